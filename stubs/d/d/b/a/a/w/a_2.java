// Stand-in for AdMob's SDK utility (argument checks and logging).
package d.d.b.a.a.w;

import android.util.Log;

/** Argument checks and logging. */
public class a_2 {

    /** Throws NullPointerException(message) when value is null. */
    public static void i(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Logs a warning. */
    public static void k2(String msg, Throwable t) {
        Log.w("Ads", msg, t);
    }

    /** Logs an error. */
    public static void g2(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
