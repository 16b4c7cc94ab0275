package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for AdMob's NativeAd (the SDK is not served by the registry): a placeholder native ad
 * whose texts are fixed Spanish words and whose icon is a solid colour. The app calls most
 * members under their obfuscated names.
 */
public final class NativeAd {
    private final Image icon = new Image(new ColorDrawable(0xFF1565C0));
    private final MediaContent mediaContent = new MediaContent() {
    };

    public NativeAd() {
    }

    /** Stands for getHeadline(). */
    public String e() {
        return "Anuncio";
    }

    /** Stands for getAdvertiser(). */
    public String b() {
        return "Anunciante";
    }

    /** Stands for getBody(). */
    public String c() {
        return "Texto del anuncio";
    }

    /** Stands for getCallToAction(). */
    public String d() {
        return "Abrir";
    }

    public Image getIcon() {
        return icon;
    }

    /** Stands for getIcon(). */
    public Image f() {
        return getIcon();
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** Stands for getMediaContent(). */
    public MediaContent g() {
        return getMediaContent();
    }

    /** Stands for destroy(). A placeholder holds nothing to release. */
    public void a() {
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

        /** Stands for getDrawable(). */
        public Drawable a() {
            return getDrawable();
        }
    }
}
