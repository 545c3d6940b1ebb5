// Stand-in for AdMob's internal native ad options parcel.
package d.d.b.a.e.a;

import d.d.b.a.a.u.c_2;

/** Wraps the options. */
public class r2 {
    public final c_2 a;

    public r2(c_2 options) {
        a = options;
    }
}
