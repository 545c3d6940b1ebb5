// Stand-in for AdMob's native ad MediaView.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/** Shows a native ad's media image. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the content's image in an ImageView child; null shows nothing. */
    public void setMediaContent(MediaContent content) {
        // Images only; the real view also plays video.
        removeAllViews();
        if (content != null) {
            ImageView image = new ImageView(getContext());
            image.setImageDrawable(content.getMainImage());
            addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }
}
