/*
 * Robolectric tests of the home and more-apps screens after a launch that has loaded the config.
 * They cover the more-apps grid and its store links, the Start, Share and Rate buttons, the
 * more-apps list split over two grids, the update dialog, and the exit dialog with its native ad
 * and rate button. Clicks that pass through an interstitial go through clickThroughAd, which
 * checks that nothing starts until the ad closes. Several tests overwrite AdManager's static
 * fields after the launch to steer a screen into one branch.
 */
package com.gartevan.tvserial.sabtvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Exit;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_MoreApp;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Main;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.nativead.AdManager;

/** Home after a real launch: more-apps grid, buttons, more-apps screen, update and exit dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /**
     * Prefix of an app's store page; a full page address is this prefix plus the app's package
     * name.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The app's own package, used in the share text, the rate links and the update link.
     */
    private static final String PKG = "com.gartevan.tvserial.live.sabtvguide";

    @Rule
    public final TestSupport.App app = new TestSupport.App();

    private Act_Sub_Home home() throws Exception {
        // Home is started with the intent returned by launchToHome.
        return Robolectric.buildActivity(Act_Sub_Home.class, app.launchToHome()).setup().get();
    }

    /** Clicks the view, checks the interstitial holds the move back, then lets it close. */
    private Intent clickThroughAd(Activity from, View view) {
        view.performClick();
        // peek leaves the intent in the queue. Null here shows the interstitial is holding the
        // callback.
        assertNull(shadowOf(from).peekNextStartedActivity());
        // Letting the looper run allows the interstitial to close; its listener then runs the
        // pending callback, which starts the next screen.
        TestSupport.idleFor(0);
        return shadowOf(from).getNextStartedActivity();
    }

    private static void assertOpens(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    private static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void gridShowsEachAppWithIconAndOpensItsStorePage() throws Exception {
        Act_Sub_Home home = home();
        GridView grid = home.findViewById(R.id.gridview);
        // Icons appear only after the looper runs, so the test waits until each of the first eight
        // cells has a drawable.
        TestSupport.idleUntil(() -> {
            for (int i = 0; i < 8; i++) {
                if (((ImageView) grid.getChildAt(i).findViewById(R.id.iv_icon)).getDrawable() == null) {
                    return false;
                }
            }
            return true;
        });
        for (int i = 0; i < 8; i++) {
            View cell = grid.getChildAt(i);
            // Cell i shows moreApps entry i, so the grid keeps the config's order.
            assertEquals(AdManager.moreApps.get(i).name,
                    ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
            assertNotNull("icon " + i, ((ImageView) cell.findViewById(R.id.iv_icon)).getDrawable());
        }
        assertEquals("Serial Quiz", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // Each cell opens the store page built from its own package.
        grid.getChildAt(6).performClick();
        assertOpens(STORE + "com.example.comedyclips", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void startShareAndRate() throws Exception {
        Act_Sub_Home home = home();
        // Start passes through an interstitial before Main opens.
        assertScreen(Act_Sub_Main.class, clickThroughAd(home, home.findViewById(R.id.start)));

        home.findViewById(R.id.share).performClick();
        // Share starts its intent at once, with no interstitial in between.
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Hey check out my app at: " + STORE + PKG, share.getStringExtra(Intent.EXTRA_TEXT));

        home.findViewById(R.id.rate).performClick();
        // By default Robolectric lets any intent start, so the market link opens and no toast
        // appears.
        assertOpens("market://details?id=" + PKG, shadowOf(home).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        // With activity checking on, starting an intent that nothing resolves fails. The market
        // link fails this way, so Rate shows the toast and falls back to the web link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=" + PKG;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only the web link resolves, to the browser entry registered here.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        home.findViewById(R.id.rate).performClick();
        assertEquals("Unable to find market app", ShadowToast.getTextOfLatestToast());
        assertOpens(web, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void moreOpensMoreAppsSplitInTwoGrids() throws Exception {
        Act_Sub_Home home = home();
        // More also passes through an interstitial before its screen opens.
        Intent opened = clickThroughAd(home, home.findViewById(R.id.more));
        assertScreen(Act_Sub_MoreApp.class, opened);

        Act_Sub_MoreApp more = Robolectric.buildActivity(Act_Sub_MoreApp.class, opened).setup().get();
        GridView first = more.findViewById(R.id.gridview);
        GridView rest = more.findViewById(R.id.gridview2);
        assertEquals(View.VISIBLE, more.findViewById(R.id.layout).getVisibility());
        // The eight apps are split six and two: the first grid holds entries 0 to 5, and the
        // second holds 6 and 7, so its cell 0 is the seventh app.
        assertEquals(6, first.getAdapter().getCount());
        assertEquals(2, rest.getAdapter().getCount());
        assertEquals("Comedy Clips", ((TextView) rest.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        first.getChildAt(5).performClick();
        assertOpens(STORE + "com.example.dramanews", shadowOf(more).getNextStartedActivity());
        rest.getChildAt(1).performClick();
        assertOpens(STORE + "com.example.remotehelper", shadowOf(more).getNextStartedActivity());

        // The back image and the system back both finish the screen. A second instance is built
        // because the first is already finishing.
        more.findViewById(R.id.image_back).performClick();
        assertTrue(more.isFinishing());
        Act_Sub_MoreApp again = Robolectric.buildActivity(Act_Sub_MoreApp.class, opened).setup().get();
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    @Test
    public void moreWithSixAppsHidesSecondGridAndWithNoneOpensDeveloperPage() throws Exception {
        Intent launched = app.launchToHome();
        // Exactly six apps fit the first grid, so the second grid's layout is hidden.
        AdManager.moreApps = AdManager.moreApps.subList(0, 6);
        Act_Sub_MoreApp more = Robolectric.buildActivity(Act_Sub_MoreApp.class).setup().get();
        assertEquals(View.GONE, more.findViewById(R.id.layout).getVisibility());
        assertEquals(6, ((GridView) more.findViewById(R.id.gridview)).getAdapter().getCount());

        // With no apps, More skips the more-apps screen and opens the developer's store page
        // instead.
        AdManager.moreApps = new java.util.ArrayList<>();
        Act_Sub_Home home = Robolectric.buildActivity(Act_Sub_Home.class, launched).setup().get();
        home.findViewById(R.id.more).performClick();
        assertOpens("https://play.google.com/store/apps/developer?id=Sample+Apps",
                shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void newerVersionShowsUpdateDialogThatOpensTheStore() throws Exception {
        Intent launched = app.launchToHome();
        // updateFlag 1 and latestVersion 2 make Home show the update dialog as it is created.
        AdManager.updateFlag = 1;
        AdManager.latestVersion = 2;
        Act_Sub_Home home = Robolectric.buildActivity(Act_Sub_Home.class, launched).setup().get();
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("Update " + home.getString(R.string.app_name),
                ((TextView) update.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Update our new app now and enjoy",
                ((TextView) update.findViewById(R.id.txtMsg)).getText().toString());
        TextView button = update.findViewById(R.id.txtUpdate);
        assertEquals("Update Now", button.getText().toString());
        button.performClick();
        assertOpens(STORE + PKG, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void sameVersionShowsNoUpdateDialog() throws Exception {
        Intent launched = app.launchToHome();
        AdManager.updateFlag = 1;
        // A latest version equal to the installed one shows no dialog, so only a strictly newer
        // version counts.
        AdManager.latestVersion = 1;
        Robolectric.buildActivity(Act_Sub_Home.class, launched).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backShowsExitDialogWithNativeAd() throws Exception {
        Act_Sub_Home home = home();
        // Back opens the exit dialog instead of leaving. Its native slot binds an AdMob ad and
        // hides the placeholder text.
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        ViewGroup slot = exit.findViewById(R.id.nativeAdll);
        TextView headline = slot.findViewById(R.id.ad_headline);
        assertTrue(headline.getText().toString().startsWith("AdMob sample ad"));
        assertEquals(View.GONE, exit.findViewById(R.id.txtNoSpace).getVisibility());

        // Cancel only closes the dialog; no screen starts.
        exit.findViewById(R.id.txtCancel).performClick();
        assertFalse(exit.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // A second back builds a new dialog. Its Exit button passes through an interstitial and
        // then opens Act_Sub_Exit, which finishes the task in onCreate.
        home.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        Intent opened = clickThroughAd(home, second.findViewById(R.id.txtExit));
        assertScreen(Act_Sub_Exit.class, opened);
        assertTrue(Robolectric.buildActivity(Act_Sub_Exit.class, opened).setup().get().isFinishing());
    }

    @Test
    public void rateUsClosesDialogOpensStoreAndIsHiddenNextTime() throws Exception {
        Act_Sub_Home home = home();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, exit.findViewById(R.id.txtRateUs).getVisibility());
        // Rate Us closes the dialog, stores "rate" as true in USER_PREF and opens the store page.
        exit.findViewById(R.id.txtRateUs).performClick();
        assertFalse(exit.isShowing());
        assertTrue(home.getSharedPreferences("USER_PREF", 0).getBoolean("rate", false));
        assertOpens(STORE + PKG, shadowOf(home).getNextStartedActivity());

        // With "rate" stored, the next exit dialog hides the Rate Us button.
        home.onBackPressed();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.txtRateUs).getVisibility());
    }
}
