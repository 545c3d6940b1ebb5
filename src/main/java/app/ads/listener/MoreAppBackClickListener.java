/*
 * Click listener that routes a tap to Act_Sub_MoreApp's onBackPressed, so the view acts like the
 * system back key.
 */
package app.ads.listener;

import android.view.View;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_MoreApp;

public final class MoreAppBackClickListener implements View.OnClickListener {

    public final Act_Sub_MoreApp activity;

    public MoreAppBackClickListener(Act_Sub_MoreApp activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }
}
