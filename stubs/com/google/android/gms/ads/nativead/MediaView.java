package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for AdMob's MediaView (the SDK is not served by the registry): the view of a native
 * ad's media, taken from the app's layout. Given media content, it shows a solid colour.
 */
public final class MediaView extends FrameLayout {
    /** Used when a layout inflates the view. */
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        setBackgroundColor(0xFF1565C0);
    }
}
