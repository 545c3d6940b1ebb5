/*
 * Opens the Google Play details page of this app's package through a generic VIEW intent.
 */
package app.ads.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;

public class HomeRateClickListener implements View.OnClickListener {

    public final Act_Sub_Home activity;

    public HomeRateClickListener(Act_Sub_Home activity) {
        this.activity = activity;
    }



    @Override
    public void onClick(View view) {
        // The id comes from getPackageName at click time, so it matches the package the app is
        // installed under.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
