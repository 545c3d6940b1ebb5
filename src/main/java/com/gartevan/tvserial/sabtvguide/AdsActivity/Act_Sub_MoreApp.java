/*
 * Shows the other-apps list from AdManager in two grids. The first six apps go to the main grid.
 * Any apps after that go to a second grid whose container is shown only when there are more than
 * six. A native ad is requested in onCreate and a banner ad on each resume, and a back press
 * finishes the activity.
 */
package com.gartevan.tvserial.sabtvguide.AdsActivity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.gartevan.tvserial.live.sabtvguide.R;

import app.ads.nativead.AdManager;
import app.ads.nativead.AdStrings;
import app.ads.listener.MoreAppBackClickListener;
import app.ads.listener.MoreAppStoreClickListener;

import java.util.ArrayList;
import java.util.List;

public class Act_Sub_MoreApp extends AppCompatActivity {
    /**
     * The full list from AdManager, split into the two lists below in onCreate.
     */
    public List<AdStrings> allApps;
    /**
     * Holds at most six apps and always backs the main grid.
     */
    public ArrayList<AdStrings> firstApps;
    /**
     * Apps from index 6 onward; this list stays empty when there are six or fewer.
     */
    public ArrayList<AdStrings> remainingApps;
    public Context context;


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on while this activity is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.act_more_app);

        context = Act_Sub_MoreApp.this;

        ImageView imgBack = findViewById(R.id.image_back);
        LinearLayout linear = findViewById(R.id.layout);


        // The native ad views live in the activity layout, so they are looked up on the activity.
        AdManager.getInstance(this).showNativeAd((ViewGroup) findViewById(R.id.ad_banner), (TextView) findViewById(R.id.txtNoSpace), AdManager.nativeAdPrimary, AdManager.nativeAdSecondary);

        imgBack.setOnClickListener(new MoreAppBackClickListener(Act_Sub_MoreApp.this));

        this.allApps = AdManager.getInstance(this).getMoreApps();
        this.firstApps = new ArrayList<>();
        this.remainingApps = new ArrayList<>();
        // The first six apps go to the main grid, the rest to the second one
        if (this.allApps.size() > 6) {
            // With 9 apps, indices 0 to 5 go to firstApps and 6 to 8 to remainingApps; with
            // exactly 6, the else branch copies all six.
            for (int i = 0; i < 6; i++) {
                this.firstApps.add(this.allApps.get(i));
            }
            for (int i2 = 6; i2 < this.allApps.size(); i2++) {
                this.remainingApps.add(this.allApps.get(i2));
            }
        } else {
            this.firstApps.addAll(this.allApps);
        }
        // This repeats the size test: the container is shown, and the second grid gets an adapter,
        // only when remainingApps has entries.
        if (this.allApps.size() > 6) {
            linear.setVisibility(View.VISIBLE);
            populateMainGrid();
            GridView grid = findViewById(R.id.gridview2);
            grid.setAdapter(new MoreAppsGridAdapter(this, getApplicationContext(), this.remainingApps));
        } else {
            linear.setVisibility(View.GONE);
            populateMainGrid();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, so the banner is asked for again after returning to this
        // screen.
        AdManager.getInstance(this).showBannerAd(
                (ViewGroup) findViewById(R.id.main_banner_container1),
                (TextView) findViewById(R.id.txtBanner1),
                AdManager.bannerAdPrimary,
                AdManager.bannerAdSecondary);
    }

    /**
     * Binds firstApps, which holds up to six apps, to the main grid; the activity is passed for
     * click handling.
     */
    public void populateMainGrid() {
        ((GridView) findViewById(R.id.gridview)).setAdapter(new MoreAppsGridAdapter(this, getApplicationContext(), this.firstApps));
    }

    /**
     * Binds rows the same way as the home screen's adapter; the ArrayAdapter's own list stays
     * empty, and rows read apps directly.
     */
    public static class MoreAppsGridAdapter extends ArrayAdapter<AdStrings> {
        public List<AdStrings> apps;
        // The activity that opens a tapped app's store page.
        public final Act_Sub_MoreApp moreApp;

        public MoreAppsGridAdapter(Act_Sub_MoreApp moreApp, Context context, List<AdStrings> list) {
            super(context, R.layout.more_app_item);
            this.moreApp = moreApp;
            this.apps = list;
        }

        @Override
        public int getCount() {
            return this.apps.size();
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            View view2;
            ViewHolder viewHolder;
            // A recycled row reuses the holder stored in its tag, so child lookups happen only on
            // the first inflate.
            if (view == null) {
                viewHolder = new ViewHolder();
                LayoutInflater from = LayoutInflater.from(getContext());
                view2 = from.inflate(R.layout.more_app_item, viewGroup, false);
                viewHolder.title = view2.findViewById(R.id.tv_name);
                viewHolder.icon = view2.findViewById(R.id.iv_icon);
                viewHolder.progress = view2.findViewById(R.id.progress);
                view2.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
                view2 = view;
            }

            try {
                viewHolder.title.setText(this.apps.get(i).name);

                // A bundled progress drawable shows while the icon loads from iconUrl, with both
                // the original and the transformed image cached on disk.
                Glide.with(moreApp.context).load(R.drawable.progree).into(viewHolder.progress);
                Glide.with(moreApp.context).load(apps.get(i).iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.icon);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Each bind creates a new listener holding the current position, so a recycled row
                // opens the app it now shows.
                view2.setOnClickListener(new MoreAppStoreClickListener(this, i));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return view2;
        }

        public class ViewHolder {
            public ImageView icon;
            public ImageView progress;
            public TextView title;

            public ViewHolder() {
            }
        }
    }
}
