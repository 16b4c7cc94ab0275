/*
 * Shows the programme guide for one live channel. onCreate copies the channel's fields from the
 * intent extras. With a guide id, it sets up banners, click handlers and the title, then posts the
 * guide id to the server. The reply fills the list and a header for the programme on air, with its
 * times and progress. An empty reply or a missing guide id hands the same fields to
 * ChannelDetailActivity and closes this screen. The copied fields are the shared state forwarded
 * to the player, the guide entry screen and the fallback screen, while progress and
 * minutesRemaining are set only once the guide reply arrives.
 */
package com.valnovia.valnovia.Activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.startapp.sdk.ads.banner.Banner
import com.uiplayer.max.R
import app.categories.GuideAdapter
import app.binding.ActivityCanalDetalleBinding
import app.model.Article
import app.ads.AuthenticatedRequest
import org.json.JSONException
import org.json.JSONObject
import app.ads.AdUnitIds
import app.ads.ApiUrls
import app.ads.ChannelNavigator
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder
import java.util.concurrent.TimeUnit

class CanalDetalleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCanalDetalleBinding

    /**
     * Channel fields copied from the intent extras in onCreate and forwarded unchanged to
     * whichever screen opens next.
     */
    private var urlCanal = ""
    private var categoryLiveId = 0
    private var channelCode = 0
    private var channelType = 0
    private var number = 0
    private var guideId = ""
    private var title = ""
    private var description = ""
    private var readerUrl = ""
    private var referer = ""
    private var extension = ""
    private var pageUrl = ""
    private var password = ""
    private var extras = ""
    private var logo = ""
    /**
     * Set from the first guide entry in onGuideResponse; stays 0 until that reply arrives and is
     * passed on by openGuideDetail.
     */
    private var progress = 0
    private var minutesRemaining = 0L

    /**
     * Guide entries from the last reply; openGuideDetail indexes it by the tapped list position,
     * so it must hold the same list the adapter shows.
     */
    private var channelList: ArrayList<Article> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCanalDetalleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.content.toolbar)

        val deviceInfo = DeviceInfo(applicationContext)

        // Each key is read with get and cast, so a missing key or a value of another type throws
        // here; the caller must supply every key, even when its value is blank.
        intent.extras?.apply {
            urlCanal = get("UrlCanal") as String
            categoryLiveId = get("CategoriaLiveID") as Int
            channelCode = get("CodCanal") as Int
            channelType = get("Tipo") as Int
            number = get("Number") as Int
            guideId = get("GuiaID") as String
            title = get("Titulo") as String
            description = get("Descripcion") as String
            readerUrl = get("Ureproductor") as String
            referer = get("Refer") as String
            extension = get("Extencion") as String
            pageUrl = get("UrlPage") as String
            password = get("Contrasena") as String
            extras = get("Extras") as String
            logo = get("Logo") as String
        }

        // An empty guide id means there is no guide to show, so the else branch forwards the
        // unchanged extras to ChannelDetailActivity and finishes before any view is wired.
        if (guideId != "") {
            loadBannerAds(deviceInfo)

            applyDarkTheme()
            binding.content.backButton.setOnClickListener { onBackClicked(it) }
            binding.content.playButton.setOnClickListener { openPlayer(it) }
            binding.content.refreshButton.setOnClickListener { reloadChannel(it) }
            binding.content.guideList.setOnItemClickListener { parent, view, position, id ->
                openGuideDetail(parent, view, position, id)
            }

            binding.content.channelName.text = title

            if (guideId != "") {
                loadGuideChannels()
            } else {
                Intent(this, ChannelDetailActivity::class.java).let {
                    it.extras?.let(it::putExtras)
                    startActivity(it)
                }
                finish()
            }
        } else {
            Intent(this, ChannelDetailActivity::class.java).let {
                intent.extras?.let(it::putExtras)
                startActivity(it)
            }
            finish()
        }
    }

    /**
     * Chooses the banner by plan type. Values 1, 6 and 8 get a StartApp Banner pinned bottom
     * centre, 2 and 9 get none, and any other value gets an AdMob banner. For example, planType 3
     * loads the AdMob unit, while planType 9 leaves the container empty.
     */
    private fun loadBannerAds(deviceInfo: DeviceInfo) {
        if (deviceInfo.accountState() == 0) {
            if (deviceInfo.planType() != 1 && deviceInfo.planType() != 3 && deviceInfo.planType() != 5 &&
                deviceInfo.planType() != 8 && deviceInfo.planType() != 2 && deviceInfo.planType() != 9 && deviceInfo.planType() != 6
            ) {
                DeviceInfo(applicationContext)
            }
        }

        if (deviceInfo.planType() != 1 && deviceInfo.planType() != 6 && deviceInfo.planType() != 8) {
            if (deviceInfo.planType() != 2 && deviceInfo.planType() != 9) {
                val adView = AdView(this)
                adView.adSize = AdSize.BANNER
                adView.adUnitId = AdUnitIds.bannerAdId
                adView.adListener = CanalDetalleAdListener()
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                binding.content.adContainer.addView(adView)
            }
        } else {
            // The container gets a fixed height of 160 pixels before the StartApp banner is added
            // to it.
            binding.content.adContainer.layoutParams.height = 160
            val adView = Banner(this)
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            binding.content.adContainer.addView(adView, params)
        }
    }

    /**
     * Posts the guide id with the encrypted device id to the channel details endpoint; the spinner
     * shown here is hidden again by onGuideResponse or onGuideError.
     */
    private fun loadGuideChannels() {
        val requestQueue = NetworkQueueHolder.getQueue(this)
        val urlBuilder = ApiUrls(applicationContext)
        val deviceInfo = DeviceInfo(applicationContext)

        // The device id is passed through ChannelNavigator.encrypt and sent as UsuarioidS.
        val userId = ChannelNavigator.encrypt(deviceInfo.deviceId().toString(), applicationContext)
        val channelParam = JSONObject()
        try {
            channelParam.put("GuiaID", guideId)
            channelParam.put("UsuarioidS", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        binding.content.loading.visibility = View.VISIBLE

        val jsonObjectRequest = AuthenticatedRequest(
            Request.Method.POST,
            urlBuilder.channelDetailsUrl(),
            channelParam,
            { response -> onGuideResponse(response) },
            { error -> onGuideError(error) },
            applicationContext
        )
        // Allows 30 seconds per attempt, with Volley's default retry count and backoff multiplier.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(
            30000,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )
        requestQueue.add(jsonObjectRequest)
    }

    /**
     * Rebuilds channelList from the reply, and a null parse result throws here. The first entry
     * stands for the programme on air: its date is the start, author the end and image the current
     * time, each parsed by ChannelNavigator.
     */
    private fun onGuideResponse(response: JSONObject) {
        channelList = ChannelNavigator.parseGuideList(response.toString())!!

        if (channelList.isNotEmpty()) {
            binding.content.startTime.text = ChannelNavigator.formatDisplay(channelList[0].date)
            binding.content.endTime.text = ChannelNavigator.formatDisplay(channelList[0].author)
            binding.content.nowText.text = "Ahora: " + channelList[0].description
            binding.content.titleText.text = channelList[0].title
            binding.content.tagText.text = channelList[0].tag

            val start = ChannelNavigator.parseDate(channelList[0].date)
            val end = ChannelNavigator.parseDate(channelList[0].author)
            val nowTime = ChannelNavigator.parseDate(channelList[0].image)

            val totalDiff = end.time - start.time
            val remainingDiff = end.time - nowTime.time

            // Worked example: start 20:00, end 21:00, now 20:15 gives totalMinutes 60 and
            // minutesRemaining 45, so calculateProgress receives 15 of 60. toMinutes truncates, so
            // 44.9 minutes becomes 44.
            val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(totalDiff)
            minutesRemaining = TimeUnit.MILLISECONDS.toMinutes(remainingDiff)

            // Share of the current programme that has already elapsed
            progress = ChannelNavigator.calculateProgress(totalMinutes - minutesRemaining, totalMinutes)
            binding.content.progressBar.progress = progress
        } else {
            // With no entries, the fields go to ChannelDetailActivity, with number sent under both
            // Number and Numero, and this screen finishes; the adapter below is still set on the
            // empty list.
            Intent(applicationContext, ChannelDetailActivity::class.java).apply {
                putExtra("UrlCanal", urlCanal)
                putExtra("CategoriaLiveID", categoryLiveId)
                putExtra("CodCanal", channelCode)
                putExtra("Tipo", channelType)
                putExtra("Number", number)
                putExtra("Numero", number)
                putExtra("GuiaID", guideId)
                putExtra("Titulo", title)
                putExtra("Descripcion", description)
                putExtra("Ureproductor", readerUrl)
                putExtra("Refer", referer)
                putExtra("Extencion", extension)
                putExtra("UrlPage", pageUrl)
                putExtra("Contrasena", password)
                putExtra("Extras", this@CanalDetalleActivity.extras)
                putExtra("Logo", logo)
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
            finish()
        }

        val adapter = GuideAdapter(this, channelList)
        binding.content.guideList.adapter = adapter
        binding.content.loading.visibility = View.GONE
    }

    /**
     * Only hides the spinner and shows a short toast; channelList keeps its previous contents.
     */
    private fun onGuideError(error: VolleyError) {
        binding.content.loading.visibility = View.GONE
        Toast.makeText(applicationContext, "Ocurrio un error al consultar la guía", Toast.LENGTH_SHORT).show()
    }

    /**
     * Asks the alternate channel endpoint for a channel, with both ids encrypted. It uses a plain
     * JsonObjectRequest without the 30 second policy used for the guide, and only reloadChannel
     * calls it.
     */
    private fun loadChannel(channelCode: Int) {
        val requestQueue = NetworkQueueHolder.getQueue(applicationContext)
        val urlBuilder = ApiUrls(applicationContext)
        val deviceInfo = DeviceInfo(applicationContext)
        val userId = ChannelNavigator.encrypt(deviceInfo.deviceId().toString(), applicationContext)
        val encodedChannelId = ChannelNavigator.encrypt(channelCode.toString(), applicationContext)

        val channelParam = JSONObject()
        try {
            channelParam.put("ChannelidS", encodedChannelId)
            channelParam.put("UsuarioidS", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        binding.content.loading.visibility = View.VISIBLE

        requestQueue.add(
            JsonObjectRequest(
                Request.Method.POST,
                urlBuilder.channelAltUrl(),
                channelParam,
                { response -> onChannelResponse(response) },
                { error -> onChannelFailure(error) }
            )
        )
    }

    /**
     * Shows the raw JSON reply in a long toast; nothing on screen is updated from it.
     */
    private fun onChannelResponse(response: JSONObject) {
        binding.content.loading.visibility = View.GONE
        Toast.makeText(applicationContext, response.toString(), Toast.LENGTH_LONG).show()
    }

    private fun onChannelFailure(error: VolleyError) {
        binding.content.loading.visibility = View.GONE
    }

    /**
     * Reads the color resource as its text form and parses it back into a color, painting both the
     * root layout and the guide list.
     */
    private fun applyDarkTheme() {
        binding.content.rootLayout.setBackgroundColor(Color.parseColor(getString(R.color.fondonegro)))
        binding.content.guideList.setBackgroundColor(Color.parseColor(getString(R.color.fondonegro)))
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Forwards the channel fields, without the guide id and logo, to ReproductorActivity and
     * closes this screen, so going back does not return to the guide.
     */
    private fun openPlayer(view: View) {
        Intent(applicationContext, ReproductorActivity::class.java).apply {
            putExtra("CodCanal", channelCode)
            putExtra("Titulo", title)
            putExtra("Descripcion", description)
            putExtra("UrlCanal", urlCanal)
            putExtra("CategoriaLiveID", categoryLiveId)
            putExtra("Tipo", channelType)
            putExtra("Ureproductor", readerUrl)
            putExtra("Number", number)
            putExtra("Refer", referer)
            putExtra("Extencion", extension)
            putExtra("UrlPage", pageUrl)
            putExtra("Contrasena", password)
            putExtra("Extras", this@CanalDetalleActivity.extras)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
        finish()
    }

    private fun reloadChannel(view: View) {
        loadChannel(channelCode)
    }

    /**
     * Opens the guide entry at position. Titulo gets the entry's description and Descripcion its
     * title, and Horario reads DE start A end. Progreso and MinutosRestantes come from the first
     * entry, not the tapped one, and this screen stays open.
     */
    private fun openGuideDetail(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Intent(applicationContext, GuiaDetalleActivity::class.java).apply {
            putExtra("Titulo", channelList[position].description)
            putExtra("GuiaID", guideId)
            putExtra("Descripcion", channelList[position].title)
            val timeText = "DE " + ChannelNavigator.formatDisplay(channelList[position].date) + " A " + ChannelNavigator.formatDisplay(channelList[position].author)
            putExtra("Horario", timeText)
            putExtra("TiempoEmpezar", channelList[position].rating)
            putExtra("NombreCanal", title)
            putExtra("Progreso", progress)
            putExtra("MinutosRestantes", minutesRemaining)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }
}
