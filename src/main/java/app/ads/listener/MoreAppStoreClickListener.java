/*
 * Click listener for one grid cell of Act_Sub_MoreApp's MoreAppsGridAdapter: on click the package
 * at its stored position is looked up and its Google Play page opened.
 */
package app.ads.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_MoreApp;

public final class MoreAppStoreClickListener implements View.OnClickListener {

    public final Act_Sub_MoreApp.MoreAppsGridAdapter holder;
    public final int position;

    public MoreAppStoreClickListener(Act_Sub_MoreApp.MoreAppsGridAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // An invalid position or a link no activity can handle raises an exception that is caught
        // and only printed.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + holder.apps.get(position).packageName));
            holder.moreApp.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
