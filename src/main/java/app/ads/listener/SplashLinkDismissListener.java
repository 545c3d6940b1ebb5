/*
 * Click listener on a splash dialog that opens a stored URL in whatever app handles it, then
 * closes the dialog and finishes the splash activity.
 */
package app.ads.listener;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Splash;

public final class SplashLinkDismissListener implements View.OnClickListener {

    public final Act_Sub_Splash activity;
    public final String url;
    public final Dialog dialog;

    public SplashLinkDismissListener(Act_Sub_Splash activity, String url, Dialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // If no app can open the link, startActivity throws before the dialog is dismissed or the
        // activity finished.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        dialog.dismiss();
        activity.finish();
    }
}
