/*
 * ClickCallback handed to AdManager by ExitDialogClickListener; when its onClick runs, it opens
 * Act_Sub_Exit using that listener's home activity as the context.
 */
package app.ads.listener;

import android.content.Intent;

import app.ads.nativead.AdManager;
import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Exit;

public final class ExitClickHandler implements AdManager.ClickCallback {

    public final ExitDialogClickListener listener;

    public ExitClickHandler(ExitDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick() {
        Intent intent = new Intent(listener.home, Act_Sub_Exit.class);
        listener.home.startActivity(intent);
    }
}
