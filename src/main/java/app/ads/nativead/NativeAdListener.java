package app.ads.nativead;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Listens to AdMob's native ad loader; a failed batch is only logged, the slots keep their text.
 */
public class NativeAdListener extends AdListener {

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Only logged. Ads cached from earlier batches stay in the rotation.
        Log.e("my_log", "native ads failed to load: " + errorCode);
    }
}
