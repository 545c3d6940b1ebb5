package com.gartevan.tvserial.sabtvguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pesonal.adsdk.ConfigServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ads.nativead.AdManager;

/** Shared steps of the tests: a clean AdManager, the config stand-in, and waiting on the main looper. */
public final class TestSupport {

    public static final Path CONFIG = Paths.get("stubs/config/config.json");

    /** AdManager keeps its state in statics, which live on from one test to the next. */
    public static void resetAds() {
        AdManager.instance = null;
        AdManager.adMode = 0;
        AdManager.primaryOrder = "";
        AdManager.fallbackOrder = "";
        AdManager.adsEnabled = 0;
        AdManager.nativeEnabled = 0;
        AdManager.interstitialEnabled = 0;
        AdManager.updateFlag = 0;
        AdManager.latestVersion = 0;
        AdManager.moreApps = new ArrayList<>();
        AdManager.admobNativeAds.clear();
        AdManager.facebookNativeAds.clear();
        AdManager.shownAds.clear();
    }

    /** Starts the config stand-in on the given config file and points the splash at it. */
    public static ConfigServer serve(Path config) throws Exception {
        ConfigServer server = new ConfigServer(config);
        System.setProperty("adsdk.config.url", server.start() + "/config");
        return server;
    }

    /** A copy of the shipped config, next to the shipped icons, with settings changed (key, value, ...). */
    public static Path configWith(Object... settings) throws Exception {
        org.json.JSONObject json = new org.json.JSONObject(new String(Files.readAllBytes(CONFIG), "UTF-8"));
        for (int i = 0; i < settings.length; i += 2) {
            json.put((String) settings[i], settings[i + 1]);
        }
        Path copy = Files.createTempFile(CONFIG.toAbsolutePath().getParent(), "test-", ".json");
        copy.toFile().deleteOnExit();
        Files.write(copy, json.toString().getBytes("UTF-8"));
        return copy;
    }

    /** Runs the main looper until the condition holds (Volley and Glide answer from other threads). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
