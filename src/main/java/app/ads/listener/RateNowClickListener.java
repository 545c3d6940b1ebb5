/*
 * Rate-now click listener for a dialog on Act_Sub_Home: it closes the dialog, records in
 * preferences that the user rated, then opens this app's Google Play page.
 */
package app.ads.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;

public class RateNowClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final Act_Sub_Home activity;

    public RateNowClickListener(Act_Sub_Home home, Dialog dialog) {
        this.activity = home;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Remember that the user has rated the app.
        SharedPreferences.Editor editor = this.activity.getSharedPreferences("USER_PREF", Context.MODE_PRIVATE).edit();
        // Stored under the key rate in the private USER_PREF file; apply writes asynchronously, so
        // the click does not wait on disk.
        editor.putBoolean("rate", true);
        editor.apply();
        this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
    }
}
