/*
 * ClickCallback whose onClick opens Act_Sub_MoreApp, using as context the home activity of the
 * Act_Sub_Home.MoreAppClickListener it wraps.
 */
package app.ads.listener;

import android.content.Intent;

import app.ads.nativead.AdManager;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_MoreApp;

public final class MoreAppClickHandler implements AdManager.ClickCallback {

    public final Act_Sub_Home.MoreAppClickListener listener;

    public MoreAppClickHandler(Act_Sub_Home.MoreAppClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick() {
        // Reads listener.home at click time rather than copying it in the constructor.
        Intent intent = new Intent(listener.home, Act_Sub_MoreApp.class);
        listener.home.startActivity(intent);
    }
}
