/*
 * Opens Act_Sub_Watch from Act_Sub_Main whenever run is called. Unlike the guide callbacks, it
 * puts no extras on the Intent, so the watch screen gets neither "position" nor "str".
 */
package app.guide.click;

import android.content.Intent;

import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Main;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Watch;

import java.util.Objects;

import app.ads.nativead.AdManager;

public final class MainWatchClick implements AdManager.Callback {
    public final Act_Sub_Main mainActivity;

    @Override
    public final void run() {
        Act_Sub_Main mainActivity = this.mainActivity;
        // If the activity passed at construction was null, this throws NullPointerException.
        Objects.requireNonNull(mainActivity);
        mainActivity.startActivity(new Intent(mainActivity, Act_Sub_Watch.class));
    }

    public MainWatchClick(Act_Sub_Main mainActivity) {
        this.mainActivity = mainActivity;
    }
}
