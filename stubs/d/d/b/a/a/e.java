// Stand-in for AdMob's AdRequest.
package d.d.b.a.a;

import android.os.Bundle;

/** An ad request; its extras travel as a Bundle. */
public class e {
    public final Bundle a = new Bundle();

    /** The request builder. */
    public static class a_2 {
        /** Builds the request. */
        public e a() {
            return new e();
        }
    }
}
