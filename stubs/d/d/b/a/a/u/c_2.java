// Stand-in for AdMob's NativeAdOptions.
package d.d.b.a.a.u;

/** Native ad options (none are used). */
public class c_2 {

    /** The options builder. */
    public static class a_2 {
        public c_2 a() {
            return new c_2();
        }
    }
}
