package com.valnovia.valnovia.Activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.startapp.sdk.ads.banner.Banner
import app.binding.ActivityContactoBinding
import org.json.JSONException
import org.json.JSONObject
import app.ads.AdUnitIds
import app.ads.ApiUrls
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder

class ContactoActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any listener can fire; every other method reaches the views through
     * it.
     */
    private lateinit var binding: ActivityContactoBinding

    private fun sendContactForm() {
        val networkQueue = NetworkQueueHolder.getRequestQueue(this)
        val requestUrl = ApiUrls(applicationContext).channelLongUrl()
        val requestParams = JSONObject()
        // A JSONException is only logged, so the request still goes out with whichever fields were
        // added before it.
        try {
            requestParams.put("Usuariofacebookid", DeviceInfo(applicationContext).facebookId())
            // The subject input goes under the "Nombre" key and the email under "Cmd"; both are
            // trimmed, while the message is sent exactly as typed.
            requestParams.put("Nombre", binding.subjectInput.text.toString().trim())
            requestParams.put("Cmd", binding.emailInput.text.toString().trim())
            requestParams.put("Mensaje", binding.messageInput.text.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Stays visible until one of the two callbacks hides it.
        binding.loadingLayout.visibility = View.VISIBLE
        val request = JsonObjectRequest(Request.Method.POST, requestUrl, requestParams,
            { response: JSONObject -> onContactSent(response) },
            { error: VolleyError? -> onContactError(error) })
        networkQueue.add(request)
    }

    /**
     * The response body is not read: any successful reply clears the form, hides the keyboard for
     * the subject and email fields, shows a toast and closes the activity.
     */
    private fun onContactSent(response: JSONObject) {
        binding.loadingLayout.visibility = View.GONE
        binding.subjectInput.setText("")
        binding.emailInput.setText("")
        binding.messageInput.setText("")
        val imeManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imeManager.hideSoftInputFromWindow(binding.subjectInput.windowToken, 0)
        imeManager.hideSoftInputFromWindow(binding.emailInput.windowToken, 0)
        Toast.makeText(applicationContext, "Mensaje enviado correctamente", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Leaves the fields filled so the user can send again without retyping.
     */
    private fun onContactError(error: VolleyError?) {
        Toast.makeText(applicationContext, "Ocurrio un error favor de intentar nuevamente", Toast.LENGTH_LONG).show()
        binding.loadingLayout.visibility = View.GONE
    }

    private fun onSendClick(v: View) {
        // Fields are checked in the order subject, email, message. Only the first empty one gets
        // an error, and the check runs after trimming, so "   " counts as empty. Nothing is sent
        // until all three have text.
        if (binding.subjectInput.text.toString().trim().isEmpty()) {
            binding.subjectInput.error = "Ingrese asunto"
        } else if (binding.emailInput.text.toString().trim().isEmpty()) {
            binding.emailInput.error = "Ingrese correo"
        } else if (binding.messageInput.text.toString().trim().isEmpty()) {
            binding.messageInput.error = "Ingrese mensaje"
        } else {
            sendContactForm()
        }
    }

    private fun onTelegramClick(v: View) {
        openTelegram()
    }

    private fun openTelegram() {
        var browserIntent: Intent
        try {
            browserIntent = if (AdUnitIds.nombretelegram.startsWith("http")) {
                Intent(Intent.ACTION_VIEW, Uri.parse(AdUnitIds.nombretelegram))
            } else {
                // Throws when neither Telegram client is installed, falling back to the web link
                try {
                    applicationContext.packageManager.getPackageInfo("org.telegram.messenger", 0)
                } catch (nameException: Exception) {
                    applicationContext.packageManager.getPackageInfo("org.thunderdog.challegram", 0)
                }
                Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=" + AdUnitIds.nombretelegram))
            }
        } catch (e: Exception) {
            browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.telegram.me/" + AdUnitIds.nombretelegram))
        }
        startActivity(browserIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val deviceInfo = DeviceInfo(applicationContext)
        binding.sendButton.setOnClickListener { v: View -> onSendClick(v) }
        binding.telegramButton.setOnClickListener { v: View -> onTelegramClick(v) }
        if (deviceInfo.adStatus() == 0) {
            val bannerView = AdView(this)
            bannerView.setAdSize(AdSize.BANNER)
            // Ad providers 1 and 8 use the StartApp banner instead of AdMob
            if (deviceInfo.adProvider() == 1 || deviceInfo.adProvider() == 8) {
                binding.adContainer.layoutParams.height = 160
                val startAppBanner = Banner(this)
                val bannerParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                binding.adContainer.addView(startAppBanner, bannerParams)
            } else {
                // AdMob path: the AdView gets the unit id and a default request, then is added to
                // the container.
                bannerView.setAdUnitId(AdUnitIds.bannerAdId)
                val adRequest = AdRequest.Builder().build()
                bannerView.loadAd(adRequest)
                binding.adContainer.addView(bannerView)
            }
        }
    }
}
