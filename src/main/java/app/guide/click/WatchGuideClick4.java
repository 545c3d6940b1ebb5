/*
 * Opens Act_Sub_Guide from Act_Sub_Watch whenever run is called, with "position" 8 and "str" set
 * to the text of R.string.s. The same watch screen is both the Intent's context and the caller of
 * startActivity.
 */
package app.guide.click;

import android.content.Intent;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Guide;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Watch;

import java.util.Objects;

import app.ads.nativead.AdManager;

public final class WatchGuideClick4 implements AdManager.Callback {
    public final Act_Sub_Watch watchActivity;

    @Override
    public final void run() {
        Act_Sub_Watch watchActivity = this.watchActivity;
        // The null check is deferred to run time because the constructor does not validate its
        // argument.
        Objects.requireNonNull(watchActivity);

        Intent intent = new Intent(watchActivity, Act_Sub_Guide.class);
        intent.putExtra("position", 8);
        intent.putExtra("str", watchActivity.getResources().getString(R.string.s));
        watchActivity.startActivity(intent);
    }

    public WatchGuideClick4(Act_Sub_Watch watchActivity) {
        this.watchActivity = watchActivity;
    }
}
