// Stand-in for AdMob's internal client registry.
package d.d.b.a.e.a;

/** Holds the shared loader factory. */
public class yk2 {
    public static final yk2 j = new yk2();
    public final kk2 b = new kk2();
}
