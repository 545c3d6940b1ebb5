/*
 * Opens Act_Sub_Guide from Act_Sub_Main whenever run is called, with "position" 7 and "str" set to
 * the text of R.string.h. This is the highest index among the MainGuideClick classes.
 */
package app.guide.click;

import android.content.Intent;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Guide;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Main;

import java.util.Objects;

import app.ads.nativead.AdManager;

public final class MainGuideClick7 implements AdManager.Callback {
    public final Act_Sub_Main mainActivity;

    @Override
    public final void run() {
        Act_Sub_Main mainActivity = this.mainActivity;
        // If the constructor was given null, this throws NullPointerException before any Intent
        // exists.
        Objects.requireNonNull(mainActivity);

        Intent intent = new Intent(mainActivity, Act_Sub_Guide.class);
        intent.putExtra("position", 7);
        intent.putExtra("str", mainActivity.getResources().getString(R.string.h));
        mainActivity.startActivity(intent);
    }

    public MainGuideClick7(Act_Sub_Main mainActivity) {
        this.mainActivity = mainActivity;
    }
}
