package com.valnovia.valnovia.Activity

import com.google.android.gms.ads.AdListener

/**
 * o and n defer to AdListener; f is overridden with an empty body.
 */
class CanalDetalleAdListener : AdListener() {
    override fun o() {
        super.o()
    }

    override fun f() {}

    override fun n() {
        super.n()
    }
}
