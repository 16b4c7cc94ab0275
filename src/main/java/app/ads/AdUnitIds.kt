package app.ads

/**
 * The app's running configuration: the app's version, the ad unit ids and texts from the server's
 * config (Splash), and the new catalogue's connection data from `VersionNueva`. Each value is stored
 * once; the other names the screens read it by are properties over it.
 */
object AdUnitIds {
    /** The app's own version: the manifest's android:versionCode and android:versionName. */
    @JvmField var versionCode = 1
    @JvmField var versionName = "1.0"

    @JvmField var bannerAdId = ""
    @JvmField var interstitialAdId = ""
    @JvmField var nativeAdId = ""
    @JvmField var appOpenAdId = ""
    @JvmField var rewardedAdId = ""
    @JvmField var adAppId = ""
    @JvmField var loadingMessage = ""
    @JvmField var generalMessage = ""
    @JvmField var premiumLabel = ""
    @JvmField var rewardAdEnabled = false

    @JvmField var playerAdMode = 0
    @JvmField var playerPackage = ""
    @JvmField var mensajeReproductor = ""
    @JvmField var urlReproductor = ""
    @JvmField var PLAYER_CHOICE = 0
    @JvmField var nombretelegram = ""
    @JvmField var selectedCategoryId = -1

    @JvmField var appVersion = ""
    @JvmField var premiumEnabled = false
    @JvmField var syncEnabled = false

    @JvmField var newVersionActive = false
    @JvmField var newVersionPremiumOnly = false
    @JvmField var apiUrl = ""
    @JvmField var apiKey = ""
    @JvmField var aad = ""
    @JvmField var prefix = ""
    @JvmField var parameter = ""
    @JvmField var categories = ""
    @JvmField var catalogMode = 1
    @JvmField var mainAdEnabled = false
    @JvmField var searchAdEnabled = false

    val BANNER get() = bannerAdId
    val apiVersion get() = appVersion
    val adsEnabled get() = searchAdEnabled
    val SEARCH get() = searchAdEnabled
    val apiKeyVersionNueva get() = apiKey
    val cipherSecret get() = apiKey
    val cipherEpoch get() = aad
    val prefijoVersionNueva get() = prefix
    val queryParamName get() = parameter
}
