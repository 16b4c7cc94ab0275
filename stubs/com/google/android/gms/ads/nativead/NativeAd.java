package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for AdMob's NativeAd (the SDK is not served by the registry): a placeholder native ad
 * whose texts are fixed Spanish words and whose icon is a solid colour.
 */
public final class NativeAd {
    private final Image icon = new Image(new ColorDrawable(0xFF1565C0));
    private final MediaContent mediaContent = new MediaContent() {
    };

    public NativeAd() {
    }

    public String getHeadline() {
        return "Anuncio";
    }

    public String getAdvertiser() {
        return "Anunciante";
    }

    public String getBody() {
        return "Texto del anuncio";
    }

    public String getCallToAction() {
        return "Abrir";
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** A placeholder holds nothing to release. */
    public void destroy() {
    }

    /** Stand-in for AdMob's NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    /** Stand-in for AdMob's NativeAd.Image: an image asset. */
    public static final class Image {
        private final Drawable drawable;

        private Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
