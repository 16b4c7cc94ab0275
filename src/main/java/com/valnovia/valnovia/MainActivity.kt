/*
 * Main screen of the app: onCreate wires the drawer, the category rows, the hero carousel, the ad
 * banner and the inline info panel, then starts a server chain in which loadUserProfile posts the
 * session and hands over to loadCategories. parseCategories fills the drawer menu and the per-type
 * top lists, picks a category, and calls showHeroBanner and loadChannelsForCategory, which fill
 * the carousel and the rows. Blocked categories, password changes and search are gated by values
 * read from DeviceInfo. All of this runs on fields shared across callbacks, above all channelList,
 * navItems, heroChannels, topChannelsByType, retryCount and navigateFlag. D-pad focus is routed by
 * dispatchKeyEvent, and onResume rechecks the player package and the old-package dialog.
 */
package com.valnovia.valnovia

import android.app.SearchManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SearchView
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.facebook.login.widget.LoginButton
import com.facebook.AccessToken
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.valnovia.valnovia.Activity.AyudaActivity
import com.valnovia.valnovia.Activity.CambiarContrasenaActivity
import com.valnovia.valnovia.Activity.CanalesBusquedaActivity
import com.valnovia.valnovia.Activity.CategoriaBloqueadaActivity
import com.valnovia.valnovia.Activity.ContactoActivity
import com.valnovia.valnovia.Activity.DonacionNuevaActivity
import com.valnovia.valnovia.Activity.FavoritosActivity
import com.valnovia.valnovia.Activity.Login_Activity
import com.valnovia.valnovia.Activity.PremiumRequiredActivity
import com.valnovia.valnovia.Activity.PublicidadInfoActivity
import com.valnovia.valnovia.Activity.ReproductorDefault
import com.valnovia.valnovia.Activity.SeriesActivity
import com.valnovia.valnovia.Activity.ServicioPrivadoActivity
import com.squareup.picasso.Picasso
import com.startapp.sdk.ads.banner.Banner
import com.uiplayer.max.R

import java.net.URLDecoder

import org.json.JSONException
import org.json.JSONObject

import app.ads.AuthenticatedRequest
import ui.menu.MenuAdapter
import app.categories.CategoryAdapter
import app.categories.CategoryItem
import app.categories.ChannelAdapter
import app.categories.HeroAdapter
import catalog.CatalogSwitcher
import databinding.ActivityMainBinding
import app.binding.MainActivityBinding
import fragments.ChannelsFragment
import fragments.MoviesFragment
import app.model.AppSettings
import app.model.Category
import app.model.Person
import app.ads.AdFreeTimer
import app.ads.AdGate
import app.ads.AdUnitIds
import app.ads.ApiUrls
import app.ads.ChannelNavigator as CodecHelper
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder
import app.ads.PortalClient
import app.ads.StartupConfig

