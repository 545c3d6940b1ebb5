/*
 * Opens the Act_Sub_Watch screen from an Act_Sub_Guide whenever run is called, sending "position"
 * 0 and "str" set to the text of the string resource R.string.s.
 */
package app.guide.click;

import android.content.Intent;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Guide;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Watch;

import java.util.Objects;

import app.ads.nativead.AdManager;

public final class GuideWatchClick implements AdManager.Callback {
    public final Act_Sub_Guide guide;

    @Override
    public final void run() {
        Act_Sub_Guide guide = this.guide;
        // If the constructor was given null, this throws NullPointerException before any Intent is
        // built or started.
        Objects.requireNonNull(guide);
        Intent intent = new Intent(guide, Act_Sub_Watch.class);
        intent.putExtra("position", 0);
        intent.putExtra("str", guide.getResources().getString(R.string.s));
        guide.startActivity(intent);
    }

    public GuideWatchClick(Act_Sub_Guide guide) {
        this.guide = guide;
    }
}
