/*
 * Opens Act_Sub_Guide from Act_Sub_Main whenever run is called, with "position" 1 and "str" set to
 * the text of R.string.b. The same pairing is used as in MainGuideClick0, where index 0 goes with
 * R.string.a.
 */
package app.guide.click;

import android.content.Intent;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Guide;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Main;

import java.util.Objects;

import app.ads.nativead.AdManager;

public final class MainGuideClick1 implements AdManager.Callback {
    public final Act_Sub_Main mainActivity;

    @Override
    public final void run() {
        Act_Sub_Main mainActivity = this.mainActivity;
        Objects.requireNonNull(mainActivity);

        Intent intent = new Intent(mainActivity, Act_Sub_Guide.class);
        // Index and string resource must change together; if only one changes, the guide screen
        // receives mismatched extras.
        intent.putExtra("position", 1);
        intent.putExtra("str", mainActivity.getResources().getString(R.string.b));
        mainActivity.startActivity(intent);
    }

    public MainGuideClick1(Act_Sub_Main mainActivity) {
        this.mainActivity = mainActivity;
    }
}
