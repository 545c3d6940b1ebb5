// Stand-in for AdMob's internal native ad loader (builder and loader in one).
package d.d.b.a.e.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** Loads placeholder native ads and hands them to the registered listeners. */
public class gl2 {
    private final String adUnitId;
    private j5 nativeListener;
    private uj2 adListener;
    private r2 options;

    gl2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Sets the listener told of each loaded native ad. */
    public void D1(j5 listener) throws RemoteException {
        nativeListener = listener;
    }

    /** Sets the ad event listener. */
    public void A1(uj2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    /** Sets the native ad options. */
    public void Q2(r2 options) throws RemoteException {
        this.options = options;
    }

    /** Builds the loader: returns this. */
    public gl2 H2() throws RemoteException {
        return this;
    }

    /** Loads count placeholder ads, hands each to the native listener, then tells the ad listener. */
    public void D3(yj2 request, int count) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (int i = 0; i < count; i++) {
                z4 ad = new z4();
                if (nativeListener != null) {
                    nativeListener.a.a(ad);
                }
            }
            if (adListener != null) {
                adListener.a.onAdLoaded();
            }
        });
    }
}
