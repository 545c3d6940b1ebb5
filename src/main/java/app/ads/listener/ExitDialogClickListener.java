/*
 * Home-screen click listener that calls showInterstitialAd on AdManager's instance, passing
 * AdManager.adCount and an ExitClickHandler whose onClick opens the exit screen.
 */
package app.ads.listener;

import android.view.View;

import app.ads.nativead.AdManager;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;

public class ExitDialogClickListener implements View.OnClickListener {

    public final Act_Sub_Home home;

    public ExitDialogClickListener(Act_Sub_Home home) {
        this.home = home;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(home).showInterstitialAd(new ExitClickHandler(this), AdManager.adCount);
    }
}
