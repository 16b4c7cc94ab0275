/** Stand-ins for Facebook's AccessToken and Profile under their obfuscated names. */
package com.facebook

/** AccessToken: `g()` is getCurrentAccessToken. */
object a_2 {
    @JvmStatic
    fun g(): AccessToken? = AccessToken.getCurrentAccessToken()
}

/** Profile: `c()` is getCurrentProfile. */
object y_2 {
    @JvmStatic
    fun c(): Profile? = Profile.getCurrentProfile()
}
