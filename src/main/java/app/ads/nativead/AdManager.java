package app.ads.nativead;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the ad settings that the splash reads from the config, the preloaded ads, and shows them in
 * the screens' ad slots and between screens.
 */
public class AdManager {

    /** Runs when an interstitial is closed, or at once when none is shown. */
    public interface ClickCallback {
        void onClick();
    }

    /** The same as ClickCallback, for the menu screens. */
    public interface Callback {
        void run();
    }

    public static final String ADMOB = "Admob";
    public static final String FACEBOOK = "Facebookaudiencenetwork";

    // Slot and interstitial arguments are positions in the network order: 0 the first network
    // named there, 1 the second.
    public static final int INTERSTITIAL_ID = 0;
    public static final int NATIVE_BANNER_ID = 0;
    public static final int NATIVE_BANNER_ALT_ID = 1;
    public static final int BANNER_ID = 0;
    public static final int BANNER_ALT_ID = 1;

    public static Context appContext;
    public static SharedPreferences prefs;

    // Settings from the config; adMode 0 picks primaryOrder and any other value fallbackOrder.
    public static int adMode;
    public static String primaryOrder = "";
    public static String fallbackOrder = "";
    public static int adsEnabled;
    public static int admobInterstitialEnabled;
    public static int interstitialEnabled;
    public static String admobInterstitialId = "";
    public static String interstitialAdId = "";
    public static String admobNativeId = "";
    public static String facebookNativeId = "";
    public static int nativeAdPrimary = 0;
    public static int nativeAdSecondary = 1;
    public static int bannerAdPrimary = 0;
    public static int bannerAdSecondary = 1;
    public static int interstitialAdPrimary = 0;
    public static int adCount = 0;
    public static int updateFlag;
    public static int latestVersion;
    public static List<AdStrings> moreApps = new ArrayList<>();

    // Native ads preloaded by the splash.
    public static List<UnifiedNativeAd> admobNativeAds = new ArrayList<>();
    public static List<NativeAd> facebookNativeAds = new ArrayList<>();
    // Ads already bound into a slot; prepareAdmobAds and prepareFacebookAds drop them from the cache.
    public static Set<Object> shownAds = new HashSet<>();

    public static AdManager instance;

    // admobInterstitial is AdMob's interstitial, interstitialAd Facebook's.
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public InterstitialAd interstitialAd;
    public NativeBannerAd nativeBannerAd;
    public boolean facebookBannerLoaded;
    // Rotation through the cached native ads, so each slot shows the next one.
    public int admobIndex;
    public int facebookIndex;
    // The callback of the interstitial on screen, run when it closes.
    public ClickCallback pendingCallback;

    /**
     * Creates the one shared instance on first use. Every call, first or not, replaces appContext
     * with the argument's application context, so an activity context is never the one kept.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        appContext = context.getApplicationContext();
        return instance;
    }

    /** The config's more-apps list; empty, never null, before a config arrives. */
    public List<AdStrings> getMoreApps() {
        return moreApps;
    }

    /** True when the config names a newer version than the installed one. */
    public static boolean isUpdateAvailable(int installedVersion) {
        return latestVersion > installedVersion;
    }

    /** The network at this position in the current order, or "" past its end. */
    public static String networkAt(int position) {
        // The order is split on commas with no trimming, so in "Admob, Facebookaudiencenetwork"
        // position 1 is " Facebookaudiencenetwork", which matches neither network name. An empty
        // order splits to one element, "", so position 0 also yields "".
        String[] order = (adMode == 0 ? primaryOrder : fallbackOrder).split(",");
        return position >= 0 && position < order.length ? order[position] : "";
    }

    public void prepareAdmobAds() {
        // Ads already bound leave the cache, so the rotation only hands out ads not shown yet.
        // shownAds itself is never cleared here.
        admobNativeAds.removeAll(shownAds);
    }

    public void resetAdmobState() {
        admobIndex = 0;
    }

    /**
     * Requests an AdMob interstitial unless one is loaded already (force requests it anyway), with
     * the given request or a new one when it is null.
     */
    public void loadAdmobInterstitial(boolean force, AdRequest request) {
        // Does nothing until admobInterstitial is set. Without force, a loaded ad is kept rather
        // than replaced by a new request.
        if (admobInterstitial != null && (force || !admobInterstitial.isLoaded())) {
            admobInterstitial.loadAd(request != null ? request : new AdRequest.Builder().build());
        }
    }

