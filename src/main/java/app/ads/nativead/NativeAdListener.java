package app.ads.nativead;

import android.util.Log;

import d.d.b.a.a.c;

/**
 * Listens to AdMob's native ad loader; a failed batch is only logged, the slots keep their text.
 */
public class NativeAdListener extends c {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("my_log", "native ads failed to load: " + errorCode);
    }
}
