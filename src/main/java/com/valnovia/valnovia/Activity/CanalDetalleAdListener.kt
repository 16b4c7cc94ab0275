package com.valnovia.valnovia.Activity

import com.google.android.gms.ads.AdListener

/**
 * o and onAdLoaded defer to AdListener; f is overridden with an empty body.
 */
class CanalDetalleAdListener : AdListener() {
    override fun onAdOpened() {
        super.onAdOpened()
    }

    override fun onAdClosed() {}

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}
