/*
 * Opens Act_Sub_Guide from the context held by an Act_Sub_Main.MenuClickListener whenever run is
 * called. It sends "position" 8 and "str" set to the text of R.string.s, the same extras every
 * WatchGuideClick class sends.
 */
package app.guide.click;

import android.content.Intent;

import com.gartevan.tvserial.live.sabtvguide.R;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Guide;
import com.gartevan.tvserial.sabtvguide.AppActivity.Act_Sub_Main;

import java.util.Objects;

import app.ads.nativead.AdManager;

public final class MenuGuideClick implements AdManager.Callback {
    public final Act_Sub_Main.MenuClickListener menuItem;

    @Override
    public final void run() {
        Act_Sub_Main.MenuClickListener menuItem = this.menuItem;
        // Only the listener itself is checked here; its context field is read afterwards and
        // builds the Intent, resolves the resources and starts the activity.
        Objects.requireNonNull(menuItem);

        // context is the Act_Sub_Main that owns the listener
        Intent intent = new Intent(menuItem.context, Act_Sub_Guide.class);
        // Index 8 lies outside the 0 to 7 range used by the MainGuideClick classes.
        intent.putExtra("position", 8);
        intent.putExtra("str", menuItem.context.getResources().getString(R.string.s));
        menuItem.context.startActivity(intent);
    }

    public MenuGuideClick(Act_Sub_Main.MenuClickListener menuItem) {
        this.menuItem = menuItem;
    }
}
