/*
 * Robolectric tests of AdManager's interstitial choice and native-slot filling after a full launch
 * has preloaded ads. The first test clicks Start on Home, checks that the interstitial holds back
 * the move to Main until it closes, then switches adMode to the fallback order, and finally turns
 * ads off. The second test rebuilds the more-apps screen while changing adMode and emptying the
 * caches, following fillSlot from the first network to the second and then to none.
 */
package com.gartevan.tvserial.sabtvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_MoreApp;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Main;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.nativead.AdManager;

/** The ad slots and interstitials, with ads preloaded by a real launch against the config stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Rule
    public final TestSupport.App app = new TestSupport.App();

    /**
     * app.launchToHome runs first. getInstance creates an instance only when none exists, so it
     * returns the one that launch set up.
     */
    private AdManager launchWithAds() throws Exception {
        app.launchToHome();
        return AdManager.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    private static Intent clickStart(Activity home) {
        home.findViewById(R.id.start).performClick();
        // Returns null while an interstitial holds the callback, because the screen change runs
        // only when the ad closes.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startRunsItsCallbackOnceWithAnInterstitialAndWithout() throws Exception {
        Act_Sub_Home home = Robolectric.buildActivity(Act_Sub_Home.class).setup().get();
        // Before any launch, no interstitial is ready, so showInterstitialAd falls through to the
        // callback and Main starts at once.
        assertEquals(Act_Sub_Main.class.getName(), clickStart(home).getComponent().getClassName());

        AdManager ads = launchWithAds();
        home = Robolectric.buildActivity(Act_Sub_Home.class).setup().get();
        assertNull("the AdMob interstitial is on screen", clickStart(home));
        // The Facebook interstitial is loaded too, but the first network in the current order is
        // tried first.
        assertTrue(ads.interstitialAd.isAdLoaded());
        // The AdMob listener runs the pending callback and then requests a new ad, so a loaded ad
        // again shows that the close has happened.
        TestSupport.idleUntil(() -> ads.admobInterstitial.isLoaded());
        assertEquals(Act_Sub_Main.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The callback ran once: onInterstitialClosed clears pendingCallback before calling it.
        assertNull(shadowOf(home).getNextStartedActivity());

        // The next interstitial is Facebook's when the order names it first.
        AdManager.adMode = 1;
        // adMode 1 makes networkAt read fallbackOrder.
        assertNull(clickStart(home));
        // The Facebook listener also reloads after dismissal, so its loaded state marks the close.
        TestSupport.idleUntil(() -> ads.interstitialAd.isAdLoaded());
        assertEquals(Act_Sub_Main.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Ads off: the callback runs at once and the loaded interstitial stays.
        AdManager.adsEnabled = 0;
        // adsEnabled 0 skips the network loop, so nothing is shown and the AdMob ad stays loaded.
        assertEquals(Act_Sub_Main.class.getName(), clickStart(home).getComponent().getClassName());
        assertTrue(ads.admobInterstitial.isLoaded());
    }

    @Test
    public void nativeSlotsBindAdmobAndFacebookAdsInTheConfigOrder() throws Exception {
        launchWithAds();
        Act_Sub_MoreApp moreApp = Robolectric.buildActivity(Act_Sub_MoreApp.class).setup().get();
        View slot = moreApp.findViewById(R.id.ad_banner);
        // In the order set by the launch, the slot binds an AdMob ad and hides the txtNoSpace
        // placeholder.
        assertTrue(text(slot, R.id.ad_headline).startsWith("AdMob sample ad"));
        assertEquals(View.GONE, moreApp.findViewById(R.id.txtNoSpace).getVisibility());

        AdManager.adMode = 1;
        moreApp = Robolectric.buildActivity(Act_Sub_MoreApp.class).setup().get();
        assertTrue(text(moreApp.findViewById(R.id.ad_banner), R.id.native_ad_title).startsWith("Facebook advertiser"));

        // With the first network's cache empty the slot falls back to the second; with none, the text stays.
        AdManager.facebookNativeAds.clear();
        // An empty Facebook cache makes fillSlot skip that branch and move to the second position.
        moreApp = Robolectric.buildActivity(Act_Sub_MoreApp.class).setup().get();
        assertTrue(text(moreApp.findViewById(R.id.ad_banner), R.id.ad_headline).startsWith("AdMob sample ad"));
        AdManager.admobNativeAds.clear();
        moreApp = Robolectric.buildActivity(Act_Sub_MoreApp.class).setup().get();
        // With both caches empty, no ad is bound and the placeholder stays visible.
        assertEquals(View.VISIBLE, moreApp.findViewById(R.id.txtNoSpace).getVisibility());

        // The banner slot shows Facebook's loaded native banner.
        TextView banner = moreApp.findViewById(R.id.txtBanner1);
        // Both native caches are empty now, so only fillSlot's branch gated by
        // facebookBannerLoaded can have filled this slot.
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(text(moreApp.findViewById(R.id.main_banner_container1), R.id.native_ad_title).startsWith("Facebook advertiser"));
    }

    private static String text(View slot, int id) {
        return ((TextView) slot.findViewById(id)).getText().toString();
    }
}
