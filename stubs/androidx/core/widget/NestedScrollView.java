// Stand-in for AndroidX's NestedScrollView.
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A plain ScrollView; fling and smoothScrollBy are the framework's. */
public class NestedScrollView extends ScrollView {

    /**
     * The only constructor here; AndroidX's class also has a Context-only one.
     */
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
