// Stand-in for AdMob's internal media content.
package d.d.b.a.e.a;

import android.graphics.drawable.Drawable;

/** Media content: an image. */
public class on2 {
    public final Drawable b;

    public on2(Drawable image) {
        b = image;
    }
}
