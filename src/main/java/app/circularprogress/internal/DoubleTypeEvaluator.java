/*
 * Interpolates linearly between two Double values for an animator; the indicator passed to the
 * constructor is not kept or used.
 */
package app.circularprogress.internal;

import android.animation.TypeEvaluator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Type evaluator for Double class.
 */
public class DoubleTypeEvaluator implements TypeEvaluator {

    public DoubleTypeEvaluator(CircularProgressIndicator circularProgressIndicator) {
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        Double start = (Double) startValue;
        Double end = (Double) endValue;

        // Example: start 0.0, end 180.0 and fraction 0.25 give 0.0 + 180.0 × 0.25 = 45.0; the
        // float fraction is widened to double first.
        return start + (end - start) * fraction;
    }
}