/**
 * Handles two item ids from the navigation view's menu by swapping fragments. The drawer's list
 * menu, `menuList`, is handled separately through its own item click listener set in onCreate.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate before any other use. `contentBinding` reads through it on every
     * access, so neither may be touched before `inflate` has run.
     */
    private lateinit var binding : ActivityMainBinding
    private val contentBinding : MainActivityBinding get() = binding.appBar.contentInclude

    /**
     * Chooses what `viewOwnAdsButton` does with `adLink`: 1 opens it with a plain VIEW intent, 2
     * opens it restricted to the store package, and any other value makes the click only record
     * the dismissal.
     */
    private var adPopupMode: Int = 0
    /**
     * Passed to `setAdNormal` each time the info panel is dismissed, through either
     * `premiumRequiredLayout` or `viewOwnAdsButton`.
     */
    private var adNormalMode: Int = 0
    /**
     * Set to 1 in onCreate for account level 0 with plan ids 3, 4, 6, 8 or 9, and passed to
     * `parseProfileStatus`. The update menu item resets it to 0 before it reloads the profile.
     */
    private var needsReload = 0

    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Set in onCreate from the drawer header. It first shows the decrypted id or the user name,
     * and loadCategories later overwrites it.
     */
    private var userIdText: TextView? = null
    /**
     * Shows "DONAR" until loadCategories replaces the text with the premium label for account
     * level 1.
     */
    private var donateButton: Button? = null

    private lateinit var heroAdapter: HeroAdapter
    /**
     * Nullable copies of binding views, so every use goes through `?.`. They are set once in
     * onCreate.
     */
    private var heroPager: ViewPager2? = null
    private var heroTabs: TabLayout? = null
    // The carousel's one mediator: the previous one is detached before the next attaches.
    private var heroMediator: com.google.android.material.tabs.TabLayoutMediator? = null
    /**
     * Holds both the pager and the indicator tabs. It stays GONE until showHeroBanner has at least
     * one channel, and it is hidden again for the recommended category.
     */
    private var heroLayout: RelativeLayout? = null
    /**
     * Stays true after the old-package dialog has been shown, so it shows once per activity
     * instance. checkOldAppInstalled resets it only when the package is no longer installed.
     */
    private var oldAppDialogShown = false
    private var oldAppDialog: AlertDialog? = null
    /**
     * onCreate sets this to 1 for account level 0, but loadUserProfile always overwrites it with 5
     * or 0 before sending it as "CargoPublicidad".
     */
    private var adCharge = 0
    /**
     * Shared by the error paths of loadCategories and retryChannels. A failure in either raises
     * the same count toward the limit of 3. It is reset on reaching 3 and by the update menu item.
     */
    private var retryCount = 0
    private var selectedIndex = -1
    private var adType: Int = 1
    /**
     * Set to 1 by the drawer, donation and service clicks; a blocked category's prompt resets it, so
     * its correct password opens that category's channel list.
     */
    private var navigateFlag = 0
    /**
     * Cleared on every drawer item click. While it is true, the channel list click opens
     * `favoriteChannels` at the clicked position instead of `channelList`.
     */
    private var isFavoritesMode = false
    /**
     * Holds the category id of the blocked category whose password prompt is open. The password
     * accept button passes it to loadHeroChannels.
     */
    private var selectedChannelId: Int = 0

    /**
     * Replaced wholesale by onChannelsLoaded. The `channelsList` click handler indexes it by
     * position, so it must match what that list's adapter shows.
     */
    private var channelList = ArrayList<AppSettings>()
    /**
     * Set by loadAllStreams to the parsed subscription entries.
     */
    private var streamList = ArrayList<Person>()
    /**
     * Rebuilt by parseCategories and indexed by position in the drawer click handler. Every
     * MenuAdapter is built from this list so that the positions agree.
     */
    private var navItems = ArrayList<Category>()
    private var favoriteChannels = ArrayList<AppSettings>()
    /**
     * Starts empty and is only used to build the first CategoryAdapter. Real rows arrive later
     * through `updateCategories`.
     */
    private var categoryItems: List<CategoryItem> = arrayListOf()
    /**
     * A `val` that showHeroBanner clears and refills in place, followed by `notifyDataSetChanged`.
     * The HeroAdapter was built with this same list object, and the key handler and auto-scroll
     * index into it.
     */
    private val heroChannels = ArrayList<AppSettings>()
    /**
     * Keyed by the "TipoID" of each categories response entry, but looked up by the drawer's
     * category id in showHeroBanner. A carousel therefore appears only when the two ids match.
     */
    private val topChannelsByType = HashMap<Int, ArrayList<AppSettings>>()

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Advances one page and wraps from the last page to the first. With 4 channels on item 3: (3 +
     * 1) % 4 = 0. The emptiness check keeps the modulo away from zero. The runnable does not
     * repost itself; the page-change callback does that after each page is selected.
     */
    private val heroAutoScroll = Runnable {
        heroPager?.let {
            if (heroChannels.isNotEmpty()) {
                val nextItem = (it.currentItem + 1) % heroChannels.size
                it.setCurrentItem(nextItem, true)
            }
        }
    }

    /**
     * Filled from the launching intent's extras, or with the player-install prompt values. The
     * `viewOwnAdsButton` click reads `adLink` from here.
     */
    private var adText: String = ""
    private var adImageUrl: String = ""
    private var adLink: String = ""

    /**
     * Registered as a field initializer so the registration happens before the activity starts.
     * The grant result is ignored.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StartupConfig.initOnce(this) { }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)

        // The toggle is added as a drawer listener and synced so that the toolbar's drawer icon
        // follows the open or closed state.
        val drawerToggle = androidx.appcompat.app.ActionBarDrawerToggle(
            this, binding.drawerLayout, binding.appBar.toolbar,
            R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        binding.drawerLayout.addDrawerListener(drawerToggle)
        drawerToggle.syncState()

        // Gives the drawer's list focus when the drawer opens, so D-pad keys continue inside the
        // menu.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                binding.menuList.requestFocus()
            }
        })

        contentBinding.categoriesRecycler.layoutManager = LinearLayoutManager(this)
        categoryAdapter = CategoryAdapter(this, categoryItems, 0)
        contentBinding.categoriesRecycler.adapter = categoryAdapter

        heroPager = contentBinding.heroCarousel
        // On tablets the carousel height is forced to 150 dp, which is 300 px at a display density
        // of 2.0. Assigning the same layout params back makes the pager lay out again with the new
        // height.
        if (CodecHelper.isTablet(this)) {
            heroPager?.layoutParams?.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 150f, resources.displayMetrics).toInt()
            heroPager?.layoutParams = heroPager?.layoutParams
        }
        heroTabs = contentBinding.heroIndicatorTabs
        heroLayout = contentBinding.heroContainerLayout
        heroLayout?.visibility = View.GONE

        heroAdapter = HeroAdapter(this, heroChannels)
        heroPager?.adapter = heroAdapter
        // Every page selection, whether manual or automatic, cancels the pending scroll and posts
        // a new one 5000 ms out. At most one runnable is queued, and the carousel moves only after
        // 5 s on a page.
        heroPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mainHandler.removeCallbacks(heroAutoScroll)
                mainHandler.postDelayed(heroAutoScroll, 5000)
            }
        })

        contentBinding.generalMessageTitleText.text = AdUnitIds.generalMessage
        val deviceInfo = DeviceInfo(applicationContext)

        // All five extras are read with hard casts. If any of them is missing or has another type,
        // the cast throws and the empty catch skips the rest of the block. Fields assigned before
        // the failing key keep their new values.
        try {
            val extras = intent.extras
            if (extras != null) {
                adText = extras.get("TextoPublicidad") as String
                adImageUrl = extras.get("UrlImagenPublicidad") as String
                adLink = extras.get("LinkPublicidad") as String
                adPopupMode = extras.get("mostraranunciop") as Int
                adNormalMode = extras.get("mostraranuncionu") as Int

                // When DeviceInfo's flag is set, tablets get a separate PublicidadInfoActivity
                // carrying the same five extras. Phones instead get the inline `adInfoLayout`
                // panel.
                if (deviceInfo.isPublicidadInfo) {
                    if (CodecHelper.isTablet(applicationContext)) {
                         getApplicationContext().let {
                             val intent = Intent(it, PublicidadInfoActivity::class.java)
                             intent.putExtra("TextoPublicidad", adText)
                             intent.putExtra("UrlImagenPublicidad", adImageUrl)
                             intent.putExtra("LinkPublicidad", adLink)
                             intent.putExtra("mostraranunciop", adPopupMode)
                             intent.putExtra("mostraranuncionu", adNormalMode)
                             intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                             startActivity(intent)
                         }
                    } else {
                         contentBinding.adInfoLayout.visibility = View.VISIBLE
                         contentBinding.adInfoText.text = adText

                        // The image loads only for a non-empty URL. It is cropped to 300×300,
                        // shows `placeholder` while loading and `lanchuer` if loading fails.
                        if (adImageUrl != "") {
                            try {
                                Picasso.with(applicationContext)
                                    .load(adImageUrl)
                                    .resize(300, 300)
                                    .centerCrop()
                                    .placeholder(R.drawable.placeholder)
                                    .error(R.drawable.lanchuer)
                                    .into(contentBinding.bannerLeftImage)
                            } catch (e: Exception) {
                            }
                        }

                        // The button is hidden when there is no link. When shown, it takes focus
                        // so that a D-pad user lands on it first.
                        if (adLink == "") {
                            contentBinding.viewOwnAdsButton.visibility = View.GONE
                        } else {
                             contentBinding.viewOwnAdsButton.visibility = View.VISIBLE
                             contentBinding.viewOwnAdsButton.requestFocus()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        // Runs after the extras block, so for account level 0 with a nonzero player mode and the
        // player package missing, these values replace any ad from the intent. The button then
        // opens the player URL using `playerAdMode` as the popup mode.
        if (AdUnitIds.playerAdMode != 0 && deviceInfo.accountLevel == 0) {
            if (!CodecHelper.isPlayerInstalled(true, getApplicationContext(), AdUnitIds.playerPackage)) {
                if (CodecHelper.isTablet(getApplicationContext())) {
                    getApplicationContext().let {
                        val intent = Intent(it, PublicidadInfoActivity::class.java)
                        intent.putExtra("TextoPublicidad", AdUnitIds.mensajeReproductor)
                        intent.putExtra("UrlImagenPublicidad", "https://cdn.example/logo.png")
                        intent.putExtra("LinkPublicidad", AdUnitIds.urlReproductor)
                        intent.putExtra("mostraranunciop", AdUnitIds.playerAdMode)
                        intent.putExtra("mostraranuncionu", 0)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                } else {
                    contentBinding.adInfoLayout.visibility = View.VISIBLE
                    contentBinding.viewOwnAdsButton.visibility = View.VISIBLE
                    contentBinding.premiumRequiredLayout.visibility = View.GONE

                    adText = AdUnitIds.mensajeReproductor
                    adImageUrl = "https://cdn.example/logo.png"
                    adPopupMode = AdUnitIds.playerAdMode
                    adLink = AdUnitIds.urlReproductor

                    // The player message is rendered as HTML, and LinkMovementMethod makes the
                    // links inside it clickable.
                    contentBinding.adInfoText.text = androidx.core.text.HtmlCompat.fromHtml(
                        adText, androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT)
                    contentBinding.adInfoText.movementMethod = LinkMovementMethod.getInstance()

                    if (adImageUrl != "") {
                        try {
                            Picasso.with( getApplicationContext())
                                .load(adImageUrl)
                                .resize(300, 300)
                                .centerCrop()
                                .placeholder(R.drawable.placeholder)
                                .error(R.drawable.lanchuer)
                                .into(contentBinding.bannerLeftImage)
                        } catch (e: Exception) {
                        }
                    }
                    contentBinding.viewOwnAdsButton.requestFocus()
                }
            }
        }

        // Both floating buttons open ContactoActivity through the application context. Starting
        // from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        contentBinding.fab.setOnClickListener { view ->
            val intent = Intent(applicationContext, ContactoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(intent)
        }

        contentBinding.contactFab.setOnClickListener { view ->
            val intent = Intent(applicationContext, ContactoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(intent)
        }

        // Compares the typed text with the stored password. On a match it either opens the
        // blocked-categories screen (navigateFlag 1) or loads the flat channel list for
        // `selectedChannelId` (navigateFlag 0), and then hides the prompt.
        contentBinding.passwordAcceptButton.setOnClickListener { view ->
            if (deviceInfo.contrasena == contentBinding.passwordCategoryInput.text.toString()) {
                if (navigateFlag == 1) {
                     val intent = Intent(applicationContext, CategoriaBloqueadaActivity::class.java)
                     intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                     applicationContext.startActivity(intent)
                } else {
                     loadHeroChannels(selectedChannelId)
                }
                CodecHelper.setViewVisibility(contentBinding.passwordCategoryLayout, View.GONE)
            } else {
                val savedPassword = deviceInfo.contrasena
                // A wrong entry gets one of two toasts, depending on whether any password has been
                // stored yet. The input is cleared after every attempt, right or wrong.
                if (savedPassword.isBlank()) {
                     Toast.makeText(applicationContext, "Aun no cuenta con una contraseña configurada", Toast.LENGTH_SHORT).show()
                } else {
                     Toast.makeText(applicationContext, "La contraseña es incorrecta", Toast.LENGTH_SHORT).show()
                }
            }
            contentBinding.passwordCategoryInput.text.clear()
        }

        contentBinding.passwordCancelButton.setOnClickListener { view ->
            CodecHelper.setViewVisibility(contentBinding.passwordCategoryLayout, View.GONE)
            contentBinding.passwordCategoryInput.text.clear()
        }

        // Tapping this layout dismisses the info panel and records the dismissal. When a player
        // mode is set and the player package is absent, it only shows a toast and keeps the panel.
        contentBinding.premiumRequiredLayout.setOnClickListener { view ->
            if (AdUnitIds.playerAdMode != 0) {
                if (!CodecHelper.isPlayerInstalled(true, applicationContext, AdUnitIds.playerPackage)) {
                    Toast.makeText(applicationContext, "Es necesario instalar el reproductor para continuar", Toast.LENGTH_SHORT).show()
                } else {
                    CodecHelper.setViewVisibility(contentBinding.adInfoLayout, View.GONE)
                    deviceInfo.isShowInfo = false
                    deviceInfo.setAdNormal(adNormalMode)
                }
            } else {
                CodecHelper.setViewVisibility(contentBinding.adInfoLayout, View.GONE)
                deviceInfo.isShowInfo = false
                deviceInfo.setAdNormal(adNormalMode)
            }
        }

        // The dismissal is saved before any intent is started, so the panel counts as seen even if
        // the link is never opened.
        contentBinding.viewOwnAdsButton.setOnClickListener { view ->
             deviceInfo.isShowInfo = false
             deviceInfo.setAdNormal(adNormalMode)

             if (adPopupMode == 1) {
                 val adIntent = Intent("android.intent.action.VIEW", Uri.parse(adLink))
                 startActivity(adIntent)
             } else if (adPopupMode == 2) {
                 val storeIntent = Intent(Intent.ACTION_VIEW)
                 storeIntent.data = Uri.parse(adLink)
                 storeIntent.setPackage("com.android.vending")
                 startActivity(storeIntent)
             }
        }

        // The checks run in order and stop at the first failure: old password matches, new
        // password is non-empty, confirmation is non-empty, then both match. Only when all four
        // pass is changePassword called.
        contentBinding.changePasswordAcceptButton.setOnClickListener { view ->
            if (deviceInfo.contrasena != contentBinding.previousPasswordInput.text.toString()) {
                 contentBinding.previousPasswordInput.error = "Contraseña Incorrecta"
            } else if (contentBinding.newPasswordInput.text.toString() == "") {
                 contentBinding.newPasswordInput.error = "Ingresar Contraseña"
            } else if (contentBinding.confirmPasswordInput.text.toString() == "") {
                 contentBinding.confirmPasswordInput.error = "Ingresar Contraseña"
            } else if (contentBinding.confirmPasswordInput.text.toString() != contentBinding.newPasswordInput.text.toString()) {
                 Toast.makeText(applicationContext, "Las contraseñas no coinciden", Toast.LENGTH_SHORT).show()
            } else {
                 changePassword()
            }
        }

        // Cancelling hides the panel and empties all three fields, so the next opening starts
        // blank.
        contentBinding.changePasswordCancelButton.setOnClickListener { view ->
            CodecHelper.setViewVisibility(contentBinding.changePasswordLayout, View.GONE)
            contentBinding.previousPasswordInput.setText("")
            contentBinding.newPasswordInput.setText("")
            contentBinding.confirmPasswordInput.setText("")
        }

        contentBinding.passwordHeaderCloseButton.setOnClickListener { view ->
            CodecHelper.setViewVisibility(contentBinding.passwordHeaderLayout, View.GONE)
        }

        val loginButton = findViewById<LoginButton>(R.id.btnSalir)
        val logoutButton = findViewById<Button>(R.id.btnSalirAR)
        val versionTextView = findViewById<TextView>(R.id.txtVersionMostrar)
        // These drawer views are looked up through the activity's view tree rather than through
        // the binding.
        versionTextView.text = "Versión:" + AdUnitIds.versionName
        val iptvServiceText = findViewById<TextView>(R.id.txtServicioIPTV)
        // Sets navigateFlag like the other drawer shortcuts, opens the service screen and closes
        // the drawer.
        iptvServiceText.setOnClickListener { view ->
            navigateFlag = 1
            val intent = Intent(applicationContext, ServicioPrivadoActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(intent)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // No banner is added while AdFreeTimer reports ad-free time. Otherwise the plan id picks
        // one of three cases. Plans 1 or 8 get the `Banner` view, with the layout height set to
        // 160 raw pixels. Plans 2 or 9 get nothing. All other plans get the AdView with its unit
        // id and listener.
        if (!AdFreeTimer.isAdFree(this)) {
            val adView = AdView(this)
            adView.setAdSize(AdSize.BANNER)

            if (deviceInfo.planId == 1 || deviceInfo.planId == 8) {
                contentBinding.bannerLayout.layoutParams.height = 160
                val startAppBanner = Banner(this)
                val bannerParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                contentBinding.bannerLayout.addView(startAppBanner, bannerParams)
            } else if (deviceInfo.planId == 2 || deviceInfo.planId == 9) {
            } else {
                adView.setAdUnitId(AdUnitIds.bannerAdId)
                adView.setAdListener(AdLoadedListener(deviceInfo))
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                contentBinding.bannerLayout.addView(adView)
            }
        }

        // Both branches set `adCharge`, `adType` and `needsReload` the same way. They differ only
        // in which logout control is visible: the SDK LoginButton when a stored id, access token
        // and profile all exist, the plain button otherwise.
        if ((deviceInfo.facebookId != null) && (AccessToken.getCurrentAccessToken() != null) && (Profile.getCurrentProfile() != null)) {
            loginButton.visibility = View.VISIBLE
            logoutButton.visibility = View.GONE
            if (deviceInfo.accountLevel == 0) {
                adCharge = 1
                if ((deviceInfo.planId == 1) || (deviceInfo.planId == 5) || (deviceInfo.planId == 7)) {
                    adType = 2
                } else if ((deviceInfo.planId == 3) || (deviceInfo.planId == 4) || (deviceInfo.planId == 6) || (deviceInfo.planId == 8) || (deviceInfo.planId == 9)) {
                    needsReload = 1
                }
            }
        } else {
            loginButton.visibility = View.GONE
            logoutButton.visibility = View.VISIBLE
            if (deviceInfo.accountLevel == 0) {
                adCharge = 1
                if ((deviceInfo.planId == 1) || (deviceInfo.planId == 5) || (deviceInfo.planId == 7)) {
                    adType = 2
                } else if ((deviceInfo.planId == 3) || (deviceInfo.planId == 4) || (deviceInfo.planId == 6) || (deviceInfo.planId == 8) || (deviceInfo.planId == 9)) {
                    needsReload = 1
                }
            }
        }

        // A reward ad is requested only when it is enabled, AdGate allows ads and no ad is
        // currently visible.
        if (AdUnitIds.rewardAdEnabled && AdGate.shouldShowAds(this) && !AdGate.getAdVisible()) {
            CodecHelper.showRewardAd(this, null)
        }

        // Clears every stored identity field, then opens the login screen with CLEAR_TOP and
        // NO_HISTORY and finishes this activity.
        logoutButton.setOnClickListener { view ->
            deviceInfo.facebookId = null
            deviceInfo.email = null
            deviceInfo.setAccessToken(null)
            deviceInfo.setLoggedIn(false)
            deviceInfo.fbProfile = null

            val loginIntent = Intent(applicationContext, Login_Activity::class.java)
            loginIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(loginIntent)
            finish()
        }

        // Acts only while the SDK still holds both an access token and a profile. It also calls
        // LoginManager.logOut before clearing the stored fields.
        loginButton.setOnClickListener { view ->
            if ((AccessToken.getCurrentAccessToken() != null) && (Profile.getCurrentProfile() != null)) {
                LoginManager.getInstance().logOut()
                deviceInfo.facebookId = null
                deviceInfo.email = null
                deviceInfo.setAccessToken(null)
                deviceInfo.setLoggedIn(false)
                deviceInfo.fbProfile = null

                val loginIntent = Intent(applicationContext, Login_Activity::class.java)
                loginIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(loginIntent)
                finish()
            }
        }

        binding.navigationView.setNavigationItemSelectedListener(this)
        // Header views come from the first header of the navigation view. The name view is looked
        // up on the activity and may be null, hence the `?.`.
        val headerView = binding.navigationView.getHeaderView(0)
        userIdText = headerView.findViewById(R.id.txtUsuarioID) as TextView
        val profileImage = headerView.findViewById(R.id.imgFoto) as ImageView
        donateButton = headerView.findViewById(R.id.txtCorreo) as Button
        val usernameTextView = findViewById<TextView>(R.id.txtNombre)
        val closeHeaderButton = headerView.findViewById<View>(R.id.btnCloseHeader)
        closeHeaderButton?.setOnClickListener { view ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        val shareAppButton = headerView.findViewById<View>(R.id.btnShareHeader)
        // Sends a fixed text through the system chooser.
        shareAppButton?.setOnClickListener { view ->
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_TEXT, "¡Mira esta app! www.app.example")
            startActivity(Intent.createChooser(shareIntent, "Compartir con..."))
        }

        usernameTextView?.text = deviceInfo.userName
        donateButton?.text = "DONAR"

        donateButton?.setOnClickListener {
            v ->
            navigateFlag = 1
            val intent = Intent(applicationContext, DonacionNuevaActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            applicationContext.startActivity(intent)
        }

        val darkModeSwitch = headerView.findViewById<Switch>(R.id.sDark)
        // Saves the choice, rebuilds the menu adapter from the current `navItems` and reapplies
        // the colours. applyThemeColors sets the same fixed colours either way.
        darkModeSwitch.setOnCheckedChangeListener { _, isChecked ->
            deviceInfo.setDarkMode(isChecked)
            val adapter = MenuAdapter(this@MainActivity, navItems)
            binding.menuList.adapter = adapter
            applyThemeColors()
        }

        // The id is URL-decoded, then passed through `decrypt`. If either step throws, the user
        // name is shown instead. The picture URL then uses whatever value the id held when the
        // failure happened.
        try {
            var userIdEncoded = deviceInfo.facebookId
            try {
               userIdEncoded = URLDecoder.decode(userIdEncoded, "utf-8")
               userIdEncoded = CodecHelper.decrypt(userIdEncoded, getApplicationContext())
               userIdText?.text = userIdEncoded
            } catch (e: Exception) {
               userIdText?.text = deviceInfo.userName
            }
            // The profile picture is cropped to 80×80. A failure while building the request lands
            // in the outer empty catch and leaves the placeholder image.
            val profileUrl = "https://graph.facebook.com/$userIdEncoded/picture?width=120&height=120"
            Picasso.with(getApplicationContext())
               .load(profileUrl)
               .resize(80, 80)
               .centerCrop()
               .placeholder(R.drawable.placeholder)
               .error(R.drawable.lanchuer)
               .into(profileImage)
        } catch (e: Exception) {
        }

        // Negative ids are the synthetic entries added by parseCategories: -5 catalog switch, -4
        // password, -3 hidden categories, -2 players, -1 favourites. Real categories are checked
        // in order: premium gate first, then blocked prompt, then normal load. Each click clears
        // favourites mode first.
        binding.menuList.setOnItemClickListener { parent, view, position, id ->
            isFavoritesMode = false
            val selectedItem = navItems[position]
            if (selectedItem.getId() == -5) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                // Switching catalogs finishes this activity, so nothing here runs after the
                // switch.
                CatalogSwitcher.switchCatalog(this)
                finish()
            } else if (selectedItem.getId() == -4) {
                val intent = Intent(applicationContext, CambiarContrasenaActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else if (selectedItem.getId() == -3) {
                navigateFlag = 1
                val intent = Intent(applicationContext, CategoriaBloqueadaActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                applicationContext.startActivity(intent)
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else if (selectedItem.getId() == -2) {
                navigateFlag = 1
                val intent = Intent(applicationContext, ReproductorDefault::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // Unlike the other shortcuts, the players entry leaves the drawer open.
                applicationContext.startActivity(intent)
            } else if (selectedItem.getId() == -1) {
                val intent = Intent(applicationContext, FavoritosActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                applicationContext.startActivity(intent)
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else if ((selectedItem.getPremium() == 1) && (deviceInfo.accountLevel == 0)) {
                val intent = Intent(applicationContext, PremiumRequiredActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else if (selectedItem.isBloqueada()) {
                // navigateFlag 0 makes a correct password load this category's channels instead of
                // the blocked-categories screen.
                navigateFlag = 0
                selectedChannelId = selectedItem.getId()
                CodecHelper.setViewVisibility(contentBinding.passwordCategoryLayout, View.VISIBLE)
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                // A normal category opens only while the VPN panel is hidden. Its id is stored in
                // AdUnitIds, so parseCategories reselects it after a reload. Id 4 is handled as
                // the recommended list: the carousel is hidden and its rows are merged.
                if (contentBinding.vpnActiveLayout.visibility == View.GONE) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                    val categoryId = selectedItem.getId()
                    AdUnitIds.selectedCategoryId = categoryId
                    val isRecommended = selectedItem.getId() == 4
                    if (isRecommended) {
                        heroLayout?.visibility = View.GONE
                    } else {
                        showHeroBanner(categoryId)
                    }
                    loadChannelsForCategory(categoryId, isRecommended)
                }
            }
        }


        contentBinding.donationButton.setOnClickListener { view ->
             navigateFlag = 1
             val intent = Intent(applicationContext, DonacionNuevaActivity::class.java)
             intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
             applicationContext.startActivity(intent)
        }

        // When `isVpnActive` returns true, `vpnActiveLayout` is shown and no profile or
        // categories are loaded. Loading only starts from the other branch.
        if (CodecHelper.isVpnActive(true, getApplicationContext())) {
             contentBinding.vpnActiveLayout.visibility = View.VISIBLE
        } else {
            contentBinding.vpnActiveLayout.visibility = View.GONE

            // Starts the profile → categories → rows chain. For account type 1, the subscription
            // lookup is sent as well, without waiting for the profile response.
            loadUserProfile()

            if (deviceInfo.accountType == 1) {
                 loadSubscriptionInfo()
            }
        }

        // The switch listener is already attached at this point, so checking it to true fires the
        // listener. That saves the same value and rebuilds the menu from whatever `navItems` holds
        // now.
        val isDarkMode = deviceInfo.isDark
        darkModeSwitch.isChecked = isDarkMode

        // Colours are applied once more here, because the listener above fires only when the
        // checked state actually changes.
        applyThemeColors()
        requestNotificationPermission()

        // The Tipo 3 check reads `channelList` at the clicked position before `isFavoritesMode` is
        // consulted. Series entries open SeriesActivity with their fields; other entries go to
        // `openChannel` from the list chosen by the mode.
        contentBinding.channelsList.setOnItemClickListener { parent, view, position, id ->
            if (channelList[position].getTipo() == 3) {
                val intent = Intent(applicationContext, SeriesActivity::class.java)
                intent.putExtra("CodCanal", channelList[position].getCodCanal())
                intent.putExtra("Titulo", channelList[position].getTitulo())
                intent.putExtra("Descripcion", channelList[position].getDescripcion())
                intent.putExtra("UrlCanal", channelList[position].getUrlCanal())
                intent.putExtra("CategoriaLiveID", channelList[position].getCategoriaLiveId())
                intent.putExtra("Tipo", channelList[position].getTipo())
                intent.putExtra("Logo", channelList[position].getLogo())
                intent.putExtra("Numero", channelList[position].getNumero())
                intent.putExtra("Ureproductor", channelList[position].getUreproductor())
                intent.putExtra("Number", channelList[position].getNumero())
                intent.putExtra("Refer", channelList[position].getRefer())
                intent.putExtra("Extencion", channelList[position].getExtencion())
                intent.putExtra("UrlPage", channelList[position].getUrlPage())
                intent.putExtra("Contrasena", channelList[position].getContrasena())
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                applicationContext.startActivity(intent)
            } else if (isFavoritesMode) {
                CodecHelper.openChannel(favoriteChannels[position], applicationContext)
            } else {
                CodecHelper.openChannel(channelList[position], applicationContext)
            }
        }
    }

    /**
     * Sets a fixed black menu background and the `fondonegro` colour on the content views. The
     * colour resource is read as a string and parsed with Color.parseColor.
     */
    private fun applyThemeColors() {
        DeviceInfo(applicationContext)
        val backgroundColor = Color.BLACK
        binding.menuList.setBackgroundColor(backgroundColor)
        val appBackgroundColor = Color.parseColor(getString(R.color.fondonegro))
        contentBinding.mainScrollView.setBackgroundColor(appBackgroundColor)
        contentBinding.categoriesRecycler.setBackgroundColor(appBackgroundColor)
        contentBinding.channelsList.setBackgroundColor(appBackgroundColor)
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33. Older versions skip the
     * request, and it is asked only while not yet granted.
     */
    private fun requestNotificationPermission() {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) !=
                PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Called from every onResume. When the package cannot be found, any dialog is dismissed and
     * the state is reset, so a later reinstall would prompt again.
     */
    private fun checkOldAppInstalled() {
        val oldPackage = "com.guiapa.guiapa"
        val isInstalled = try {
            packageManager.getPackageInfo(oldPackage, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        if (!isInstalled) {
            oldAppDialog?.dismiss()
            oldAppDialog = null
            oldAppDialogShown = false
            return
        }

        // Both guards stop a second dialog: the flag covers a dismissed dialog, and `isShowing`
        // covers one still on screen.
        if (oldAppDialogShown) return
        if (oldAppDialog?.isShowing == true) return

        oldAppDialogShown = true

        // The dialog cannot be cancelled with back or an outside touch, so only its two buttons
        // close it.
        val dialogBuilder = AlertDialog.Builder(this)
            .setTitle("Versión anterior detectada")
            .setMessage("Aún tienes instalada la versión anterior de PatoPlayer y ya no es necesaria. ¿Deseas desinstalarla?")
            .setCancelable(false)
            .setPositiveButton("Desinstalar") { dialogInterface, whichButton ->
                uninstallOldApp(oldPackage, dialogInterface, whichButton)
            }
            .setNegativeButton("Más tarde") { dialogInterface, whichButton ->
                dismissDialog(dialogInterface, whichButton)
            }

        val dialog = dialogBuilder.create()
        // Focuses the uninstall button once the dialog is shown, because buttons exist only after
        // `show`. This gives D-pad users a starting point.
        dialog.setOnShowListener { dialogInterface ->
            focusDialogButton(dialog, dialogInterface)
        }
        oldAppDialog = dialog
        dialog.show()
    }

    /**
     * Dismisses the dialog before leaving for the system uninstaller.
     */
    private fun uninstallOldApp(oldPackage: String, dialogInterface: DialogInterface, whichButton: Int) {
        dialogInterface.dismiss()
        openUninstallScreen(oldPackage)
    }

    private fun dismissDialog(dialogInterface: DialogInterface, whichButton: Int) {
        dialogInterface.dismiss()
    }

    private fun focusDialogButton(dialog: AlertDialog, dialogInterface: DialogInterface) {
        val positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        positive?.requestFocus()
    }

    /**
     * Tries the system uninstall screen first, then the app details settings page for the same
     * package. Each intent is started only if an activity resolves it, and a throw falls through
     * to the next option. When neither opens, a long toast is shown.
     */
    private fun openUninstallScreen(packageName: String) {
        val packageUri = Uri.fromParts("package", packageName, null)
        val deleteIntent = Intent(Intent.ACTION_DELETE, packageUri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (deleteIntent.resolveActivity(packageManager) != null) {
            try {
                startActivity(deleteIntent)
                return
            } catch (e: Exception) {
            }
        }
        val detailsIntent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (detailsIntent.resolveActivity(packageManager) != null) {
            try {
                startActivity(detailsIntent)
                return
            } catch (e: Exception) {
            }
        }
        Toast.makeText(this, "No se pudo abrir el desinstalador", Toast.LENGTH_LONG).show()
    }

    /**
     * Runs on the worker thread started by loadAllStreams. It calls `validateDevice` there and
     * switches to the UI thread to post the status: "3" when enabled, "2" otherwise, with the
     * returned phone sent as "vencimiento".
     */
    private fun loadStreamInfo(elemento: Person, activity: MainActivity) {
        val respuesta = PortalClient.validateDevice(elemento)

        activity.runOnUiThread {
            if (respuesta.isEnabled) {
                activity.postSubscriptionStatus(elemento._id, "3", respuesta.phone)
            } else {
                activity.postSubscriptionStatus(elemento._id, "2", respuesta.phone)
            }
        }
    }

    /**
     * POSTs, method 1 in Volley, the three fields to the subscription URL. Both callbacks are
     * empty, so the response and any error are ignored.
     */
    private fun postSubscriptionStatus(macid: String, estatus: String, vencimiento: String) {
        val deviceInfo = DeviceInfo(applicationContext)
        val ut = NetworkQueueHolder.queue(this)
        val urlSyncronizar = ApiUrls(applicationContext).subscriptionUrl()
        val jsonBody = JSONObject()
        try {
            jsonBody.put("macid", macid)
            jsonBody.put("estatus", estatus)
            jsonBody.put("vencimiento", vencimiento)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        ut.add(JsonObjectRequest(1, urlSyncronizar, jsonBody, { }, { }))
    }

    /**
     * POSTs the URL-decoded stored id and passes a successful response to loadAllStreams. Errors
     * are ignored.
     */
    private fun loadSubscriptionInfo() {
        val deviceInfo = DeviceInfo(applicationContext)
        val ut = NetworkQueueHolder.queue(this)
        val urlSuscripciones = ApiUrls(applicationContext).channelCodeUrl()
        val jsonBody = JSONObject()
        try {
            jsonBody.put("id", URLDecoder.decode(DeviceInfo(applicationContext).facebookId, "utf-8"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ut.add(JsonObjectRequest(1, urlSuscripciones, jsonBody, { response: JSONObject ->
            loadAllStreams(this, response)
         }, { error ->
        }))
    }

    /**
     * Stores the parsed list, then starts one thread per entry. Five entries give five threads and
     * five status posts, in whatever order the threads finish.
     */
    private fun loadAllStreams(activity: MainActivity, jsonObject: JSONObject) {
        val data = jsonObject.toString()
        val list = CodecHelper.parsePersons(data)
        activity.streamList = list
        for (entry in list) {
            val item = entry
            val thread = Thread {
                loadStreamInfo(item, activity)
            }
            thread.start()
        }
    }

    /**
     * Shows the loading panel and posts the session fields. "CargoPublicidad" is 5 when a stored
     * profile exists and 0 otherwise. A "DeviceName" of the device name with a fixed prefix is
     * also sent.
     */
    private fun loadUserProfile() {
        val loadingView = contentBinding.loadingLayout
        loadingView.visibility = View.VISIBLE
        val ut = NetworkQueueHolder.queue(this)
        val urlSyncronizar = ApiUrls(applicationContext).userSessionUrl()
        val jsonBody = JSONObject()
        try {
            val deviceInfo = DeviceInfo(applicationContext)
            adCharge = if (deviceInfo.fbProfile != null) 5 else 0
            jsonBody.put("Usuariofacebookid", URLDecoder.decode(deviceInfo.facebookId, "utf-8"))
            jsonBody.put("Nombre", deviceInfo.userName)
            jsonBody.put("Correo", deviceInfo.email)
            jsonBody.put("Token", deviceInfo.accessToken)
            jsonBody.put("CargoPublicidad", adCharge)
            jsonBody.put("DeviceName", "ZZV1-" + CodecHelper.deviceName())
            jsonBody.put("Version", AdUnitIds.apiVersion)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // A status of 1 from `parseProfileStatus` shows `profileStatusLayout` and ends the chain.
        // Any other status, and any network error, goes on to loadCategories.
        ut.add(JsonObjectRequest(1, urlSyncronizar, jsonBody, { response: JSONObject ->
            if (CodecHelper.parseProfileStatus(response.toString(), this, needsReload) == 1) {
                contentBinding.profileStatusLayout.visibility = View.VISIBLE
                contentBinding.loadingLayout.visibility = View.GONE
            } else {
                 loadCategories()
            }
        }, { error ->
            loadCategories()
        }))
    }

    /**
     * A category with no top-list entry hides the carousel. Otherwise the shared list is refilled,
     * the indicator tabs are rebuilt, and the pager jumps to page 0 without animation. The
     * auto-scroll timer is then restarted at 5000 ms.
     */
    private fun showHeroBanner(categoryId: Int) {
        val top = topChannelsByType[categoryId]
        heroChannels.clear()
        if (top.isNullOrEmpty()) {
            heroLayout?.visibility = View.GONE
        } else {
            heroChannels.addAll(top)
            heroAdapter.notifyDataSetChanged()
            heroLayout?.visibility = View.VISIBLE
            heroPager?.let { pager ->
                heroTabs?.let { tabs ->
                    heroMediator?.detach()
                    // The tab configuration callback is empty, so the tabs get no text. Attaching
                    // the mediator creates one tab per pager page.
                    heroMediator = com.google.android.material.tabs.TabLayoutMediator(tabs, pager) { _, _ -> }.also { it.attach() }
                }
                pager.setCurrentItem(0, false)
            }
            mainHandler.removeCallbacks(heroAutoScroll)
            mainHandler.postDelayed(heroAutoScroll, 5000L)
        }
    }

    /**
     * The id view first shows the stored id as-is. The decrypt block replaces it only if
     * URL-decoding and decrypting both succeed. Account level 1 swaps the donate label for the
     * premium label.
     */
    private fun loadCategories() {
        val deviceInfo = DeviceInfo(getApplicationContext())
        val ut = NetworkQueueHolder.queue(this)
        val urlSyncronizar = ApiUrls(getApplicationContext()).contentTypeUrl(deviceInfo.userId)
        userIdText?.text = deviceInfo.facebookId.toString()
        if (deviceInfo.accountLevel == 1) {
            donateButton?.text = AdUnitIds.premiumLabel
        }
        try {
            val facebookId = deviceInfo.facebookId
            val facebookIdEncoded = URLDecoder.decode(facebookId, "utf-8")
            val userFacebookId = CodecHelper.decrypt(facebookIdEncoded, getApplicationContext())
            userIdText?.text = userFacebookId
        } catch (e: Exception) {
        }
        contentBinding.loadingLayout.visibility = View.VISIBLE
        val request = AuthenticatedRequest(
            Request.Method.POST, urlSyncronizar, null,
            { response: JSONObject ->
                parseCategories(this, deviceInfo, response)
            },
            { error: VolleyError ->
                if (++retryCount >= 3) {
                    retryCount = 0
                    contentBinding.loadingLayout.visibility = View.GONE
                    Toast.makeText(getApplicationContext(), "Ocurrio un error al consultar las categorias favor de recargar", Toast.LENGTH_SHORT).show()
                } else {
                    loadCategories()
                }
            }, this)
        // A 30000 ms timeout, one Volley retry and backoff multiplier 1.0 allow each call two
        // sends. Three calls can therefore make up to six requests, about 180 s before the toast.
        val shortRevisionPolicy = DefaultRetryPolicy(30000, 1, 1.0f)
        request.setRetryPolicy(shortRevisionPolicy)
        ut.add(request)
    }

    /**
     * Top10 lists are stored per "TipoID" after the map is cleared. A parsing error stops the loop
     * but keeps the types already stored.
     */
    private fun parseCategories(activity: MainActivity, deviceInfo: DeviceInfo, response: JSONObject) {
        val items = CodecHelper.parseCategoryList(response.toString())
        var firstCategorySelected = false

        try {
            val arrayData = response.getJSONArray("Data")
            activity.topChannelsByType.clear()

            for (i in 0 until arrayData.length()) {
                val objData = arrayData.getJSONObject(i)
                val typeId = objData.getInt("TipoID")
                val top10Array = objData.optJSONArray("Top10")

                if (top10Array != null && top10Array.length() > 0) {
                    val top10List = ArrayList<AppSettings>()
                    for (j in 0 until top10Array.length()) {
                        val objStream = top10Array.getJSONObject(j)
                        val item = AppSettings()
                        item.setName(objStream.optString("Name"))
                        item.setChannelId(objStream.optInt("ChannelID"))
                        item.setSinopsis(objStream.optString("Sinopsis"))
                        item.setCmd(objStream.optString("Cmd"))
                        item.setUreproductor(objStream.optString("Ureproductor"))
                        item.setCategoriaLiveId(objStream.optInt("CategoriaLiveID"))
                        val liveId = objStream.optString("Logo")
                        item.setLogo(liveId)
                        item.setBloqueada(objStream.optBoolean("Bloqueada"))
                        item.setTipo(objStream.optInt("Tipo"))
                        item.setFavorito(objStream.optBoolean("Favorito"))
                        item.setNumber(objStream.optInt("Number"))
                        val refer = objStream.optString("Refer")
                        item.setRefer(refer)
                        val extencion = objStream.optString("Extencion")
                        item.setExtencion(extencion)
                        val pageUrl = objStream.optString("CmdPage")
                        item.setCmdPage(pageUrl)
                        val contrasena = objStream.optString("Contrasena")
                        item.setContrasena(contrasena)
                        val guidId = objStream.optString("GuiaID")
                        item.setGuiaId(guidId)
                        item.setExtras(objStream.optString("Extras"))
                        top10List.add(item)
                    }
                    activity.topChannelsByType[typeId] = top10List
                }
            }
        } catch (e: Exception) {
             e.printStackTrace()
        }

        // Menu order is: catalog switch (when available), favourites, the server's categories,
        // then password, hidden categories and players. The user entries depend on the stored id
        // being present, non-empty and neither "1" nor "2".
        activity.navItems = ArrayList()
        if (CatalogSwitcher.isAvailable()) {
            activity.navItems.add(Category(-5, "Cambiar catálogo", false))
        }

        if ((deviceInfo.facebookId != null) && (deviceInfo.facebookId != "") && (deviceInfo.facebookId != "1") && (deviceInfo.facebookId != "2")) {
            activity.navItems.add(Category(-1, "Favoritos", false))
        }
        activity.navItems.addAll(items)

        if ((deviceInfo.facebookId != null) && (deviceInfo.facebookId != "") && (deviceInfo.facebookId != "1") && (deviceInfo.facebookId != "2")) {
            activity.navItems.add(Category(-4, "Contraseña", false))
            activity.navItems.add(Category(-3, "Ocultar Categorias", false))

            activity.navItems.add(Category(-2, "Reproductores", false))
        }

        val menuAdapter = MenuAdapter(activity, activity.navItems)
        activity.binding.menuList.adapter = menuAdapter

        // Selects the saved category when it is present and not blocked, otherwise the first
        // unblocked one. For items [7 blocked, 9, 4] with saved id 4, category 4 is chosen and
        // treated as recommended.
        if (items.isNotEmpty()) {
            val selectedItem: Category? = if (AdUnitIds.selectedCategoryId != -1) {
                items.find { it.getId() == AdUnitIds.selectedCategoryId && !it.isBloqueada() }
                    ?: items.find { !it.isBloqueada() }
            } else {
                items.find { !it.isBloqueada() }
            }
            if (selectedItem != null) {
                val categoryId = selectedItem.getId()
                val isRecommended = selectedItem.getId() == 4
                firstCategorySelected = true
                if (isRecommended) {
                    activity.heroLayout?.visibility = View.GONE
                } else {
                    activity.showHeroBanner(categoryId)
                }
                activity.loadChannelsForCategory(categoryId, isRecommended)
            } else {
                activity.categoryAdapter.updateCategories(emptyList(), -1)
            }
        }

        // Loading is hidden here only when no category was chosen. Otherwise
        // loadChannelsForCategory hides it once its request completes.
        if (!firstCategorySelected) {
            activity.contentBinding.loadingLayout.visibility = View.GONE
        }
    }

    /**
     * Shows the category rows, hides both flat lists and shows loading until the POST answers.
     * Errors here only toast, with no retry and no change to `retryCount`.
     */
    private fun loadChannelsForCategory(categoryId: Int, isRecommended: Boolean) {
        contentBinding.categoriesRecycler.visibility = View.VISIBLE
        binding.menuList.visibility = View.VISIBLE
        contentBinding.channelsList.visibility = View.GONE
        contentBinding.channelsGrid.visibility = View.GONE
        contentBinding.loadingLayout.visibility = View.VISIBLE

        val deviceInfo = DeviceInfo(getApplicationContext())
        val ut = NetworkQueueHolder.queue(this)
        val urlSyncronizar = ApiUrls(getApplicationContext()).channelItemsUrl(deviceInfo.userId, categoryId)

        val request = AuthenticatedRequest(Request.Method.POST, urlSyncronizar, null, { response: JSONObject ->
            try {
                val arrayData = response.getJSONArray("Data")
                val itemsListNew = ArrayList<CategoryItem>()

                // The recommended view merges every entry's Top20 into one row. Names go through
                // `decodeTitle` first, and the row is sorted by `getTitulo`. Its Category has id 0
                // and an empty name, because it groups all entries.
                if (isRecommended) {
                     val allStreams = ArrayList<AppSettings>()
                     for (i in 0 until arrayData.length()) {
                         val objData = arrayData.getJSONObject(i)
                         val top20Array = objData.optJSONArray("Top20")
                         if (top20Array != null) {
                             for (j in 0 until top20Array.length()) {
                                 val objStream = top20Array.getJSONObject(j)
                                 val item = AppSettings()
                                 item.setName(CodecHelper.decodeTitle(objStream.optString("Name")))
                                 item.setChannelId(objStream.optInt("ChannelID"))
                                 item.setSinopsis(objStream.optString("Sinopsis"))
                                 item.setCmd(objStream.optString("Cmd"))
                                 item.setUreproductor(objStream.optString("Ureproductor"))
                                 item.setCategoriaLiveId(objStream.optInt("CategoriaLiveID"))
                                 val liveId = objStream.optString("Logo")
                                 item.setLogo(liveId)
                                 item.setBloqueada(objStream.optBoolean("Bloqueada"))
                                 item.setTipo(objStream.optInt("Tipo"))
                                 item.setFavorito(objStream.optBoolean("Favorito"))
                                 item.setNumber(objStream.optInt("Number"))
                                 val refer = objStream.optString("Refer")
                                 item.setRefer(refer)
                                 val extencion = objStream.optString("Extencion")
                                 item.setExtencion(extencion)
                                 val pageUrl = objStream.optString("CmdPage")
                                 item.setCmdPage(pageUrl)
                                 val contrasena = objStream.optString("Contrasena")
                                 item.setContrasena(contrasena)
                                 val guidId = objStream.optString("GuiaID")
                                 item.setGuiaId(guidId)
                                 item.setExtras(objStream.optString("Extras"))
                                 allStreams.add(item)
                             }
                         }
                     }
                     if (allStreams.isNotEmpty()) {
                         if (allStreams.size > 1) {
                             allStreams.sortWith(compareBy { it.getTitulo() })
                         }
                         val dummyCategory = Category(0, "", false)
                         itemsListNew.add(CategoryItem(dummyCategory, allStreams, false))
                     }
                } else {
                    // One row is built per entry, with the entry's own id, name and blocked flag.
                    // Entries with no Top20 items get no row.
                    for (i in 0 until arrayData.length()) {
                        val objData = arrayData.getJSONObject(i)
                        val categoryLiveID = objData.getInt("CategoriaLiveID")
                        val categoryName = objData.getString("Categoria")
                        val bloqueada = objData.optBoolean("Bloqueada", false)

                        val category = Category(categoryLiveID, categoryName, bloqueada)
                        val top20Array = objData.optJSONArray("Top20")
                        val streamsList = ArrayList<AppSettings>()

                        if (top20Array != null) {
                            for (j in 0 until top20Array.length()) {
                                val objStream = top20Array.getJSONObject(j)
                                val item = AppSettings()
                                item.setName(objStream.optString("Name"))
                                item.setChannelId(objStream.optInt("ChannelID"))
                                item.setSinopsis(objStream.optString("Sinopsis"))
                                item.setCmd(objStream.optString("Cmd"))
                                item.setUreproductor(objStream.optString("Ureproductor"))
                                item.setCategoriaLiveId(objStream.optInt("CategoriaLiveID"))
                                val liveId = objStream.optString("Logo")
                                item.setLogo(liveId)
                                item.setBloqueada(objStream.optBoolean("Bloqueada"))
                                item.setTipo(objStream.optInt("Tipo"))
                                item.setFavorito(objStream.optBoolean("Favorito"))
                                item.setNumber(objStream.optInt("Number"))
                                val refer = objStream.optString("Refer")
                                item.setRefer(refer)
                                val extencion = objStream.optString("Extencion")
                                item.setExtencion(extencion)
                                val pageUrl = objStream.optString("CmdPage")
                                item.setCmdPage(pageUrl)
                                val contrasena = objStream.optString("Contrasena")
                                item.setContrasena(contrasena)
                                val guidId = objStream.optString("GuiaID")
                                item.setGuiaId(guidId)
                                item.setExtras(objStream.optString("Extras"))
                                streamsList.add(item)
                            }
                        }
                        if (streamsList.isNotEmpty()) {
                            itemsListNew.add(CategoryItem(category, streamsList, false))
                        }
                    }
                }
                // The row list is replaced in full, and the selected category id is passed along
                // with it.
                categoryAdapter.updateCategories(itemsListNew, categoryId)
                contentBinding.loadingLayout.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(applicationContext, "Error al cargar categorías", Toast.LENGTH_SHORT).show()
                contentBinding.loadingLayout.visibility = View.GONE
            }
        }, { error: VolleyError ->
            contentBinding.loadingLayout.visibility = View.GONE
            Toast.makeText(applicationContext, "Error de conexión", Toast.LENGTH_SHORT).show()
        }, this)

        ut.add(request)
    }

    /**
     * Despite the name, this shows the flat `channelsList` for one category. The hero and the rows
     * are hidden, and it is reached from the blocked-category password prompt. Errors go to
     * retryChannels.
     */
    private fun loadHeroChannels(categoryId: Int) {
        heroLayout?.visibility = View.GONE
        contentBinding.categoriesRecycler.visibility = View.GONE
        contentBinding.channelsList.visibility = View.VISIBLE
        contentBinding.channelsGrid.visibility = View.GONE

        val deviceInfo = DeviceInfo(getApplicationContext())
        val ut = NetworkQueueHolder.queue(this)
        val urlSyncronizar = ApiUrls(getApplicationContext()).channelByCategoryUrl(categoryId, deviceInfo.userId)

        contentBinding.loadingLayout.visibility = View.VISIBLE
        val request = AuthenticatedRequest(Request.Method.POST, urlSyncronizar, null,
            { response: JSONObject ->
                onChannelsLoaded(this, response)
            }, { error: VolleyError ->
                retryChannels(this, categoryId, error)
            }, getApplicationContext())
        ut.add(request)
    }

    /**
     * `channelList` and the new adapter use the same parsed list, which the list click handler
     * indexes by position.
     */
    private fun onChannelsLoaded(activity: MainActivity, response: JSONObject) {
        val channels = CodecHelper.jsonToCanales(response.toString())
        activity.channelList = channels
        val adapter = ChannelAdapter(activity, activity.channelList, false, false, true)
        activity.contentBinding.channelsList.adapter = adapter
        activity.contentBinding.loadingLayout.visibility = View.GONE
    }

    /**
     * Same three-call limit as loadCategories, on the shared counter. On each failure below the
     * limit, loadHeroChannels is called again for the same category.
     */
    private fun retryChannels(activity: MainActivity, categoryId: Int, error: VolleyError) {
        if (++activity.retryCount >= 3) {
            activity.retryCount = 0
            activity.contentBinding.loadingLayout.visibility = View.GONE
            Toast.makeText(activity.getApplicationContext(), "Error al consultar canales", Toast.LENGTH_SHORT).show()
        } else {
            activity.loadHeroChannels(categoryId)
        }
    }

    /**
     * The new password is sent first and stored locally only in `onPasswordChanged`, as it was
     * sent, whatever the field holds when the response arrives.
     */
    private fun changePassword() {
        contentBinding.loadingLayout.visibility = View.VISIBLE
        val ut = NetworkQueueHolder.queue(this)
        val urlSyncronizar = ApiUrls(getApplicationContext()).userAccountUrl()
        val deviceInfo = DeviceInfo(getApplicationContext())

        val newPassword = contentBinding.newPasswordInput.text.toString()
        val jsonBody = JSONObject()
        try {
            jsonBody.put("Usuariofacebookid", URLDecoder.decode(deviceInfo.facebookId, "utf-8"))
            jsonBody.put("Usuarioid", deviceInfo.userId)
            jsonBody.put("Contrasena", newPassword)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        ut.add(JsonObjectRequest(Request.Method.POST, urlSyncronizar, jsonBody, { response: JSONObject ->
            onPasswordChanged(deviceInfo, this, response, newPassword)
        }, { error: VolleyError ->
            onPasswordChangeError(this, error)
        }))
    }

    /**
     * Any successful HTTP response counts as success: the response body is not read before the
     * password is saved and the panel is cleared.
     */
    private fun onPasswordChanged(deviceInfo: DeviceInfo, activity: MainActivity, response: JSONObject, password: String) {
        deviceInfo.setPassword(password)
        activity.contentBinding.loadingLayout.visibility = View.GONE
        CodecHelper.setViewVisibility(activity.contentBinding.changePasswordLayout, View.GONE)
        activity.contentBinding.previousPasswordInput.setText("")
        activity.contentBinding.newPasswordInput.setText("")
        activity.contentBinding.confirmPasswordInput.setText("")
    }

    /**
     * The panel and the typed fields stay as they were, so the user can submit again.
     */
    private fun onPasswordChangeError(activity: MainActivity, error: VolleyError) {
        Toast.makeText(activity.getApplicationContext(), "Ocurrio un error favor de intentar nuevamente", Toast.LENGTH_SHORT).show()
        activity.contentBinding.loadingLayout.visibility = View.GONE
    }

    /**
     * Only the two fragment ids change content. Every item closes the drawer and reports itself as
     * handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_Peliculas -> {
                supportFragmentManager.beginTransaction().replace(R.id.detail_fragment_container, MoviesFragment()).commit()
            }
            R.id.nav_Canales -> {
                supportFragmentManager.beginTransaction().replace(R.id.detail_fragment_container, ChannelsFragment()).commit()
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        try {
            // Any failure setting up the search view, such as a missing action view, is shown as a
            // long toast with the exception text. The menu is still shown.
            val searchView = menu.findItem(R.id.action_search).actionView as SearchView
            searchView.queryHint = "Buscar"
            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()))
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                // With a player mode set, account level 0 also needs the player installed. A query
                // then needs three or more characters after trimming: " ab " trims to "ab" and is
                // refused. Returning false leaves the submit to the SearchView's own handling as
                // well.
                override fun onQueryTextSubmit(query: String): Boolean {
                    val deviceInfo = DeviceInfo(getApplicationContext())
                    if (AdUnitIds.playerAdMode != 0) {
                        if ((deviceInfo.accountLevel == 0) && !CodecHelper.isPlayerInstalled(true, getApplicationContext(), AdUnitIds.playerPackage)) {
                            Toast.makeText(getApplicationContext(), "Es necesario instalar el reproductor airplayer para continuar", Toast.LENGTH_LONG).show()
                        } else {
                            if (query.trim().length < 3) {
                                Toast.makeText(getApplicationContext(), "La busqueda debe contener al menos 3 letras", Toast.LENGTH_LONG).show()
                            } else {
                                val intent = Intent(getApplicationContext(), CanalesBusquedaActivity::class.java)
                                intent.putExtra("Busqueda", query)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                startActivity(intent)
                            }
                        }
                    } else {
                        if (query.trim().length < 3) {
                            Toast.makeText(getApplicationContext(), "La busqueda debe contener al menos 3 letras", Toast.LENGTH_LONG).show()
                        } else {
                            val intent = Intent(getApplicationContext(), CanalesBusquedaActivity::class.java)
                            intent.putExtra("Busqueda", query)
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        }
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    return false
                }
            })
        } catch (e: Exception) {
            Toast.makeText(getApplicationContext(), e.toString(), Toast.LENGTH_LONG).show()
        }
        return true
    }

    /**
     * Removes the pending carousel runnable so it cannot run against a destroyed view, and
     * dismisses the old-package dialog, before calling super.
     */
    override fun onDestroy() {
        mainHandler.removeCallbacks(heroAutoScroll)
        categoryAdapter.clearAds()
        oldAppDialog?.dismiss()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> {
                val intent = Intent(applicationContext, AyudaActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                applicationContext.startActivity(intent)
                return true
            }
            R.id.action_exit -> {
                // `System.exit(0)` ends the whole process after `finish`, not only this screen.
                this.finish()
                System.exit(0)
                return true
            }
            R.id.action_search -> {
                return true
            }
            // Resets the retry counter and needsReload, then reruns the VPN check and the whole
            // profile → categories chain.
            R.id.action_update -> {
                retryCount = 0
                if (CodecHelper.isVpnActive(true, getApplicationContext())) {
                    contentBinding.vpnActiveLayout.visibility = View.VISIBLE
                } else {
                    contentBinding.vpnActiveLayout.visibility = View.GONE
                    needsReload = 0
                    loadUserProfile()
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    // D-pad navigation between the toolbar, the hero carousel, the category rows and the drawer
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only key-down events are routed. Any case not handled below falls through to the default
        // dispatch.
        if (event.action == KeyEvent.ACTION_DOWN) {
            val focusedView = currentFocus
            if (focusedView != null) {
                // Inside a category row the inner channel holder decides the move. UP leaves the
                // first item of a vertical list for the toolbar, and leaves the first horizontal
                // row for the carousel or the toolbar. LEFT opens the drawer from a vertical list
                // or from a row's first item.
                if (contentBinding.categoriesRecycler.visibility == View.VISIBLE) {
                    val holder = contentBinding.categoriesRecycler.findContainingViewHolder(focusedView)
                    if (holder is CategoryAdapter.CategoryViewHolder) {
                        val innerRecycler = holder.getChannelsRecycler()
                        val channelHolder = innerRecycler.findContainingViewHolder(focusedView)
                        if (channelHolder != null) {
                            val channelPosition = channelHolder.bindingAdapterPosition
                            val categoryPosition = holder.bindingAdapterPosition
                            val layoutManager = innerRecycler.layoutManager
                            val isVertical = (layoutManager is LinearLayoutManager) && (layoutManager.orientation == LinearLayoutManager.VERTICAL)
                            if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                                if (isVertical) {
                                    if (channelPosition > 0) {
                                        return super.dispatchKeyEvent(event)
                                    } else {
                                        binding.appBar.toolbar.requestFocus()
                                        return true
                                    }
                                } else {
                                    if (categoryPosition == 0) {
                                        if (heroLayout?.visibility == View.VISIBLE) {
                                            heroPager?.requestFocus()
                                            return true
                                        } else {
                                            binding.appBar.toolbar.requestFocus()
                                            return true
                                        }
                                    }
                                }
                            } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                                if (isVertical) {
                                    binding.drawerLayout.openDrawer(GravityCompat.START)
                                    return true
                                } else {
                                    if (channelPosition == 0) {
                                         binding.drawerLayout.openDrawer(GravityCompat.START)
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }

                // Focus counts as inside the carousel when the pager itself or any ancestor of the
                // focused view is the pager. The parent walk ends at the first parent that is not
                // a View.
                if (heroLayout?.visibility == View.VISIBLE) {
                    var isHeroFocused = (focusedView == heroPager)
                    if (!isHeroFocused && heroPager != null) {
                        var parent = focusedView.parent
                        while (parent != null && parent is View) {
                            if (parent == heroPager) {
                                isHeroFocused = true
                                break
                            }
                            parent = parent.parent
                        }
                    }

                    if (isHeroFocused) {
                        if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                            if (contentBinding.categoriesRecycler.visibility == View.VISIBLE && categoryAdapter.itemCount > 0) {
                                contentBinding.categoriesRecycler.requestFocus()
                                return true
                            }
                        } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                            binding.appBar.toolbar.requestFocus()
                            return true
                        } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            // Manual paging stops at the last page instead of wrapping like the
                            // auto-scroll. On the last page RIGHT falls through, while LEFT on
                            // page 0 opens the drawer.
                            heroPager?.let {
                                val nextItem = it.currentItem + 1
                                if (nextItem < (it.adapter?.itemCount ?: 0)) {
                                    it.currentItem = nextItem
                                    return true
                                }
                            }
                        } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                            heroPager?.let {
                                val prevItem = it.currentItem - 1
                                if (prevItem >= 0) {
                                    it.currentItem = prevItem
                                    return true
                                } else {
                                    binding.drawerLayout.openDrawer(GravityCompat.START)
                                    return true
                                }
                            }
                        } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER) {
                            heroPager?.let {
                                if (heroChannels.isNotEmpty()) {
                                    val index = it.currentItem
                                    if (index >= 0 && index < heroChannels.size) {
                                        val channel = heroChannels[index]
                                        if (channel.getTipo() == 3) {
                                            val intent = Intent(applicationContext, SeriesActivity::class.java)
                                            intent.putExtra("CodCanal", channel.getCodCanal())
                                            intent.putExtra("Titulo", channel.getTitulo())
                                            intent.putExtra("Descripcion", channel.getDescripcion())
                                            intent.putExtra("UrlCanal", channel.getUrlCanal())
                                            intent.putExtra("CategoriaLiveID", channel.getCategoriaLiveId())
                                            intent.putExtra("Tipo", channel.getTipo())
                                            intent.putExtra("Logo", channel.getLogo())
                                            intent.putExtra("Numero", channel.getNumero())
                                            intent.putExtra("Ureproductor", channel.getUreproductor())
                                            intent.putExtra("Number", channel.getNumero())
                                            intent.putExtra("Refer", channel.getRefer())
                                            intent.putExtra("Extencion", channel.getExtencion())
                                            intent.putExtra("UrlPage", channel.getUrlPage())
                                            intent.putExtra("Contrasena", channel.getContrasena())
                                            intent.putExtra("GuiaID", channel.getGuiaId())
                                            intent.putExtra("Extras", channel.getExtras())
                                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                            startActivity(intent)
                                        } else {
                                            CodecHelper.openChannel(channel, applicationContext)
                                        }
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Back never finishes this screen. It closes an open drawer, else hides the header password
     * panel, else opens the drawer.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (contentBinding.passwordHeaderLayout.visibility == View.VISIBLE) {
            CodecHelper.setViewVisibility(contentBinding.passwordHeaderLayout, View.GONE)
        } else {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    override fun onResume() {
        // Hides the info panel once the player package is present, such as after returning from
        // installing it. The old-package check runs on every resume.
        if (AdUnitIds.playerAdMode != 0) {
            if (CodecHelper.isPlayerInstalled(true, getApplicationContext(), AdUnitIds.playerPackage)) {
                CodecHelper.setViewVisibility(contentBinding.adInfoLayout, View.GONE)
            }
        }
        checkOldAppInstalled()
        super.onResume()
    }
}
