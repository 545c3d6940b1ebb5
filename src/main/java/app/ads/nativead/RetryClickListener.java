/*
 * Handles the retry dialog's button. With the network back, it marks the splash connected, closes
 * the dialog and sends the config POST again. While still offline, the click does nothing and the
 * dialog stays. The new request is built with the same dialog and callback, so success or failure
 * goes through the same two listeners as the first request.
 */
package app.ads.nativead;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Splash;

import org.json.JSONObject;

/**
 * The retry button: once the connection is back it closes the dialog and asks for the config
 * again; still offline, the dialog stays.
 */
public class RetryClickListener implements View.OnClickListener {

    public final Act_Sub_Splash splash;
    public final Dialog retryDialog;
    public final AdCallback adCallback;

    public RetryClickListener(Act_Sub_Splash splash, Dialog retryDialog, AdCallback adCallback) {
        this.splash = splash;
        this.retryDialog = retryDialog;
        this.adCallback = adCallback;
    }

    @Override
    public void onClick(View view) {
        if (!splash.isNetworkAvailable()) {
            // Nothing changes here, so the user can press again once the connection returns.
            return;
        }
        splash.connected = true;
        retryDialog.dismiss();
        // The response listener gets an editor on the "ad_pref" preferences and the ad state read
        // now, which it stores as AdManager.adMode.
        Request<?> request = new JsonObjectRequest(Request.Method.POST, splash.Site_Url, (JSONObject) null,
                new SplashResponseListener(splash, splash.getSharedPreferences("ad_pref", Context.MODE_PRIVATE).edit(), retryDialog,
                        adCallback, splash, splash.readAdState()),
                new SplashErrorListener(splash, retryDialog, adCallback));
        // With caching off, each retry fetches the config again instead of reusing a stored
        // answer.
        request.setShouldCache(false);
        splash.requestQueue.add(request);
    }
}
