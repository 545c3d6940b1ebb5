// Stand-in for the CircularProgressIndicator library's view.
package antonkozyriatskyi.circularprogressindicator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A view drawing a progress arc of angle g. */
public class CircularProgressIndicator extends View {
    /** Progress paint. */
    public Paint b;
    /** Gradient rotation in degrees. */
    public int f;
    /** Current angle. */
    public int g;
    /** Running animator, may be null. */
    public ValueAnimator s;

    /** Formats the progress value as text. */
    public interface b_2 {
        String a(double value);
    }

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        b = new Paint(Paint.ANTI_ALIAS_FLAG);
        b.setColor(Color.BLUE);
        b.setStyle(Paint.Style.STROKE);
        b.setStrokeWidth(8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawArc(4, 4, getWidth() - 4, getHeight() - 4, -90, g, false, b);
    }
}
