// Stand-in for AdMob's InterstitialAd.
package d.d.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** An interstitial that loads a placeholder ad and reports it opened and closed when shown. */
public class l {
    /** The loading part. */
    public final a_2 a = new a_2();
    private String adUnitId;
    private c listener;
    private boolean loaded;

    /** The context is not needed by the stand-in. */
    public l(Context context) {
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** True once an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    /** Sets the listener. */
    public void c(c listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad: reports it opened, then closed. Does nothing when none is loaded. */
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }

    /** Loads ads. */
    public class a_2 {
        /** Loads a placeholder ad, then tells the listener set by then. */
        public void b(Bundle request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            });
        }
    }
}
