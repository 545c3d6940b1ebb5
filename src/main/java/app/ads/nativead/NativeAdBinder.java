/*
 * Binds native ads from Google AdMob and Facebook Audience Network into a container the caller
 * supplies. Each populate method shows the container, inflates its own layout, replaces what the
 * container held, fills the layout's views from the ad and then registers the views with the ad
 * object so the library can track them. The only shared state is the Context, used for inflation
 * and, on the Facebook path, for the ad options view.
 */
package app.ads.nativead;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.gartevan.tvserial.live.sabtvguide.R;

import java.util.ArrayList;
import java.util.List;

public class NativeAdBinder {

    /**
     * Used by both populate methods for the LayoutInflater and, on the Facebook path, the
     * AdOptionsView.
     */
    public Context context;

    public NativeAdBinder(Context context) {
        this.context = context;
    }

    public void populateAdmob(UnifiedNativeAd ad, ViewGroup container) {
        // Made visible in case it was hidden, so a bound ad is always shown.
        container.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the Ad view.
        View view = inflater.inflate(R.layout.ads_nativ_admob, null);
        // Inflating with a null parent ignores the layout root's own layout params; clearing the
        // container here means a repeat call replaces the old ad instead of stacking a second one.
        container.removeAllViews();

        container.addView(view);

        UnifiedNativeAdView adView = view.findViewById(R.id.uadview);

        // Locate the view that will hold the media asset (image, video, GIF, etc).
        MediaView media = adView.findViewById(R.id.ad_media);

        // Register the view used for each individual asset.
        adView.setMediaView(media);
        // Each asset view is registered with the ad view so the library knows which view shows
        // which asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Populate the Ad view with the Ad assets.
        ((TextView) adView.getHeadlineView()).setText(ad.getHeadline());
        adView.getMediaView().setMediaContent(ad.getMediaContent());

        // These assets aren't guaranteed to be in every ad, so it's important to
        // check before trying to display them.
        if (ad.getBody() == null) {
            // INVISIBLE keeps the view's space so the layout does not shift when an asset is
            // missing; only the icon below uses GONE and collapses.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(ad.getBody());
        }

        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(ad.getCallToAction());
        }

        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // getStarRating returns a Double and RatingBar takes a float, so 4.5 becomes 4.5f.
            float rate = ad.getStarRating().floatValue();
            ((RatingBar) adView.getStarRatingView()).setRating(rate);
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(ad.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }



        // Assign native ad object to the native view.
        adView.setNativeAd(ad);

        // setNativeAd above runs only after every asset view is registered and filled; the
        // impression is then recorded explicitly on the ad.
        ad.recordImpression();
    }
    /**
     * Facebook counterpart of populateAdmob: unregisterView first detaches the ad from views it
     * may have been bound to earlier, so the registration at the end binds it to this new layout
     * only.
     */
    public void populateFacebook(NativeAd fbAd, final ViewGroup container) {
        container.setVisibility(View.VISIBLE);
        fbAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.ads_nativ_fb, null);

        container.removeAllViews();
        container.addView(view);


        // Add the AdOptionsView
        LinearLayout adChoicesContainer =  view.findViewById(R.id.ad_choices_container);
        // The options view needs both the ad and its NativeAdLayout; the container is cleared
        // before adding at index 0 so repeated calls leave one options view.
        com.facebook.ads.NativeAdLayout nativeAdLayout =  view.findViewById(R.id.nativview);
        AdOptionsView adOptionsView = new AdOptionsView(context, fbAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = (com.facebook.ads.MediaView) view.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) view.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) view.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) view.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) view.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) view.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = (TextView) view.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(fbAd.getAdvertiserName());
        nativeAdBody.setText(fbAd.getAdBodyText());
        nativeAdSocialContext.setText(fbAd.getAdSocialContext());
        // A missing call to action hides the button but keeps its space; the text is still set
        // either way.
        nativeAdCallToAction.setVisibility(fbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(fbAd.getAdCallToAction());
        sponsoredLabel.setText(fbAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Title, body, call to action, icon and social context become clickable; the sponsored
        // label is not in the list, and the media view is passed separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdBody);
        clickableViews.add(nativeAdCallToAction);
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdSocialContext);

        // Register the clickable views to listen for clicks.
        fbAd.registerViewForInteraction(
                view,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
