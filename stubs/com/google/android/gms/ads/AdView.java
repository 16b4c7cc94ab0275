package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for AdMob's AdView (the SDK is not served by the registry): a banner; see BaseAdView. */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context, null);
    }

    /** Used when a layout inflates the view; ad attributes in the XML are not read. */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
