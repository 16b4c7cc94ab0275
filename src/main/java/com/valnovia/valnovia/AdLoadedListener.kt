package com.valnovia.valnovia

import app.ads.DeviceInfo
import com.google.android.gms.ads.AdListener
import vg.l0_2

/**
 * Assumes holder.a is a DeviceInfo; any other type throws ClassCastException.
 */
class AdLoadedListener(private val holder: l0_2<*>) : AdListener() {
    constructor(deviceInfo: DeviceInfo) : this(l0_2<DeviceInfo>().apply { a = deviceInfo })

    override fun n() {
        super.n()
        (this.holder.a as DeviceInfo).status = 1
    }
}
