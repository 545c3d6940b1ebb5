package app.circularprogress.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Animator listener that applies the target angle when the animation is cancelled.
 */
public class CancelAnimatorListener extends AnimatorListenerAdapter {
    public final CircularProgressIndicator indicator;
    public final double angle;

    public CancelAnimatorListener(CircularProgressIndicator circularProgressIndicator, double angle) {
        indicator = circularProgressIndicator;
        this.angle = angle;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancelled animation jumps straight to the target angle, truncated to int (90.7 becomes
        // 90). It also clears indicator.progressAnimator.
        indicator.sweepAngle = (int) angle;
        indicator.invalidate();
        indicator.progressAnimator = null;
    }
}
