/*
 * Runs the home screen, which has start, share, rate and more buttons, a grid of other apps from
 * AdManager and a banner ad that is requested on each resume. onCreate first loads moreApps and
 * then builds the grid. A tap on any button plays a short pop animation. Start and more show an
 * interstitial ad before their handlers continue. Back opens a full-screen dialog with a native ad
 * and exit, rate and cancel choices. Separately, an update dialog can appear at launch.
 */
package com.gartevan.tvserial.sabtvguide.AdsActivity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.gartevan.tvserial.live.sabtvguide.R;

import app.ads.nativead.AdManager;
import app.ads.nativead.AdStrings;
import app.ads.listener.DismissDialogClickListener;
import app.ads.listener.ExitDialogClickListener;
import app.ads.listener.HomeDismissListener;
import app.ads.listener.HomeRateClickListener;
import app.ads.listener.HomeStoreClickListener;
import app.ads.listener.MainClickHandler;
import app.ads.listener.MoreAppClickHandler;
import app.ads.listener.RateNowClickListener;

import java.util.List;

public class Act_Sub_Home extends ADS_SplashActivity {

    /**
     * Filled in onCreate from AdManager; the grid adapter binds it and the more button picks its
     * path from its size.
     */
    public List<AdStrings> moreApps;
    public RelativeLayout rateLayout;
    public RelativeLayout shareLayout;
    public RelativeLayout moreLayout;
    public RelativeLayout startLayout;
    /**
     * Set to this activity in onCreate; the share and rate listeners and the adapter's Glide calls
     * read it, so they depend on onCreate having run.
     */
    public Context context;


    /**
     * One instance shared by every pop animation; the overshoot makes a view swell slightly past
     * full size before it settles at 1.0.
     */
    public static Interpolator overshootInterpolator = new OvershootInterpolator();

    /**
     * Starts a tapped view at 90% scale and animates it back to 100% over 60 ms; a null view is
     * skipped.
     */
    public static void animationPopUp(View view) {
        if (view == null) {
            return;
        }
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.animate()

                .scaleY(1.0f)
                .scaleX(1.0f)

                .setDuration(60L)
                .setInterpolator(overshootInterpolator)
                .start();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back alone never closes the screen; each press builds and shows
        // a new dialog.
        final Dialog dialog = new Dialog(Act_Sub_Home.this);
        // With the transparent background and match parent both ways, the layout fills the
        // screen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_back);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Neither back nor outside taps close the dialog, so it can only be left through its own
        // buttons.
        dialog.setCancelable(false);

        // The ad container and txtNoSpace belong to the dialog_back layout, so they are found on
        // the dialog rather than the activity.
        AdManager.getInstance(Act_Sub_Home.this).showNativeAd(
                (ViewGroup) dialog.findViewById(R.id.nativeAdll),
                (TextView) dialog.findViewById(R.id.txtNoSpace),
                AdManager.nativeAdPrimary, AdManager.nativeAdSecondary);

        TextView textView = dialog.findViewById(R.id.txtExit);
        TextView btnRate = dialog.findViewById(R.id.txtRateUs);
        TextView txtCancel = dialog.findViewById(R.id.txtCancel);
        // The rate button is hidden once "rate" in USER_PREF is true, and shown otherwise.
        if (getSharedPreferences("USER_PREF", MODE_PRIVATE).getBoolean("rate", false)) {
            btnRate.setVisibility(View.GONE);
        } else {
            btnRate.setVisibility(View.VISIBLE);
        }
        btnRate.setOnClickListener(new RateNowClickListener(Act_Sub_Home.this, dialog));
        txtCancel.setOnClickListener(new DismissDialogClickListener(Act_Sub_Home.this, dialog));
        textView.setOnClickListener(new ExitDialogClickListener(Act_Sub_Home.this));
        // A dismiss listener runs on every dismissal, whichever button caused it.
        dialog.setOnDismissListener(new HomeDismissListener(Act_Sub_Home.this));
        dialog.show();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home);

        context = Act_Sub_Home.this;
        // The four button fields must be set here, before the listeners further down are attached
        // to them.
        this.startLayout = findViewById(R.id.start);
        this.shareLayout = findViewById(R.id.share);
        this.rateLayout = findViewById(R.id.rate);
        this.moreLayout = findViewById(R.id.more);


