/*
 * Runs the splash screen, which fetches a remote ad configuration and, once ads are set up, starts
 * a countdown. onCreate builds an AdCallback and prepares a retry dialog with a delayed check. It
 * then records first and daily-first launches in preferences and POSTs a query URL through its own
 * Volley queue. The response and error listeners get the callback, the retry dialog and a
 * preference editor. The callback's onAdLoaded preloads interstitial and native ads in the
 * configured network order, then starts the countdown, and onDestroy stops the queue.
 */
package com.gartevan.tvserial.sabtvguide.AdsActivity;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.pesonal.adsdk.ADS_SplashActivity;
import com.gartevan.tvserial.live.sabtvguide.R;

import app.ads.nativead.AdCallback;
import app.ads.nativead.AdManager;
import app.ads.nativead.InterstitialAdListener;
import app.ads.nativead.AdmobInterstitialListener;
import app.ads.nativead.NativeAdListener;
import app.ads.nativead.NativeAdsManagerListener;
import app.ads.nativead.NativeBannerListener;
import app.ads.nativead.NativeLoadListener;
import app.ads.nativead.RetryClickListener;
import app.ads.nativead.RetryRunnable;
import app.ads.nativead.SplashErrorListener;
import app.ads.nativead.SplashResponseListener;
import app.ads.nativead.UrlCipher;
import app.ads.listener.SplashCountDownTimer;
import app.ads.listener.SplashLinkDismissListener;

import org.json.JSONObject;

import java.io.File;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Splash screen that builds the ad setup on top of ADS_SplashActivity, whose fields needInternet,
 * connected, handler, runnable and Site_Url are set here.
 */
public class Act_Sub_Splash extends ADS_SplashActivity {
    public static final int INITIAL_STATE = 0;

    /** The config request queue; its threads are stopped when the splash is destroyed. */
    public RequestQueue requestQueue;