    public void prepareFacebookAds() {
        facebookNativeAds.removeAll(shownAds);
    }

    public void resetFacebookState() {
        facebookIndex = 0;
    }

    /**
     * Shows a loaded interstitial, trying the network at this position of the order first, and runs
     * the callback when it closes. With ads off, or none loaded, the callback runs at once.
     */
    public void showInterstitialAd(ClickCallback callback, int network) {
        // A non-null pendingCallback means an interstitial is on screen. A second call then skips
        // showing and runs its own callback at once, and the first callback stays for the close.
        if (adsEnabled != 0 && pendingCallback == null) {
            // The network at the given position is tried first, then AdMob, then Facebook. Any
            // loaded interstitial is therefore shown, even when the position is past the order's
            // end and yields "".
            for (String name : new String[]{networkAt(network), ADMOB, FACEBOOK}) {
                if (name.equalsIgnoreCase(ADMOB) && admobInterstitial != null && admobInterstitial.isLoaded()) {
                    // The callback is stored before show(), so it is in place whenever the close
                    // listener fires.
                    pendingCallback = callback;
                    admobInterstitial.show();
                    return;
                }
                if (name.equalsIgnoreCase(FACEBOOK) && interstitialAd != null && interstitialAd.isAdLoaded()) {
                    pendingCallback = callback;
                    interstitialAd.show();
                    return;
                }
            }
        }
        // Reached with ads off, with another interstitial on screen, or with none loaded.
        callback.onClick();
    }

    public void showInterstitial(Callback callback, int network) {
        showInterstitialAd(callback::run, network);
    }

    /** Called by the interstitial listeners when the ad on screen closes. */
    public void onInterstitialClosed() {
        // Cleared before the callback runs, so a callback that shows another interstitial passes
        // the pendingCallback check, and a second close runs nothing.
        ClickCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onClick();
        }
    }

    /** Binds the next cached native ad into the container; the text keeps the place until then. */
    public void showNativeAd(ViewGroup container, TextView placeholder, int primary, int secondary) {
        fillSlot(container, placeholder, primary, secondary, false);
    }

    public void loadNativeBanner(ViewGroup container, TextView placeholder, int primary, int secondary) {
        showNativeAd(container, placeholder, primary, secondary);
    }

    /** Like showNativeAd, but Facebook's loaded native banner comes before its native ads. */
    public void showBannerAd(ViewGroup container, TextView placeholder, int primary, int secondary) {
        fillSlot(container, placeholder, primary, secondary, true);
    }

    public void loadBanner(ViewGroup container, TextView placeholder, int primary, int secondary) {
        showBannerAd(container, placeholder, primary, secondary);
    }

    public void fillSlot(ViewGroup container, TextView placeholder, int primary, int secondary, boolean banner) {
        NativeAdBinder binder = new NativeAdBinder(container.getContext());
        // Only these two positions are tried. Unlike interstitials, there is no further try of the
        // other network.
        for (String name : new String[]{networkAt(primary), networkAt(secondary)}) {
            Object ad = null;
            if (name.equalsIgnoreCase(ADMOB) && !admobNativeAds.isEmpty()) {
                // The index grows on every bind and the modulo wraps it: with 3 cached ads, binds
                // 0, 1, 2, 3 pick ads 0, 1, 2, 0. The modulo uses the cache's current size, so the
                // order shifts when the cache shrinks.
                UnifiedNativeAd admobAd = admobNativeAds.get(admobIndex++ % admobNativeAds.size());
                binder.populateAdmob(admobAd, container);
                ad = admobAd;
            } else if (name.equalsIgnoreCase(FACEBOOK) && banner && facebookBannerLoaded) {
                binder.populateFacebook(nativeBannerAd, container);
                ad = nativeBannerAd;
            } else if (name.equalsIgnoreCase(FACEBOOK) && !facebookNativeAds.isEmpty()) {
                NativeAd facebookAd = facebookNativeAds.get(facebookIndex++ % facebookNativeAds.size());
                binder.populateFacebook(facebookAd, container);
                ad = facebookAd;
            }
            // When nothing was bound, the placeholder stays visible and the container is left
            // untouched.
            if (ad != null) {
                shownAds.add(ad);
                // The placeholder may be null; the ad is still bound and recorded.
                if (placeholder != null) {
                    placeholder.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
