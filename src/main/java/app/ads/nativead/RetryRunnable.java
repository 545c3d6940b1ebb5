package app.ads.nativead;

import android.app.Dialog;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Splash;

/**
 * Checks the connection each second while the splash is up; offline where the app needs the
 * internet, it shows the retry dialog.
 */
public class RetryRunnable implements Runnable {

    public final Act_Sub_Splash splash;
    public final Dialog retryDialog;

    public RetryRunnable(Act_Sub_Splash splash, Dialog retryDialog) {
        this.splash = splash;
        this.retryDialog = retryDialog;
    }

    @Override
    public void run() {
        // Stops rescheduling once the splash is finishing or destroyed, which ends the loop.
        if (splash.isFinishing() || splash.isDestroyed()) {
            return;
        }
        if (splash.needInternet && !splash.isNetworkAvailable()) {
            splash.connected = false;
            // Checked so a dialog that is already up is not shown again each second.
            if (!retryDialog.isShowing()) {
                retryDialog.show();
            }
        }
        // Reposts itself every 1000 ms whether online or not, until the splash goes away.
        splash.handler.postDelayed(this, 1000);
    }
}
