/*
 * Callbacks for ad loaded and closed events, plus two link-based prompts.
 */
package app.ads.nativead;

public interface AdCallback {
    void onAdLoaded();

    void onAdClosed();

    void showInstallNewAppDialog(String link);

    void restartAfterUpdate(String link);
}
