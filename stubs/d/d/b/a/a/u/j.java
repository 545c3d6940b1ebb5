// Stand-in for AdMob's UnifiedNativeAd.
package d.d.b.a.a.u;

/** A native ad's assets. */
public abstract class j {
    /** The advertiser. */
    public abstract String a();

    /** The body text. */
    public abstract String b();

    /** The call to action. */
    public abstract String c();

    /** The star rating. */
    public abstract Double d();

    /** Records an impression. */
    public abstract void e();

    /** Told when a native ad has loaded. */
    public interface a_2 {
        void a(j ad);
    }
}
