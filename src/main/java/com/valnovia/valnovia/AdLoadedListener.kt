package com.valnovia.valnovia

import app.ads.DeviceInfo
import com.google.android.gms.ads.AdListener
import kotlin.jvm.internal.Ref

/**
 * Assumes holder.element is a DeviceInfo; any other type throws ClassCastException.
 */
class AdLoadedListener(private val holder: Ref.ObjectRef<*>) : AdListener() {
    constructor(deviceInfo: DeviceInfo) : this(Ref.ObjectRef<DeviceInfo>().apply { element = deviceInfo })

    override fun onAdLoaded() {
        super.onAdLoaded()
        (this.holder.element as DeviceInfo).status = 1
    }
}
