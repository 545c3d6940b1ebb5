// Stand-in for AdMob's AdLoader.
package d.d.b.a.a;

import android.content.Context;

import d.d.b.a.e.a.gl2;

/** Pairs a context with the loader that does the work. */
public class d_2 {
    public final Context a;
    public final gl2 b;

    public d_2(Context context, gl2 loader) {
        a = context;
        b = loader;
    }
}
