/*
 * Click listener for one entry in Act_Sub_Home's MoreAppsAdapter: on click it looks up the app at
 * its stored position and opens that package's Google Play page.
 */
package app.ads.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gartevan.tvserial.sabtvguide.AdsActivity.Act_Sub_Home;

public final class HomeStoreClickListener implements View.OnClickListener {

    public final Act_Sub_Home.MoreAppsAdapter holder;
    public final int position;

    public HomeStoreClickListener(Act_Sub_Home.MoreAppsAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Any exception here, such as an invalid position or no activity able to handle the link,
        // is caught and only printed.
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + holder.apps.get(position).packageName));
            holder.home.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
