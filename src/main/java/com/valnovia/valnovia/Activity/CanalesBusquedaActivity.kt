/*
 * Shows the channels that match a search text from the launching intent as a grid, with ads around
 * it. onCreate reads the query, sets up the interstitial and the banner for the device's ad type,
 * sizes the grid and calls loadCanales, which POSTs the URL-encoded query through the shared
 * Volley queue. A reply goes to loadCanalesSuccess, which builds the adapter, and a failure goes
 * to onCanalesError, which calls loadCanales again. errorCount is the state these two share: a
 * success resets it, and so does the third failure. The column count is recalculated from the
 * screen width when the orientation changes.
 */
package com.valnovia.valnovia.Activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.AdGate
import app.ads.AdUnitIds
import app.ads.ApiUrls
import app.ads.ChannelNavigator
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder
import app.binding.CanalesBusquedaBinding
import app.categories.ChannelAdapter2
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.model.AppSettings as Canal
import com.startapp.sdk.ads.banner.Banner
import org.json.JSONObject
import app.ads.AuthenticatedRequest
import java.net.URLEncoder

class CanalesBusquedaActivity : AppCompatActivity() {

    private lateinit var binding: CanalesBusquedaBinding
    private var canales: ArrayList<Canal> = ArrayList()
    /**
     * Counts failed searches in a row; it returns to 0 on a successful reply or when the third
     * failure ends the retries.
     */
    private var errorCount = 0
    /**
     * Raw, unencoded search text; it stays empty unless the intent carries the Busqueda extra.
     */
    private var searchQuery: String = ""

    /**
     * Only f() is replaced with an empty body. o() and onAdLoaded() keep the base AdListener behaviour.
     */
    class AdStatusListener : AdListener() {
        override fun onAdClosed() {}
        override fun onAdOpened() = super.onAdOpened()
        override fun onAdLoaded() = super.onAdLoaded()
    }

    private fun loadCanalesSuccess(json: JSONObject) {
        // Resetting here means a later failure starts a fresh run of three attempts.
        errorCount = 0
        canales = ChannelNavigator.jsonToCanales(json.toString())
        // The whole adapter is replaced on each reply, so a repeated request shows only the latest
        // result.
        binding.content.canalesList.adapter = ChannelAdapter2(this, canales, true)
        binding.content.loadingView.visibility = View.GONE
    }

    // Retries the search until three errors in a row have occurred
    private fun onCanalesError(error: VolleyError) {
        errorCount++
        if (errorCount >= 3) {
            errorCount = 0
            binding.content.loadingView.visibility = View.GONE
            Toast.makeText(applicationContext, "Ocurrio un error al consultar los canales", Toast.LENGTH_SHORT).show()
        } else {
            loadCanales()
        }
    }

    private fun updateGridColumns(orientation: Int) {
        // Target cell width in dp: cells are narrower in landscape so more columns fit.
        val dpWidth = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 120f else 160f
        val columns = calculateColumnCount(dpWidth)
        val layoutManager = binding.content.canalesList.layoutManager
        // On the first call from onCreate no grid manager exists yet, so one is created; later
        // calls only change the span count and redraw, keeping the adapter.
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount = columns
            binding.content.canalesList.adapter?.notifyDataSetChanged()
        } else {
            binding.content.canalesList.layoutManager = GridLayoutManager(this, columns)
        }
    }

    private fun calculateColumnCount(dp: Float): Int {
        val displayMetrics = resources.displayMetrics
        // Screen pixels divided by density give the width in dp, then that is divided by the cell
        // width and truncated. For example, 1080 px at density 3.0 is 360 dp, and 360 / 160 = 2.25
        // gives 2 columns; 1920 px at 3.0 is 640 dp, and 640 / 120 = 5.33 gives 5. Any result
        // under 2 becomes 2.
        val count = (displayMetrics.widthPixels / displayMetrics.density / dp).toInt()
        return if (count < 2) 2 else count
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateGridColumns(newConfig.orientation)
    }

    private fun onBackClick(view: View) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CanalesBusquedaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.content.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        val deviceInfo = DeviceInfo(applicationContext)
        val extras = intent.extras
        if (extras != null) {
            // When any extras exist, Busqueda must be among them as a String, or this cast throws.
            searchQuery = extras["Busqueda"] as String
            binding.content.searchText.text = searchQuery
        }
        if (deviceInfo.planLevel == 0) {
            val adType = deviceInfo.adType
            if (adType != 1 && adType != 3 && adType != 5 && adType != 8 &&
                adType != 2 && adType != 9 && adType != 6) {
                DeviceInfo(applicationContext)
            }
        }
        // The interstitial is requested only when ads are enabled, the gate allows them and no ad
        // is already visible.
        if (AdUnitIds.adsEnabled && AdGate.shouldShowAds(this)) {
            if (!AdGate.getAdVisible()) {
                ChannelNavigator.showInterstitial(this, null)
            }
        }
        // Ad types 1, 6 and 8 get a StartApp banner, 2 and 9 get no banner
        when (deviceInfo.adType) {
            1, 6, 8 -> {
                // LayoutParams heights are in pixels, so this is 160 px whatever the screen
                // density.
                binding.content.adContainer.layoutParams.height = 160
                val banner = Banner(this)
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                binding.content.adContainer.addView(banner, params)
            }
            2, 9 -> {}
            else -> {
                val adView = AdView(this)
                adView.setAdSize(AdSize.BANNER)
                adView.setAdUnitId(AdUnitIds.bannerAdId)
                adView.setAdListener(AdStatusListener())
                adView.loadAd(AdRequest.Builder().build())
                binding.content.adContainer.addView(adView)
            }
        }
        // Sizing runs before the first load so the grid manager exists when results arrive.
        updateGridColumns(resources.configuration.orientation)
        loadCanales()
        binding.content.backButton.setOnClickListener(this::onBackClick)
    }

    private fun loadCanales() {
        val deviceInfo = DeviceInfo(applicationContext)
        val queue = NetworkQueueHolder.getRequestQueue(this)
        val apiUrls = ApiUrls(applicationContext)
        // If encoding throws, the raw text is used unchanged.
        var encodedQuery = searchQuery
        try {
            encodedQuery = URLEncoder.encode(encodedQuery, "utf-8")
        } catch (_: Exception) {}
        val url = apiUrls.channelSearchUrl(deviceInfo.deviceId, encodedQuery)
        binding.content.loadingView.visibility = View.VISIBLE
        val request = AuthenticatedRequest(
            Request.Method.POST, url, null,
            { response -> loadCanalesSuccess(response) },
            { error -> onCanalesError(error) },
            applicationContext
        )
        // Sets a 30 s timeout and one Volley retry; the backoff multiplier of 1.0 keeps the same
        // timeout for the retry.
        request.setRetryPolicy(DefaultRetryPolicy(30000, 1, 1.0f))
        queue.add(request)
    }
}
