// Stand-in for AdMob's internal wrapper of the native-ad-loaded listener.
package d.d.b.a.e.a;

import d.d.b.a.a.u.j;

/** Wraps the listener. */
public class j5 {
    public final j.a_2 a;

    public j5(j.a_2 listener) {
        a = listener;
    }
}