        final NestedScrollView nestedScrollView = findViewById(R.id.nested);
        // Posted so that it runs after the first layout pass; it stops any fling and then
        // smooth-scrolls by minus the current offsets, which brings the view back to its top-left
        // corner.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.fling(0);
                nestedScrollView.smoothScrollBy(-nestedScrollView.getScrollX(), -nestedScrollView.getScrollY());
            }
        });

        // The update dialog appears only when updateFlag equals 1 and AdManager reports an update
        // for getUpdateInfo(); no cancel restrictions are set on it.
        if (AdManager.updateFlag == 1) {
            if (AdManager.isUpdateAvailable(getUpdateInfo())) {
                final Dialog dialog1 = new Dialog(this, R.style.FullWidth_Dialog);
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Full width and wrap-content height.
                dialog1.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                dialog1.setContentView(R.layout.dialog_update);
                ImageView imageView = dialog1.findViewById(R.id.img);
                // img1 is hidden and img is shown, so only the update image is visible.
                dialog1.findViewById(R.id.img1).setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                TextView textView1 = dialog1.findViewById(R.id.txtTitle);
                textView1.setText("Update " + getResources().getString(R.string.app_name));
                ((TextView) dialog1.findViewById(R.id.txtMsg)).setText("Update our new app now and enjoy");
                imageView.setImageDrawable(getResources().getDrawable(R.drawable.update_img));
                TextView textView2 = dialog1.findViewById(R.id.txtUpdate);
                textView2.setText("Update Now");
                textView2.setOnClickListener(new HomeRateClickListener(Act_Sub_Home.this));
                dialog1.show();
            }
        }

        // Must come before populateGrid, which hands this list to the adapter, and before any tap
        // on the more button reads its size.
        this.moreApps = AdManager.getInstance(this).getMoreApps();


        populateGrid();


        startLayout.setOnClickListener(new StartClickListener(this));

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Act_Sub_Home.animationPopUp(view);
                Context context = Act_Sub_Home.this.context;
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                // The shared text is a fixed store address followed by this app's package name,
                // read from context.
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=" + context.getPackageName());
                sharingIntent.setType("text/plain");
                context.startActivity(sharingIntent);
            }
        });
        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Act_Sub_Home.animationPopUp(view);
                Context context = Act_Sub_Home.this.context;
                // Tries the market: scheme first; if no app handles it, a toast is shown and the
                // same package's web store page opens instead.
                Uri parse = Uri.parse("market://details?id=" + context.getPackageName());
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Toast.makeText(context, "Unable to find market app", Toast.LENGTH_LONG).show();
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
                }
            }
        });

        moreLayout.setOnClickListener(new MoreAppClickListener(this));
    }

    /**
     * The start button. MainClickHandler receives this listener and opens the menu from home.
     */
    public static class StartClickListener implements View.OnClickListener {
        /**
         * The class is static, so it reaches the activity only through this field.
         */
        public final Act_Sub_Home home;

        public StartClickListener(Act_Sub_Home home) {
            this.home = home;
        }

        @Override
        public void onClick(View view) {
            Act_Sub_Home.animationPopUp(view);
            // The interstitial is requested with the primary id, and MainClickHandler carries on
            // from there.
            AdManager.getInstance(home).showInterstitialAd(new MainClickHandler(this), AdManager.interstitialAdPrimary);
        }
    }

    /**
     * The more button. MoreAppClickHandler receives this listener and opens the more-apps screen
     * from home.
     */
    public static class MoreAppClickListener implements View.OnClickListener {
        public final Act_Sub_Home home;

        public MoreAppClickListener(Act_Sub_Home home) {
            this.home = home;
        }

        @Override
        public void onClick(View view) {
            Act_Sub_Home.animationPopUp(view);
            // With one or more apps, the flow goes through the interstitial to
            // MoreAppClickHandler; with an empty list, a developer page opens in the store
            // instead, and a failure to start it is only logged.
            if (home.moreApps.size() > 0) {
                AdManager.getInstance(home).showInterstitialAd(new MoreAppClickHandler(this), AdManager.interstitialAdPrimary);
            } else {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Apps"));
                    home.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // This runs on every resume, so coming back from another screen requests the banner again.
        AdManager.getInstance(this).showBannerAd((ViewGroup) findViewById(R.id.main_banner_container1), (TextView) findViewById(R.id.txtBanner1), AdManager.bannerAdPrimary, AdManager.bannerAdSecondary);
    }

    /**
     * The adapter gets this activity for click handling and the application context for inflating
     * rows.
     */
    public void populateGrid() {
        ((GridView) findViewById(R.id.gridview)).setAdapter(new MoreAppsAdapter(this, getApplicationContext(), moreApps));
    }

    /**
     * Rows read from apps directly, while the ArrayAdapter's own list stays empty; getCount
     * therefore reports the size of apps.
     */
    public static class MoreAppsAdapter extends ArrayAdapter<AdStrings> {

        public List<AdStrings> apps;
        // The activity that opens a tapped app's store page.
        public final Act_Sub_Home home;

        public MoreAppsAdapter(Act_Sub_Home home, Context context, List<AdStrings> list) {
            // The layout id passed to super goes unused, because getView inflates each row itself.
            super(context, R.layout.more_app_item);
            this.home = home;
            this.apps = list;
        }

        @Override
        public int getCount() {
            return this.apps.size();
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            View view2;
            // A recycled row reuses the ViewHolder stored in its tag, so findViewById runs only
            // when a row is first inflated.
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

            // An error while binding one row is logged, and the row is returned partly filled.
            try {
                viewHolder.title.setText(this.apps.get(i).name);

                // The progress image loads a bundled drawable, while the icon comes from iconUrl
                // with DiskCacheStrategy.ALL, which caches both the original and the transformed
                // image on disk.
                Glide.with(home.context).load(R.drawable.progree).into(viewHolder.progress);
                Glide.with(home.context).load(apps.get(i).iconUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.icon);
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Each bind creates a new listener holding the current position i, so a recycled
                // row opens the app it is showing now.
                view2.setOnClickListener(new HomeStoreClickListener(this, i));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view2;
        }

        /**
         * This is a non-static inner class, so each holder keeps a reference to its adapter.
         */
        public class ViewHolder {

            public ImageView icon;
            public ImageView progress;
            public TextView title;

            public ViewHolder() {
            }
        }
    }
}
