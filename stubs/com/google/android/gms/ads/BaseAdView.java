package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for AdMob's BaseAdView (the SDK is not served by the registry): the banner view that
 * AdView extends. A load completes at once, with no network: on the main looper the view shows a
 * placeholder reading "Anuncio" on a solid colour, sized to the ad size (BANNER when none is set),
 * and then calls the listener's onAdLoaded().
 */
public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(this::showLoadedAd);
    }

    /** The placeholder goes and a pending load is dropped. */
    public void destroy() {
        destroyed = true;
        adListener = null;
        removeAllViews();
    }

    private void showLoadedAd() {
        if (destroyed) {
            return;
        }
        AdSize size = adSize != null ? adSize : AdSize.BANNER;
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Anuncio");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.WHITE);
        placeholder.setBackgroundColor(0xFF1565C0);
        removeAllViews();
        addView(placeholder, new LayoutParams(Math.round(size.width * density), Math.round(size.height * density)));
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }
}
