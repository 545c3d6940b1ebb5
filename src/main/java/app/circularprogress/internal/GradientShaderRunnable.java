package app.circularprogress.internal;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

/**
 * Runnable that sets a gradient shader on the indicator's progress paint.
 */
public class GradientShaderRunnable implements Runnable {
    public final CircularProgressIndicator indicator;
    public final int gradientType;
    public final int endColor;

    public GradientShaderRunnable(CircularProgressIndicator circularProgressIndicator, int gradientType, int endColor) {
        indicator = circularProgressIndicator;
        this.gradientType = gradientType;
        this.endColor = endColor;
    }

    @Override
    public void run() {
        CircularProgressIndicator instance = indicator;
        int gradientType = this.gradientType;
        int endColor = this.endColor;
        // Centre of the view in pixels; for example, a 200x100 view gives (100, 50). The x value
        // also serves as the radial radius.
        float width = ((float) indicator.getWidth()) / 2.0f;
        float height = ((float) indicator.getHeight()) / 2.0f;
        int color = instance.progressPaint.getColor();
        Shader linearGradient = null;
        // Types 1, 2 and 3 pick linear, radial and sweep. Any other type leaves the shader null,
        // which clears any gradient on the paint.
        if (gradientType != 1) {
            if (gradientType == 2) {
                linearGradient = new RadialGradient(width, height, width, color, endColor, Shader.TileMode.MIRROR);
            } else if (gradientType == 3) {
                linearGradient = new SweepGradient(width, height, new int[]{color, endColor}, null);
            }
        } else {
            // The linear gradient runs corner to corner across the full size, not from the centre,
            // and clamps beyond its ends.
            linearGradient = new LinearGradient(0.0f, 0.0f, (float) instance.getWidth(), (float) instance.getHeight(), color, endColor, Shader.TileMode.CLAMP);
        }
        // Only a created shader gets the rotation, and the pivot is the view centre.
        if (linearGradient != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(instance.startAngle, width, height);
            linearGradient.setLocalMatrix(matrix);
        }
        instance.progressPaint.setShader(linearGradient);
        instance.invalidate();
    }
}
