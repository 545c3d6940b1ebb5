/*
 * Robolectric tests that drive the splash screen against a local ConfigServer and check what it
 * does with the served config. Each test first calls app.serve, which sets the adsdk.config.url
 * system property, and only then launches Act_Sub_Splash, so the splash asks that server. The test
 * then runs the main looper until AdManager's statics, the recorded requests or the dialogs reach
 * the expected state. Last, it checks the intent the splash started. The App rule clears
 * AdManager's statics before each test and stops the server afterwards.
 */
package com.gartevan.tvserial.sabtvguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.TextView;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Splash;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.nativead.AdManager;

/**
 * The launch: the splash asks the config stand-in for its settings and opens Home. The first test
 * is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Its after() skips a null server, so a test that stops the server itself and sets app.server
     * to null avoids a second stop.
     */
    @Rule
    public final TestSupport.App app = new TestSupport.App();

    /**
     * Keeps only the request URIs that start with "/config", so get(0) and get(1) below are read
     * as the first and second launch's config requests.
     */
    private java.util.List<String> configRequests() {
        java.util.List<String> asked = app.server.requests();
        asked.removeIf(uri -> !uri.startsWith("/config"));
        return asked;
    }

    /**
     * setup() takes the splash through create, start and resume and returns at once, so callers
     * must still idle the looper while the network answers.
     */
    private Act_Sub_Splash launch() {
        return Robolectric.buildActivity(Act_Sub_Splash.class).setup().get();
    }

    @Test
    public void launchAppliesTheConfigAndOpensHome() throws Exception {
        app.serve(TestSupport.CONFIG);
        Act_Sub_Splash splash = launch();
        // idleUntil gives up after 400 rounds of 25 ms (about 10 s) without failing, so a timeout
        // shows up in the assertions that follow.
        TestSupport.idleUntil(() -> AdManager.admobNativeAds.size() == 5 && AdManager.facebookNativeAds.size() == 5);

        // The URI doubles as the assertion message, so a failure prints the whole query.
        String request = configRequests().get(0);
        assertTrue(request, request.contains("PHSUGSG6783019KG=com.gartevan.tvserial.live.sabtvguide"));
        assertTrue(request, request.contains("DTNHGNH7843DFGHBSA=13421"));
        assertEquals("Admob,Facebookaudiencenetwork", AdManager.primaryOrder);
        assertEquals(8, AdManager.getInstance(splash).getMoreApps().size());

        // Advances the main looper's clock by 3 s so that the splash's pending start of Home runs.
        TestSupport.idleFor(3000);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act_Sub_Home.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Builds Home from the splash's own intent, so it sees whatever extras the splash passed.
        Act_Sub_Home homeScreen = Robolectric.buildActivity(Act_Sub_Home.class, home).setup().get();
        GridView grid = homeScreen.findViewById(R.id.gridview);
        assertEquals(8, grid.getAdapter().getCount());
        // The names are only printed; only the first one is asserted, at the next step.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView name = grid.getAdapter().getView(i, null, grid).findViewById(R.id.tv_name);
            System.out.println("Home shows more app: " + name.getText());
        }
        assertEquals("Serial Quiz",
                ((TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.tv_name)).getText().toString());

        // A second launch on the same day reports a repeat launch.
        launch();
        // AdManager's statics are not reset between these two launches, so this launch runs on the
        // state the first one left.
        TestSupport.idleUntil(() -> configRequests().size() > 1);
        // The same key carried 13421 on the first launch; this request must carry 87332 instead.
        assertTrue(configRequests().get(1).contains("DTNHGNH7843DFGHBSA=87332"));
    }

    /**
     * Counts live threads whose class lies in Volley's package. Tests compare against a baseline
     * because threads from earlier tests may still be running.
     */
    private static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && t.getClass().getName().startsWith("com.android.volley.")).count();
    }

    @Test
    public void destroyingTheSplashStopsItsRequestThreads() throws Exception {
        app.serve(TestSupport.CONFIG);
        long before = volleyThreads();
        org.robolectric.android.controller.ActivityController<Act_Sub_Splash> splash =
                Robolectric.buildActivity(Act_Sub_Splash.class).setup();
        TestSupport.idleUntil(() -> AdManager.moreApps.size() == 8);
        assertTrue(volleyThreads() > before);

        // Destroying the splash must bring the count back to the baseline taken before it was
        // built.
        splash.pause().stop().destroy();
        TestSupport.idleUntil(() -> volleyThreads() == before);
        assertEquals(before, volleyThreads());
    }

    @Test
    public void offlineShowsRetryAndRetryOnlineAsksAgain() throws Exception {
        app.serve(TestSupport.CONFIG);
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline to the app.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        launch();
        // The request still reaches the local server, which the shadowed network state does not
        // affect, so the more-apps list fills to 8.
        TestSupport.idleUntil(() -> AdManager.moreApps.size() == 8);
        // Emptying the list means the wait at the end can only pass once the retry has fetched the
        // config again.
        AdManager.moreApps = new java.util.ArrayList<>();
        TestSupport.idleFor(1000);
        Dialog retry = ShadowDialog.getLatestDialog();
        assertTrue(retry.isShowing());

        TextView retryButton = retry.findViewById(R.id.retry_buttton);
        // The first click happens while the device is still offline, so the dialog must stay open.
        retryButton.performClick();
        assertTrue("still offline, the dialog stays", retry.isShowing());

        shadowOf(connectivity).setActiveNetworkInfo(
                org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED));
        retryButton.performClick();
        assertFalse(retry.isShowing());
        TestSupport.idleUntil(() -> AdManager.moreApps.size() == 8);
        // Two requests: one from the launch and one from the online retry.
        assertEquals(2, configRequests().size());
        assertEquals(8, AdManager.moreApps.size());
    }

    @Test
    public void failedRequestWithoutNeedForInternetStillOpensHome() throws Exception {
        app.serve(TestSupport.CONFIG);
        // The server is stopped before the launch, so the config request is refused. Nulling the
        // field keeps the rule from stopping it again.
        app.server.stop();
        app.server = null;
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the splash reads the
        // preferences.
        context.getSharedPreferences("ad_pref", 0).edit().putBoolean("need_internet", false).commit();

        Act_Sub_Splash splash = launch();
        // The refused request fails on Volley's thread; the countdown then runs on the main looper.
        TestSupport.idleUntil(() -> {
            // Each check advances one second of looper time. peekNextStartedActivity leaves the
            // intent queued, so getNextStartedActivity below still returns it.
            TestSupport.idleFor(1000);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(Act_Sub_Home.class.getName(), home.getComponent().getClassName());
    }

    @Test
    public void updateConfigSkipsThePreloadAndKeepsNeedInternet() throws Exception {
        app.serve(TestSupport.configWith("updateFlag", 1, "latestVersion", 2, "need_internet", false));
        Act_Sub_Splash splash = launch();
        TestSupport.idleUntil(() -> AdManager.latestVersion == 2);
        // The preference defaults to true here, so false can only come from the served config.
        assertFalse(splash.getSharedPreferences("ad_pref", 0).getBoolean("need_internet", true));

        TestSupport.idleFor(3000);
        assertEquals(Act_Sub_Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // No native ads and a null interstitial show that the update config skipped the ad
        // preload.
        assertTrue(AdManager.admobNativeAds.isEmpty());
        assertNull(AdManager.getInstance(splash).admobInterstitial);
    }

    @Test
    public void newAppConfigShowsInstallDialogThatOpensTheLink() throws Exception {
        app.serve(TestSupport.configWith("newAppLink", "https://example.com/new-app"));
        Act_Sub_Splash splash = launch();
        // Waits for a dialog with the txtUpdate view, because the latest dialog may be null or a
        // different one while the config loads.
        TestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txtUpdate) != null);
        Dialog install = ShadowDialog.getLatestDialog();
        TextView button = install.findViewById(R.id.txtUpdate);
        assertEquals("Install Now", button.getText().toString());

        // The click opens the configured link with ACTION_VIEW and finishes the splash.
        button.performClick();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/new-app", opened.getDataString());
        assertTrue(splash.isFinishing());
    }
}
