/*
 * ClickCallback whose onClick starts Act_Sub_Main from the home activity held by the
 * Act_Sub_Home.StartClickListener it was built with.
 */
package app.ads.listener;

import android.content.Intent;

import app.ads.nativead.AdManager;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Main;

public final class MainClickHandler implements AdManager.ClickCallback {

    public final Act_Sub_Home.StartClickListener listener;

    public MainClickHandler(Act_Sub_Home.StartClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick() {
        // The intent is explicit, naming the target class directly, so no intent filter is
        // involved in resolving it.
        Intent intent = new Intent(listener.home, Act_Sub_Main.class);
        listener.home.startActivity(intent);
    }
}
