/*
 * Shows the details of one guide entry passed in through intent extras: its title, schedule,
 * description, and a countdown or remaining-time display with a progress bar. It also places an ad
 * banner chosen by device type and lets the user schedule a reminder. onCreate must read the
 * extras before updateTimeDisplay and the reminder handler use the fields they fill.
 */
package com.valnovia.valnovia.Activity

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.ads.AdUnitIds
import app.ads.ChannelNavigator
import app.ads.DeviceInfo
import databinding.GuiaDetalleBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.startapp.sdk.ads.banner.Banner

class GuiaDetalleActivity : AppCompatActivity() {

    private lateinit var binding: GuiaDetalleBinding

    /**
     * Minutes until the entry starts. Zero or less means it has already begun.
     */
    private var startMinutes = 0
    private var progress = 0
    /**
     * Minutes left once the entry has started. Used only when startMinutes is zero or less.
     */
    private var remainingMinutes = 0L
    private var schedule = ""
    private var guideId = ""
    private var title = ""
    private var description = ""
    private var channelName = ""

    private fun onCloseClick(view: View?) {
        finish()
    }

    /**
     * Example: startMinutes 90 gives 1 hour 30 minutes, and the bar gets progressOf(1350, 1440).
     * startMinutes -30 gives hours 0 and mins -30, so remainingMinutes 75 is shown as 1 hour 15
     * minutes under "Tiempo Restante".
     */
    private fun updateTimeDisplay() {
        var hours = startMinutes / 60
        var mins = startMinutes % 60
        var liveTime = ""
        var liveMins = ""

        // Already started: show the time left instead of the time until start
        if (hours <= 0 && mins <= 0) {
            binding.content.timeLabel.text = "Tiempo Restante"
            hours = remainingMinutes.toInt() / 60
            mins = remainingMinutes.toInt() % 60
            liveTime = "$hours Hora(s)"
            liveMins = "$mins Minuto(s)"
            binding.content.progressBar.progress = progress
        }

        // Clamps negative values, such as a negative remainingMinutes, so the labels never show
        // negative numbers.
        if (hours < 0) hours = 0
        if (mins < 0) mins = 0

        // An empty liveTime means the entry has not started, so the progress is measured against a
        // 1440-minute day.
        if (liveTime == "") {
            val elapsedMinutes = 1440 - (hours * 60 + mins)
            progress = ChannelNavigator.progressOf(elapsedMinutes, 1440)
            binding.content.progressBar.progress = progress
            liveTime = "$hours Hora(s)"
            liveMins = "$mins Minuto(s)"
        }

        // Hides the hours label when it is zero, so startMinutes 45 shows only "45 Minuto(s)".
        if (hours <= 0) liveTime = ""
        binding.content.hoursText.text = liveTime
        binding.content.minutesText.text = liveMins
    }

    private fun onReminderClick(view: View) {
        // Converts startMinutes to milliseconds as an Int. For example, 90 becomes 5,400,000.
        val triggerAtMillis = startMinutes * 60 * 1000
        val intent = ChannelNavigator.buildReminderIntent(applicationContext, title, channelName)
        ChannelNavigator.scheduleReminder(applicationContext, intent, triggerAtMillis)
        Toast.makeText(applicationContext, "Recordatorio Agregado", Toast.LENGTH_LONG).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GuiaDetalleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.content.toolbar)

        val deviceInfo = DeviceInfo(applicationContext)

        // Each cast throws if its key is absent or holds another type. Without extras, every field
        // keeps its default.
        val extras = intent.extras
        if (extras != null) {
            guideId = extras["GuiaID"] as String
            title = extras["Titulo"] as String
            description = extras["Descripcion"] as String
            schedule = extras["Horario"] as String
            channelName = extras["NombreCanal"] as String
            startMinutes = extras["TiempoEmpezar"] as Int
            progress = extras["Progreso"] as Int
            remainingMinutes = extras["MinutosRestantes"] as Long
        }

        if (deviceInfo.status == 0 &&
            deviceInfo.deviceType != 1 &&
            deviceInfo.deviceType != 3 &&
            deviceInfo.deviceType != 5 &&
            deviceInfo.deviceType != 8 &&
            deviceInfo.deviceType != 2 &&
            deviceInfo.deviceType != 9 &&
            deviceInfo.deviceType != 6) {
            DeviceInfo(applicationContext)
        }

        // Device types 1, 6 and 8 get a StartApp banner in a 160-pixel container, and types 2 and
        // 9 get no ad. Every other type gets an AdMob banner.
        if (deviceInfo.deviceType == 1 || deviceInfo.deviceType == 6 || deviceInfo.deviceType == 8) {
            binding.content.adContainer.layoutParams.height = 160
            val banner = Banner(this)
            val bannerParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            binding.content.adContainer.addView(banner, bannerParams)
        } else if (deviceInfo.deviceType != 2 && deviceInfo.deviceType != 9) {
            val adview = AdView(this)
            adview.adSize = AdSize.BANNER
            adview.adUnitId = AdUnitIds.bannerAdId
            adview.adListener = object : AdListener() {
                override fun onAdClosed() {
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                }

                override fun onAdOpened() {
                    super.onAdOpened()
                }
            }

            val adRequest = AdRequest.Builder().build()
            adview.loadAd(adRequest)
            binding.content.adContainer.addView(adview)
        }

        // Both handlers use the fields filled above, so they must be attached after the extras are
        // read.
        binding.content.reminderButton.setOnClickListener(View.OnClickListener { view -> onReminderClick(view) })
        binding.content.closeButton.setOnClickListener(View.OnClickListener { view -> onCloseClick(view) })

        binding.content.scheduleText.text = schedule
        binding.content.titleText.text = title
        binding.content.descriptionText.text = description

        // Runs last because it needs both the binding and the start and remaining-time fields.
        updateTimeDisplay()
    }
}
