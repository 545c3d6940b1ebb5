/*
 * Dismiss listener for dialogs on Act_Sub_Home; its constructor keeps no state and onDismiss takes
 * no action.
 */
package app.ads.listener;

import android.content.DialogInterface;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;

public class HomeDismissListener implements DialogInterface.OnDismissListener {

    public HomeDismissListener(Act_Sub_Home activity) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
