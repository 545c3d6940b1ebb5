/*
 * Builds a gradient shader that runs from the progress paint's current color to endColor and
 * rotates it about the view center by the indicator's start angle. It then installs the shader on
 * the progress paint and triggers a redraw. Type 1 spans the view's diagonal linearly, type 2 is
 * radial and type 3 is a sweep; any other type removes the shader.
 */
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
        // Width and height are read when run() executes, so the centers are only meaningful once
        // the view has been laid out.
        float centerX = indicator.getWidth() / 2.0f;
        float centerY = indicator.getHeight() / 2.0f;
        int color = indicator.progressPaint.getColor();
        Shader gradient = null;
        if (gradientType != 1) {
            if (gradientType == 2) {
                // The radius is half the width, so in a non-square view the circle meets only the
                // left and right edges; MIRROR reflects the colors beyond that radius.
                gradient = new RadialGradient(centerX, centerY, centerX, color, endColor, Shader.TileMode.MIRROR);
            } else if (gradientType == 3) {
                gradient = new SweepGradient(centerX, centerY, new int[]{color, endColor}, null);
            }
        } else {
            gradient = new LinearGradient(0.0f, 0.0f, indicator.getWidth(), indicator.getHeight(), color, endColor, Shader.TileMode.CLAMP);
        }
        // The gradient is null only for an unknown type; setShader(null) below then removes any
        // earlier gradient.
        if (gradient != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(indicator.startAngle, centerX, centerY);
            gradient.setLocalMatrix(matrix);
        }
        indicator.progressPaint.setShader(gradient);
        indicator.invalidate();
    }
}
