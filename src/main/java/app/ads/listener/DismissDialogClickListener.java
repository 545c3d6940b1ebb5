/*
 * Click listener that closes the dialog it was built with when its view is tapped; the dialog is
 * the only thing it keeps.
 */
package app.ads.listener;

import android.app.Dialog;
import android.view.View;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;

public class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(Act_Sub_Home home, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
