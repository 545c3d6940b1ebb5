package com.gartevan.tvserial.sabtvguide.AdsActivity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandableHeightGridView extends GridView {
    public ExpandableHeightGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Measure with an effectively unlimited height so every row is laid out
    @Override
    public void onMeasure(int i, int i2) {
        // The size is shifted right by 2 because MeasureSpec stores the mode in the top two bits.
        super.onMeasure(i, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
