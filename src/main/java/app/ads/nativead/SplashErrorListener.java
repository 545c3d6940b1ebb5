package app.ads.nativead;

import android.app.Dialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Splash;

/**
 * No config came: where the app needs the internet the retry dialog shows, otherwise the launch
 * goes on without it.
 */
public class SplashErrorListener implements Response.ErrorListener {

    public final Act_Sub_Splash splash;
    public final Dialog retryDialog;
    public final AdCallback adCallback;

    public SplashErrorListener(Act_Sub_Splash splash, Dialog retryDialog, AdCallback adCallback) {
        this.splash = splash;
        this.retryDialog = retryDialog;
        this.adCallback = adCallback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // With needInternet, the launch waits for the retry button. Otherwise the callback goes on
        // with whatever AdManager already holds, since no setting is changed here.
        if (splash.needInternet) {
            splash.connected = false;
            retryDialog.show();
        } else {
            // This is the same call a successful config makes when there is no new app and no
            // update.
            adCallback.onAdLoaded();
        }
    }
}
