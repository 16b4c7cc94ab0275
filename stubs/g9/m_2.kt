package g9

import com.facebook.login.LoginManager

/** Stand-in for Facebook's LoginManager under its obfuscated names: `e()` is getInstance, `q()` logOut. */
class m_2 private constructor(private val manager: LoginManager) {
    fun q() = manager.logOut()

    companion object {
        @JvmStatic
        fun e() = m_2(LoginManager.getInstance())
    }
}
