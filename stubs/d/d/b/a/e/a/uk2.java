// Stand-in for AdMob's internal ad loader builder factory.
package d.d.b.a.e.a;

import android.content.Context;

/** Makes a native ad loader for one ad unit. */
public class uk2 {
    private final String adUnitId;

    /** Only the ad unit id is kept. */
    public uk2(kk2 factory, Context context, String adUnitId, kb adapterCreator) {
        this.adUnitId = adUnitId;
    }

    /** Returns a new loader for the ad unit. */
    public gl2 b(Context context, boolean unused) {
        return new gl2(adUnitId);
    }
}
