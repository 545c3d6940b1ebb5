// Stand-in for AdMob's internal wrapper of the ad listener.
package d.d.b.a.e.a;

import d.d.b.a.a.c;

/** Wraps the listener. */
public class uj2 {
    public final c a;

    public uj2(c listener) {
        a = listener;
    }
}
