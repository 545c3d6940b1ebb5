/*
 * Copies the animator's current "angle" value into the indicator's sweep angle on every frame and
 * asks for a redraw, so the drawn arc follows the running animation.
 */
package app.circularprogress.internal;

import android.animation.ValueAnimator;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Listener for updating angle used for progress drawing.
 */
public class AngleUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final CircularProgressIndicator indicator;

    public AngleUpdateListener(CircularProgressIndicator circularProgressIndicator) {
        indicator = circularProgressIndicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must carry a property named "angle" whose value is an Integer; the cast
        // unboxes it.
        indicator.sweepAngle = (int) valueAnimator.getAnimatedValue("angle");
        indicator.invalidate();
    }

}
