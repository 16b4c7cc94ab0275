/*
 * Shows a help topic whose title, HTML description, message to send and send flag all come from
 * the launching intent's extras. onCreate reads those extras first, because the send button's
 * visibility and both text views depend on the fields they fill. It also picks a banner ad by
 * device type. Pressing send posts the stored message, with the device's Facebook id, as JSON on a
 * shared Volley queue and shows the progress indicator. Either the success or the error callback
 * hides the indicator again and shows a toast.
 */
package com.valnovia.valnovia.Activity

import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdUnitIds
import app.ads.ApiUrls
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder
import app.binding.AyudaDetalleBinding
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.startapp.sdk.ads.banner.Banner
import org.json.JSONException
import org.json.JSONObject

class AyudaDetalleActivity : AppCompatActivity() {

    private lateinit var binding: AyudaDetalleBinding
    var titulo = ""
    var descripcion = ""
    /**
     * Nonzero allows sending a help request; it stays 0 when the intent has no extras, which hides
     * the send button.
     */
    var enviarAyuda = 0
    /**
     * Sent as the "Mensaje" field; set only from the "DescripcionEnviar" extra.
     */
    var mensajeEnviar = ""

    /**
     * Attached to the AdMob banner; none of its overrides adds behaviour beyond the base
     * AdListener.
     */
    class AdEventListener : AdListener() {
        override fun onAdClosed() {
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
        }

        override fun onAdOpened() {
            super.onAdOpened()
        }
    }

    private fun sendHelpRequest() {
        val queue = NetworkQueueHolder.getQueue(this)
        val appUrl = ApiUrls(applicationContext).channelLongUrl
        val post = JSONObject()

        // A JSONException is caught here so the request is still queued with whatever fields were
        // already added.
        try {
            post.put("Usuariofacebookid", DeviceInfo(applicationContext).facebookId)
            post.put("Nombre", "PeticionAyuda")
            post.put("Cmd", "PeticionAyuda")
            post.put("Mensaje", mensajeEnviar)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Hidden again by onSendSuccess or onSendError, whichever callback Volley invokes for this
        // request.
        binding.content.progress.visibility = View.VISIBLE

        // Success is decided only by Volley calling the first callback with a parsed JSON object;
        // non-JSON or failed responses go to the second.
        val req = JsonObjectRequest(
            Request.Method.POST, appUrl, post,
            { response -> onSendSuccess(response) },
            { error -> onSendError(error) }
        )

        queue.add(req)
    }

    private fun onSendSuccess(response: JSONObject) {
        binding.content.progress.visibility = View.GONE
        val msg = "Solicitud Enviada"
        Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
    }

    private fun onSendError(error: VolleyError) {
        val msg = "Ocurrio un error favor de intentar nuevamente"
        Toast.makeText(applicationContext, msg, Toast.LENGTH_LONG).show()
        binding.content.progress.visibility = View.GONE
    }

    private fun onBackClicked(view: View) {
        this.finish()
    }

    private fun onSendClicked(view: View) {
        sendHelpRequest()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AyudaDetalleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.content.toolbar)
        val info = DeviceInfo(applicationContext)

        val bundle = intent.extras
        if (bundle != null) {
            // Each of the four extras must be present with exactly these types, or the cast throws
            // and creation fails.
            titulo = bundle.get("Titulo") as String
            descripcion = bundle.get("Descripcion") as String
            mensajeEnviar = bundle.get("DescripcionEnviar") as String
            enviarAyuda = bundle.get("EnviarAyuda") as Int
        }

        if (enviarAyuda == 0) {
            binding.content.sendButton.visibility = View.GONE
        }

        // Types 1, 6 and 8 get a StartApp banner, 2 and 9 get no banner, the rest an AdMob banner
        if (info.deviceType == 1 ||
            info.deviceType == 6 ||
            info.deviceType == 8
        ) {
            // This height is in pixels, and it reserves room for the StartApp banner.
            binding.content.adContainer.layoutParams.height = 160
            val startAppBanner = Banner(this)
            val rparams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // These rules centre the banner at the container's bottom, but they only take effect
            // if adContainer is a RelativeLayout.
            rparams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            rparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding.content.adContainer.addView(startAppBanner, rparams)
        } else if (info.deviceType != 2 && info.deviceType != 9) {
            val adView = AdView(this)
            adView.adSize = AdSize.BANNER
            // The size and the ad unit id must both be set before loadAd is called.
            adView.adUnitId = AdUnitIds.bannerAdId
            adView.adListener = AdEventListener()
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            binding.content.adContainer.addView(adView)
        }

        binding.content.backButton.setOnClickListener { onBackClicked(it) }
        binding.content.titleView.text = titulo
        // Renders the description's HTML tags as styled text instead of showing them literally.
        binding.content.descriptionView.text = Html.fromHtml(descripcion, Html.FROM_HTML_MODE_LEGACY)
        binding.content.sendButton.setOnClickListener { onSendClicked(it) }
    }
}
