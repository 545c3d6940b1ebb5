/*
 * Takes the config JSON the splash asked for and copies it into AdManager's static fields, then
 * tells the splash how to go on through exactly one callback method. The dialog is closed and the
 * need_internet flag is saved first. All settings are written before the callback runs, so the
 * screens that follow read filled fields.
 */
package app.ads.nativead;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Response;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Splash;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the config that the splash asked for to AdManager, then tells the splash's callback how
 * to go on: install a new app, an update, or preload the ads.
 */
public class SplashResponseListener implements Response.Listener<JSONObject> {

    public final Act_Sub_Splash splash;
    public final SharedPreferences.Editor editor;
    public final Dialog retryDialog;
    public final AdCallback adCallback;
    public final Context context;
    /**
     * The ad state read when the request was sent; it becomes AdManager.adMode, so 0 selects
     * primaryOrder and any other value selects fallbackOrder.
     */
    public final int adState;

    public SplashResponseListener(Act_Sub_Splash splash, SharedPreferences.Editor editor, Dialog retryDialog,
                                  AdCallback adCallback, Context context, int adState) {
        this.splash = splash;
        this.editor = editor;
        this.retryDialog = retryDialog;
        this.adCallback = adCallback;
        this.context = context;
        this.adState = adState;
    }

    @Override
    public void onResponse(JSONObject config) {
        retryDialog.dismiss();
        // Kept for the next launch, whose onCreate reads it before any request is sent.
        splash.needInternet = config.optBoolean("need_internet", splash.needInternet);
        editor.putBoolean("need_internet", splash.needInternet).apply();

        // getInstance creates the shared instance when there is none and records the application
        // context before the static fields are filled.
        AdManager.getInstance(context);
        AdManager.adMode = adState;
        // optInt and optString give 0 or "" for a missing key, so a config without adsEnabled
        // turns ads off. The slot positions below pass explicit defaults of 0 and 1, so they fall
        // back to the first and second network instead.
        AdManager.adsEnabled = config.optInt("adsEnabled");
        AdManager.admobInterstitialEnabled = config.optInt("nativeEnabled");
        AdManager.interstitialEnabled = config.optInt("interstitialEnabled");
        AdManager.primaryOrder = config.optString("primaryOrder");
        AdManager.fallbackOrder = config.optString("fallbackOrder");
        AdManager.admobInterstitialId = config.optString("nativeAdId");
        AdManager.interstitialAdId = config.optString("interstitialAdId");
        AdManager.admobNativeId = config.optString("admobNativeId");
        AdManager.facebookNativeId = config.optString("facebookNativeId");
        AdManager.nativeAdPrimary = config.optInt("nativeAdPrimary", 0);
        AdManager.nativeAdSecondary = config.optInt("nativeAdSecondary", 1);
        AdManager.bannerAdPrimary = config.optInt("bannerAdPrimary", 0);
        AdManager.bannerAdSecondary = config.optInt("bannerAdSecondary", 1);
        AdManager.interstitialAdPrimary = config.optInt("interstitialAdPrimary", 0);
        AdManager.adCount = config.optInt("adCount", 0);
        AdManager.updateFlag = config.optInt("updateFlag");
        AdManager.latestVersion = config.optInt("latestVersion");

        // The list is built separately and then assigned in one step, replacing the old list. A
        // missing moreApps array leaves it empty, not null.
        List<AdStrings> moreApps = new ArrayList<>();
        JSONArray apps = config.optJSONArray("moreApps");
        for (int i = 0; apps != null && i < apps.length(); i++) {
            JSONObject app = apps.optJSONObject(i);
            String name = app.optString("name");
            String icon = app.optString("icon");
            moreApps.add(new AdStrings(name, icon, app.optString("package"), name, icon));
        }
        AdManager.moreApps = moreApps;

        // A non-empty newAppLink takes precedence over everything else. An update is offered only
        // when updateFlag is 1 and latestVersion is strictly above the installed version, for
        // example 2 against 1. Otherwise the splash goes on to preload ads.
        String newAppLink = config.optString("newAppLink");
        if (!newAppLink.isEmpty()) {
            adCallback.showInstallNewAppDialog(newAppLink);
        } else if (AdManager.updateFlag == 1 && AdManager.isUpdateAvailable(splash.getUpdateInfo())) {
            adCallback.restartAfterUpdate(config.optString("updateLink"));
        } else {
            adCallback.onAdLoaded();
        }
    }
}
