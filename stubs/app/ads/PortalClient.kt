package app.ads

import app.model.Person

/**
 * Stand-in for the device-validation portal's client: the portal is an outside server that can't
 * be had here, so every device is refused (not enabled, no expiry).
 */
object PortalClient {
    class Validation(val isEnabled: Boolean, val phone: String)

    @JvmStatic
    fun validateDevice(device: Person) = Validation(false, "")
}
