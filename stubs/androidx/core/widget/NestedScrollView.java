// Stand-in for AndroidX's NestedScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A plain ScrollView with the two scroll calls the app makes. */
public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Flings with the given vertical velocity. */
    public void p(int velocityY) {
        fling(velocityY);
    }

    /** Scrolls smoothly by dx, dy; durationMs and nested are not used. */
    public void B(int dx, int dy, int durationMs, boolean nested) {
        smoothScrollBy(dx, dy);
    }
}
