package com.gartevan.tvserial.sabtvguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Splash;

import com.pesonal.adsdk.ConfigServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ads.nativead.AdManager;

/** Shared steps of the tests: a clean AdManager, the config stand-in, and waiting on the main looper. */
public final class TestSupport {

    /**
     * The path is relative, so it resolves against the directory the tests run in.
     */
    public static final Path CONFIG = Paths.get("stubs/config/config.json");

    /** AdManager keeps its state in statics, which live on from one test to the next. */
    public static void resetAds() {
        AdManager.instance = null;
        AdManager.adMode = 0;
        AdManager.primaryOrder = "";
        AdManager.fallbackOrder = "";
        AdManager.adsEnabled = 0;
        AdManager.admobInterstitialEnabled = 0;
        AdManager.interstitialEnabled = 0;
        AdManager.updateFlag = 0;
        AdManager.latestVersion = 0;
        AdManager.moreApps = new ArrayList<>();
        AdManager.admobNativeAds.clear();
        AdManager.facebookNativeAds.clear();
        AdManager.shownAds.clear();
    }

    /** Per test: a clean AdManager before it, and the config stand-in stopped after it. */
    public static class App extends ExternalResource {
        public ConfigServer server;

        @Override
        protected void before() {
            resetAds();
        }

        /** Starts the config stand-in on the given config file and points the splash at it. */
        public ConfigServer serve(Path config) throws Exception {
            server = new ConfigServer(config);
            System.setProperty("adsdk.config.url", server.start() + "/config");
            return server;
        }

        /** Launches the splash against the shipped config until every ad has loaded; returns the Home it opens. */
        public Intent launchToHome() throws Exception {
            serve(CONFIG);
            Act_Sub_Splash splash = Robolectric.buildActivity(Act_Sub_Splash.class).setup().get();
            AdManager ads = AdManager.getInstance(splash);
            idleUntil(() -> ads.admobInterstitial != null && ads.admobInterstitial.isLoaded() && ads.interstitialAd.isAdLoaded()
                    && ads.facebookBannerLoaded && AdManager.admobNativeAds.size() == 5
                    && AdManager.facebookNativeAds.size() == 5);
            // The splash countdown, as in LaunchTest.
            idleFor(3000);
            return shadowOf(splash).getNextStartedActivity();
        }

        @Override
        protected void after() {
            // The server is null when the test never served, or already stopped the server itself.
            if (server != null) {
                server.stop();
            }
        }
    }

    /** A copy of the shipped config, next to the shipped icons, with settings changed (key, value, ...). */
    public static Path configWith(Object... settings) throws Exception {
        org.json.JSONObject json = new org.json.JSONObject(new String(Files.readAllBytes(CONFIG), "UTF-8"));
        // Settings come as key, value pairs. An odd count throws on the last key, and a key that
        // is not a String also throws.
        for (int i = 0; i < settings.length; i += 2) {
            json.put((String) settings[i], settings[i + 1]);
        }
        // Created beside the shipped config, next to its icons, and removed when the JVM exits.
        Path copy = Files.createTempFile(CONFIG.toAbsolutePath().getParent(), "test-", ".json");
        copy.toFile().deleteOnExit();
        Files.write(copy, json.toString().getBytes("UTF-8"));
        return copy;
    }

    /** Runs the main looper until the condition holds (Volley and Glide answer from other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 400 rounds of 25 ms, about ten seconds, and returns without failing if the
        // condition never holds. The condition is checked before each sleep.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Moves the looper's clock; no real time passes.
     */
    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
