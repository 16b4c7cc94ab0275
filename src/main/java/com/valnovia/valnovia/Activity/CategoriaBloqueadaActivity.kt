/*
 * Shows the device's channel blocks grouped by category, optionally behind a password, with a
 * banner ad at the bottom. onCreate reads the stored password from DeviceInfo. With none,
 * loadCanales runs at once; otherwise the password form is shown, and loadCanales runs only from
 * onPasswordSubmit after the typed text matches. loadCanales POSTs the device id and user token
 * through the shared Volley queue. A reply is turned into blocks for CategoryBlockAdapter, and a
 * failure only hides the spinner.
 */
package com.valnovia.valnovia.Activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdUnitIds
import app.ads.ApiUrls
import app.ads.ChannelNavigator
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder
import app.binding.CategoriaBloqueadaBinding
import adapters.CategoryBlockAdapter
import app.ads.AuthenticatedRequest
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.startapp.sdk.ads.banner.Banner
import com.uiplayer.max.R
import org.json.JSONObject

class CategoriaBloqueadaActivity : AppCompatActivity() {

    private lateinit var binding: CategoriaBloqueadaBinding

    private fun loadCanales() {
        val deviceInfo = DeviceInfo(applicationContext)
        val queue = NetworkQueueHolder.getRequestQueue(this)
        val url = ApiUrls(applicationContext).channelItemsUrl(deviceInfo.deviceId, deviceInfo.userToken)
        binding.content.loadingView.visibility = View.VISIBLE
        val request = AuthenticatedRequest(
            Request.Method.POST, url, null,
            { json -> onCanalesLoaded(json) },
            { error -> onLoadError(error) },
            applicationContext
        )
        // No retry policy is set here, unlike on the search and category screens, and onLoadError
        // makes no second attempt.
        queue.add(request)
    }

    private fun onCanalesLoaded(json: JSONObject) {
        val blocks = ChannelNavigator.jsonToCategoryBlocks(json.toString())
        binding.content.channelsList.adapter = CategoryBlockAdapter(this, blocks)
        binding.content.loadingView.visibility = View.GONE
    }

    /**
     * On failure no message is shown and the list gets no adapter.
     */
    private fun onLoadError(error: VolleyError) {
        binding.content.loadingView.visibility = View.GONE
    }

    private fun applyBackground() {
        DeviceInfo(applicationContext)
        // The color resource is read back in its text form and parsed, then set as the list's
        // background.
        binding.content.channelsList.setBackgroundColor(Color.parseColor(getString(R.color.fondonegro)))
    }

    /**
     * Plain string equality against the stored password decides the outcome, and a match is
     * required before any request is sent.
     */
    private fun onPasswordSubmit(deviceInfo: DeviceInfo, view: View) {
        val storedPw = deviceInfo.password
        if (storedPw == binding.content.passwordInput.text.toString()) {
            binding.content.passwordLayout.visibility = View.GONE
            loadCanales()
            // The keyboard is hidden only after the form is gone, using the input field's window
            // token.
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.content.passwordInput.windowToken, 0)
        } else {
            Toast.makeText(applicationContext, "La contraseña es incorrecta", Toast.LENGTH_SHORT).show()
            // A wrong entry clears the field so the next attempt starts empty.
            binding.content.passwordInput.text.clear()
        }
    }

    private fun onBackClick(view: View) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoriaBloqueadaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.content.toolbar)
        val deviceInfo = DeviceInfo(applicationContext)
        val password = deviceInfo.password
        // A stored password locks the category until it is entered
        if (password.isNullOrEmpty()) {
            loadCanales()
        } else {
            binding.content.passwordLayout.visibility = View.VISIBLE
            // Channels stay unloaded until onPasswordSubmit accepts the password.
            binding.content.submitButton.setOnClickListener { onPasswordSubmit(deviceInfo, it) }
        }
        binding.content.backButton.setOnClickListener(this::onBackClick)
        if (deviceInfo.planLevel == 0) {
            val adType = deviceInfo.adType
            if (adType != 1 && adType != 3 && adType != 5 && adType != 8 &&
                adType != 2 && adType != 9 && adType != 6) {
                DeviceInfo(applicationContext)
            }
        }
        applyBackground()
        // Ad types 1, 6 and 8 get a StartApp banner, 2 and 9 get no banner
        when (deviceInfo.adType) {
            1, 6, 8 -> {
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
                // Unlike on the search screen, this banner has no listener attached.
                adView.loadAd(AdRequest.Builder().build())
                binding.content.adContainer.addView(adView)
            }
        }
    }
}
