// Stand-in for the CircularProgressIndicator library's view.
package antonkozyriatskyi.circularprogressindicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A view drawing a progress arc of sweepAngle. */
public class CircularProgressIndicator extends View {
    /** Progress paint. */
    public Paint progressPaint;
    /** The start angle in degrees, by which a gradient is rotated. */
    public int startAngle;
    /** Current angle. */
    public int sweepAngle;
    /** Running animator, may be null. */
    public ValueAnimator progressAnimator;

    /** Formats the progress value as text. */
    public interface ProgressTextAdapter {
        String formatText(double value);
    }

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.BLUE);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the arc, from a fixed -90 degrees; the library also draws the progress text.
        canvas.drawArc(4, 4, getWidth() - 4, getHeight() - 4, -90, sweepAngle, false, progressPaint);
    }
}
