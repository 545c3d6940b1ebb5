// Stand-in for AdMob's internal ad request parcel.
package d.d.b.a.e.a;

import android.content.Context;
import android.os.Bundle;

/** A request with its context. */
public class yj2 {
    public final Context context;
    public final Bundle request;

    private yj2(Context context, Bundle request) {
        this.context = context;
        this.request = request;
    }

    public static yj2 a(Context context, Bundle request) {
        return new yj2(context, request);
    }
}