    /**
     * Wraps the timer in a try block so a failure only prints a stack trace and leaves the splash
     * open; the timer gets this activity with 3000 and 1000 as its arguments.
     */
    public static void startCountdown(Act_Sub_Splash act_splash) {
        try {
            SplashCountDownTimer countDownTimer  =new SplashCountDownTimer(act_splash,3000,1000);
            countDownTimer.start();
        } catch (Exception e4) {
            e4.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_splash);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Audience Network is initialized before any Facebook ad object below is created.
        AudienceNetworkAds.initialize(this);

        // Read once here and passed unchanged to the response listener.
        final int random = readAdState();


        // Handed to both network listeners and the retry button, so ad preloading starts only
        // after the configuration request completes.
        AdCallback adCallback = new AdCallback() {
            @Override
            public void onAdLoaded() {

                Log.e("my_log", "onsuccess: ");

                AdManager adManager = AdManager.getInstance(Act_Sub_Splash.this);
                // adMode 0 selects the primary order and any other value the fallback. The text is
                // split on commas without trimming, so "Admob,Facebookaudiencenetwork" loads both
                // networks in that order, while " Admob" matches neither name.
                String adOrder = AdManager.adMode == 0 ? AdManager.primaryOrder : AdManager.fallbackOrder;
                String[] adOrderArray = adOrder.split(",");

                AdManager adHelper = AdManager.getInstance(AdManager.appContext.getApplicationContext());

                String admobInterstitialId = AdManager.admobInterstitialId;
                String interstitialId = AdManager.interstitialAdId;

                // Interstitials are requested only when ads are enabled and the matching flag is 1
                // with a non-empty unit id.
                if (AdManager.adsEnabled != 0) {
                    if (AdManager.admobInterstitialEnabled == 1 && !admobInterstitialId.isEmpty()) {
                        // The interstitial is created once and reused on later calls. A new
                        // request is sent only while isLoaded() returns false.
                        if (adHelper.admobInterstitial == null) {
                            adHelper.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(AdManager.appContext);
                            adHelper.admobInterstitial.setAdUnitId(admobInterstitialId);
                        }
                        if (!adHelper.admobInterstitial.isLoaded()) {
                            AdRequest adRequest = new AdRequest.Builder().build();
                            adHelper.admobInterstitial.loadAd(adRequest);
                            adHelper.admobInterstitial.setAdListener(new AdmobInterstitialListener(adHelper));
                        }
                    }

                    // The Audience Network interstitial follows the same rule: it is built once
                    // and reloaded only while isAdLoaded() is false.
                    if (AdManager.interstitialEnabled == 1 && !interstitialId.isEmpty()) {
                        if (adHelper.interstitialAd == null) {
                            adHelper.interstitialAd = new InterstitialAd(AdManager.appContext, interstitialId);
                        }
                        if (!adHelper.interstitialAd.isAdLoaded()) {
                            InterstitialAd.InterstitialLoadAdConfig config = adHelper.interstitialAd
                                    .buildLoadAdConfig()
                                    .withAdListener(new InterstitialAdListener(adHelper))
                                    .build();
                            adHelper.interstitialAd.loadAd(config);
                        }
                    }
                }

                // Names are compared case-insensitively; entries that match neither network are
                // skipped, and a name listed twice repeats its loading.
                for (int i = 0; i < adOrderArray.length; i++) {
                    if (adOrderArray[i].equalsIgnoreCase("Admob")) {
                        adManager.prepareAdmobAds();
                        adManager.resetAdmobState();
                        adManager.loadAdmobInterstitial(false, null);
                        // The native pool is topped up only while it holds fewer than 15 ads, and
                        // each request asks for 5 more. Starting from 12, one request can take the
                        // pool to 17.
                        if (AdManager.admobNativeAds.size() < 15) {
                            Context context = AdManager.appContext;
                            NativeLoadListener googleNativeListener = new NativeLoadListener();
                            NativeAdListener adListener = new NativeAdListener();
                            NativeAdOptions nativeOptions = new NativeAdOptions.Builder().build();
                            AdLoader adLoader = new AdLoader.Builder(context, AdManager.admobNativeId)
                                    .forUnifiedNativeAd(googleNativeListener)
                                    .withAdListener(adListener)
                                    .withNativeAdOptions(nativeOptions)
                                    .build();

                            AdRequest adRequest = new AdRequest.Builder().build();
                            adLoader.loadAds(adRequest, 5);
                        }
                    } else if (adOrderArray[i].equalsIgnoreCase("Facebookaudiencenetwork")) {
                        adManager.prepareFacebookAds();
                        adManager.resetFacebookState();
                        // A native banner is requested only while none is marked loaded; the
                        // listener gets the manager so it can record the result.
                        if (!adManager.facebookBannerLoaded) {
                            adManager.nativeBannerAd = new NativeBannerAd(AdManager.appContext, (String) null);
                            NativeBannerAd.NativeAdLoadConfigBuilder loadConfig =
                                    adManager.nativeBannerAd.buildLoadAdConfig()
                                            .withAdListener(new NativeBannerListener(adManager));
                            adManager.nativeBannerAd.loadAd(loadConfig.build());
                        }

                        // Uses the same threshold of 15 and batch of 5 as the AdMob native pool,
                        // with the manager and this NativeAdsManager passed to its listener.
                        if (AdManager.facebookNativeAds.size() < 15) {
                            NativeAdsManager nativeAdsManager = new NativeAdsManager(AdManager.appContext, AdManager.facebookNativeId, 5);
                            nativeAdsManager.setListener(new NativeAdsManagerListener(adManager, nativeAdsManager));
                            nativeAdsManager.loadAds();
                        }
                    }
                }


                // Shuffles only what each pool holds at this moment, so the display order varies
                // between launches.
                Collections.shuffle(AdManager.facebookNativeAds);
                Collections.shuffle(AdManager.admobNativeAds);


                // Runs whether or not any network was listed, so the splash always moves on after
                // setup.
                startCountdown(Act_Sub_Splash.this);
            }

            @Override
            public void onAdClosed() {
                Log.e("my_log", "reloadActivity: ");
            }

            @Override
            public void showInstallNewAppDialog(String link) {
                Log.e("my_log", "onRedirect: "+link);
                Act_Sub_Splash splash = Act_Sub_Splash.this;
                // Builds a full-width dialog that cannot be cancelled, so the button is the only
                // way out; it shows the install image in place of the default one.
                Dialog dialog = new Dialog(splash, R.style.FullWidth_Dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_update);
                ImageView img = dialog.findViewById(R.id.img);
                ImageView img1 = dialog.findViewById(R.id.img1);
                img.setVisibility(View.GONE);
                img1.setVisibility(View.VISIBLE);
                img1.setImageResource(R.drawable.ic_new_app_install);
                TextView txtUpdate = dialog.findViewById(R.id.txtUpdate);
                TextView txtMsg = dialog.findViewById(R.id.txtMsg);
                ((TextView) dialog.findViewById(R.id.txtTitle)).setText("Install our new app now and enjoy");
                txtMsg.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
                txtUpdate.setText("Install Now");
                txtUpdate.getBackground().setTint(Color.parseColor("#00771D"));
                // The listener gets the link and the dialog so it can act on the link and dismiss
                // the dialog.
                txtUpdate.setOnClickListener(new SplashLinkDismissListener(splash, link, dialog));
                dialog.show();
            }

            @Override
            public void restartAfterUpdate(String link) {
                Log.e("my_log", "onUpdate: "+link);
                // An update signal starts the same countdown as a normal load, without showing a
                // dialog.
                startCountdown(Act_Sub_Splash.this);
            }
        };


        // ------------------------------------------ Retry Internet Dialog ----------------------------------------------- //

        Dialog retryDialog = new Dialog(Act_Sub_Splash.this);
        retryDialog.setCancelable(false);
        View customView = getLayoutInflater().inflate(R.layout.retry_layout, null);
        retryDialog.setContentView(customView);
        retryDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        retryDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView retry_button = customView.findViewById(R.id.retry_buttton);

        // The editor is created once here and passed to the response listener, which can write to
        // "ad_pref".
        final SharedPreferences sharedPref = getSharedPreferences("ad_pref", MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPref.edit();
        // A value stored earlier overrides the inherited default; if none is stored, the default
        // stays.
        needInternet = sharedPref.getBoolean("need_internet", needInternet);

        if (!isNetworkAvailable() && needInternet) {
            connected = false;
            retryDialog.show();
        }
        retryDialog.dismiss();
        // The delayed runnable rechecks after 1000 ms and gets the retry dialog so it can show or
        // hide it.
        handler = new Handler();
        runnable = new RetryRunnable(this, retryDialog);
        handler.postDelayed(runnable, 1000);
        // A retry reuses the same callback, so a later success continues along the same ad-loading
        // path.
        retry_button.setOnClickListener(new RetryClickListener(this, retryDialog, adCallback));

        // This preferences file, named after the package, is shared through AdManager and holds
        // the launch-tracking keys.
        AdManager.prefs = getSharedPreferences(getPackageName(), 0);
        Calendar calender = Calendar.getInstance();
        // Formats the date in the Asia/Calcutta zone with US month names, so the day rollover is
        // fixed to that zone whatever the device setting.
        calender.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
        String date = sdf.format(calender.getTime());
        String firstTime = AdManager.prefs.getString("firsttime", "true");
        SharedPreferences.Editor editors = AdManager.prefs.edit();
        // Launch code sent with the request: 13421 on the very first launch, 26894 on the first
        // launch of a new calendar day, and 87332 otherwise. A second launch on the same day finds
        // an equal stored date and keeps 87332.
        int param = 87332;
        if (firstTime.equals("true")) {
            editors.putString("date", date).apply();
            editors.putString("firsttime", "false").apply();
            param = 13421;
        } else if (!date.equals(AdManager.prefs.getString("date", ""))) {
            editors.putString("date", date).apply();
            param = 26894;
        }


        try {
            // If decryption throws, Site_Url keeps its earlier value and the query text below is
            // still appended to it.
            Site_Url = UrlCipher.decrypt("CFCB12C8C5BDA0BA370AAF248CD37493D2A80807D17BE7B42E64634DCEA292EC34E2522371F859641BD97EBF8BFC85CC1C55C4EF2A7EFC2653A7A4A914C1056AD97990719E6E5948F8F7F2FEF4C1BF08");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Query values are appended without URL encoding; the '+' to '*' swap below keeps the
        // Base64 hash from carrying a plus sign.
        Site_Url = Site_Url + "?PHSUGSG6783019KG=" + getPackageName();
        Site_Url = Site_Url + "&AFHJNTGDGD563200K=";
        String signatureHash = null;
        // SHA hash of the app's signing certificate
        try {
            Signature[] signatures = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                // "SHA" selects SHA-1 in the standard providers, giving a 20-byte digest that
                // Base64 turns into 28 characters.
                MessageDigest digest = MessageDigest.getInstance("SHA");
                digest.update(signature.toByteArray());
                // NO_WRAP adds no line break; '+' becomes '*'. If no signature is found or an
                // exception is thrown, signatureHash stays null and the literal text "null" is
                // appended.
                signatureHash = Base64.encodeToString(digest.digest(), Base64.NO_WRAP).replace("+", "*");
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e2) {

        }
        Site_Url = Site_Url + signatureHash;
        // The launch code is appended after the hash, and the last parameter carries the literal
        // text shown.
        Site_Url = Site_Url + "&DTNHGNH7843DFGHBSA=" + param;
        Site_Url = Site_Url + "&DBMNBXRY4500991G=YOUR_APP_KEY";



        HurlStack hurlStack = new HurlStack();
        BasicNetwork basicNetwork = new BasicNetwork(hurlStack);
        // RequestQueue needs a cache even though this request bypasses it; the cache lives in a
        // "volley" folder under the app cache directory.
        DiskBasedCache diskBasedCache = new DiskBasedCache(new File(getCacheDir(), "volley"));

        requestQueue = new RequestQueue( diskBasedCache,basicNetwork );

        // The queue must be started before add, or its dispatchers never run the request.
        requestQueue.start();

        // POST with a null JSON body, so all data travels in the URL. Success goes to
        // SplashResponseListener with the editor, dialog, callback and random value; failure goes
        // to SplashErrorListener with the dialog and callback.
        Request<?> request = new JsonObjectRequest(Request.Method.POST,
                Site_Url,
                (JSONObject) null, new SplashResponseListener(Act_Sub_Splash.this, editor,retryDialog,adCallback,Act_Sub_Splash.this,random),
                new SplashErrorListener(Act_Sub_Splash.this,retryDialog,adCallback));
        // Turning off caching makes every launch fetch a fresh configuration instead of reusing a
        // stored response.
        request.setShouldCache(false);

        requestQueue.add( request);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's threads before the activity is torn down, so no dispatcher outlives
        // the splash.
        requestQueue.stop();
        super.onDestroy();
    }


}
