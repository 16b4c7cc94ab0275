/*
 * Binds a list of AppSettings records to channel rows, or to banner ad views for records whose
 * retries value is 877, and wires up each row's clicks. getView builds a fresh row and
 * ChannelRowHolder on every call and fills the title, language, logo and icons from the record. It
 * attaches handlers that open an external URL, SeriesActivity, ChannelNavigator or
 * ChannelOptionsDialog. The favorite icon flips isVisible on the shared record, then sendFavorite
 * posts the change with Volley and shows the row's loading layout until either callback hides it.
 * DeviceInfo is read on every call for both the ad switch and the dark or light theme.
 */
package app.categories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.RelativeLayout
import app.ads.AdUnitIds
import app.ads.ApiUrls
import app.ads.ChannelNavigator
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder
import app.dialogs.ChannelOptionsDialog
import app.model.AppSettings
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.valnovia.valnovia.Activity.SeriesActivity
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.squareup.picasso.Picasso
import com.uiplayer.max.R
import org.json.JSONException
import org.json.JSONObject

/**
 * closeOnSelect, showFavorites and showInfo are fixed for the adapter's life. Both closeOnSelect
 * and the long-click handler cast context to Activity, so the adapter needs an Activity context.
 */
class ChannelAdapter(
    private val context: Context,
    private val channels: ArrayList<AppSettings>,
    private val closeOnSelect: Boolean,
    private val showFavorites: Boolean,
    private val showInfo: Boolean
) : BaseAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = channels.size

    override fun getItem(position: Int): Any = channels[position]

    /**
     * The position doubles as the id, so ids do not stay with a record if the list is reordered or
     * changed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, row: View?, parent: ViewGroup): View {
        // A new DeviceInfo is built on every call, so the ad and theme settings are read again for
        // each row.
        val adUtil = DeviceInfo(context)

        // Rows of type 877 are ad placeholders
        if (adUtil.noAds != 0 && channels[position].retries == 877) {
            // With ads turned off (noAds not zero), the ad row collapses to a zero-by-zero view,
            // so the list shows no gap.
            val emptyView = View(context)
            emptyView.layoutParams = AbsListView.LayoutParams(0, 0)
            return emptyView
        }

        // adType picks the ad kind. 1 gives a StartApp banner and 4 a Google Mobile Ads banner. 3
        // and 5 to 9 give a StartApp banner, since 4 is caught first. Any other value, such as 0,
        // 2 or 10, falls through to the Google banner.
        if (channels[position].retries == 877) {
            if (adUtil.adType == 1) {
                val banner = com.startapp.sdk.ads.banner.Banner(context)
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                banner.layoutParams = params
                return banner
            } else if (adUtil.adType == 4) {
                val adView = AdView(context)
                adView.setAdSize(AdSize.BANNER)
                adView.adUnitId = AdUnitIds.bannerAdId
                // Anything thrown while building or loading the ad request is swallowed, so the
                // AdView is still returned.
                try {
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                } catch (e: Exception) {
                }
                return adView
            } else if (adUtil.adType >= 3 && adUtil.adType <= 9) {
                val banner = com.startapp.sdk.ads.banner.Banner(context)
                val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                banner.layoutParams = params
                return banner
            } else {
                val adView = AdView(context)
                adView.setAdSize(AdSize.BANNER)
                adView.adUnitId = AdUnitIds.bannerAdId
                try {
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)
                } catch (e: Exception) {
                }
                return adView
            }
        }

        // The recycled row is never reused. Each call inflates a new view, so the visibility and
        // image changes below start from the layout's defaults, not from another channel's row.
        val view = inflater.inflate(R.layout.item_layaut_canales, parent, false)
        val holder = ChannelRowHolder(view)
        view.tag = holder

        holder.title.text = channels[position].title
        holder.description.text = channels[position].language

        // The lock icon is hidden only for disabled records; enabled ones keep the layout's
        // default visibility.
        if (!channels[position].isEnabled) {
            holder.lockIcon.visibility = View.GONE
        }

        // Only the favorite state sets an image here; non-favorites keep the star drawn by the
        // layout.
        if (channels[position].isVisible) {
            holder.favoriteIcon.setImageResource(R.drawable.stary)
        }

        // Both a null and an empty guideId count as having no guide and get the ic_infonone image.
        if (channels[position].guideId == null || channels[position].guideId == "") {
            holder.infoButton.setImageResource(R.drawable.ic_infonone)
        } else {
            holder.infoButton.setImageResource(R.drawable.ic_info)
        }

        holder.favoriteIcon.visibility = if (showFavorites) View.VISIBLE else View.GONE
        holder.infoButton.visibility = if (showInfo) View.VISIBLE else View.GONE

        // A null logo also passes this check and goes to Picasso. Anything Picasso throws while
        // building the request drops to the placeholder drawable, resized and cropped the same
        // way.
        if (channels[position].logo != "") {
            try {
                Picasso.with(context)
                    .load(channels[position].logo)
                    .resize(200, 200)
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.logo)
            } catch (e: Exception) {
                Picasso.with(context)
                    .load(R.drawable.placeholder)
                    .resize(200, 200)
                    .centerCrop()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.logo)
            }
        } else {
            Picasso.with(context)
                .load(R.drawable.placeholder)
                .resize(200, 200)
                .centerCrop()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(holder.logo)
        }

        // Only one branch runs. The fixed password string wins over retries == 3, which wins over
        // the default navigator: a record with retries 3 and that password opens its pageUrl, not
        // SeriesActivity. After any branch, closeOnSelect finishes the host Activity, even when
        // nothing was started because pageUrl was empty.
        view.setOnClickListener {
            if (channels[position].password == "ligaurlexterna") {
                val url = channels[position].pageUrl
                if (url != null && url.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an
                    // Activity.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent)
                }
            } else if (channels[position].retries == 3) {
                val intent = Intent(context, SeriesActivity::class.java)
                // Values go in here with their own types, while the long-click Bundle stores each
                // one as a string. columns is put under both Numero and Number.
                intent.putExtra("CodCanal", channels[position].width)
                intent.putExtra("Titulo", channels[position].title)
                intent.putExtra("Descripcion", channels[position].language)
                intent.putExtra("UrlCanal", channels[position].version)
                intent.putExtra("CategoriaLiveID", channels[position].height)
                intent.putExtra("Tipo", channels[position].retries)
                intent.putExtra("Logo", channels[position].logo)
                intent.putExtra("Numero", channels[position].columns)
                intent.putExtra("Ureproductor", channels[position].color)
                intent.putExtra("Number", channels[position].columns)
                intent.putExtra("Refer", channels[position].referrer)
                intent.putExtra("Extencion", channels[position].extension)
                intent.putExtra("UrlPage", channels[position].pageUrl)
                intent.putExtra("Contrasena", channels[position].password)
                intent.putExtra("Extras", channels[position].theme)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                ChannelNavigator.openChannel(channels[position], context)
            }
            if (closeOnSelect) {
                (context as Activity).finish()
            }
        }

        view.setOnLongClickListener {
            // The cast throws if the adapter was built with any Context that is not an Activity.
            val fragmentManager = (context as Activity).fragmentManager
            val dialog = ChannelOptionsDialog()
            val bundle = Bundle()
            bundle.putString("CodCanal", channels[position].width.toString())
            bundle.putString("Titulo", channels[position].title)
            bundle.putString("Descripcion", channels[position].language)
            bundle.putString("UrlCanal", channels[position].version)
            bundle.putString("CategoriaLiveID", channels[position].height.toString())
            bundle.putString("Tipo", channels[position].retries.toString())
            bundle.putString("Ureproductor", channels[position].color)
            bundle.putString("Number", channels[position].columns.toString())
            bundle.putString("Refer", channels[position].referrer)
            bundle.putString("Extencion", channels[position].extension)
            bundle.putString("UrlPage", channels[position].pageUrl)
            bundle.putString("Contrasena", channels[position].password)
            bundle.putString("Extras", channels[position].theme)
            dialog.arguments = bundle
            dialog.show(fragmentManager, "simple dialog")
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }

        holder.favoriteIcon.setOnClickListener {
            // The toggle changes the shared record and its icon before the request is sent, and
            // neither callback reverts it if the request fails.
            if (channels[position].isVisible) {
                channels[position].isVisible = false
                holder.favoriteIcon.setImageResource(R.drawable.starg)
            } else {
                channels[position].isVisible = true
                holder.favoriteIcon.setImageResource(R.drawable.stary)
            }
            sendFavorite(channels[position].width, holder)
        }

        holder.infoButton.setOnClickListener {
            ChannelNavigator.openChannelInfo(channels[position], context)
        }

        // Both branches set the background and text colors. Color.parseColor reads each color
        // resource as a string, which must be valid color text or the call throws.
        val isDark = adUtil.isDark
        if (isDark) {
            holder.rowLayout.setBackgroundResource(R.drawable.bordercanaldark)
            holder.title.setTextColor(Color.parseColor(context.getString(R.color.blanco)))
            holder.description.setTextColor(Color.parseColor(context.getString(R.color.blanco)))
        } else {
            holder.rowLayout.setBackgroundResource(R.drawable.bordercanal)
            holder.title.setTextColor(Color.parseColor(context.getString(R.color.fondonegro)))
            holder.description.setTextColor(Color.parseColor(context.getString(R.color.fondonegro)))
        }

        return view
    }

    /**
     * Both ids pass through ChannelNavigator.encrypt before they go into the JSON body.
     */
    private fun sendFavorite(channelId: Int, holder: ChannelRowHolder) {
        // The request goes on the shared queue from NetworkQueueHolder, so it runs off the main
        // thread and Volley delivers its callbacks back on the main thread.
        val queue = NetworkQueueHolder.getRequestQueue(context)
        val url = ApiUrls(context).channelAltUrl()
        val adUtil = DeviceInfo(context)
        val userId = ChannelNavigator.encrypt(adUtil.userId.toString(), context)
        val encodedChannelId = ChannelNavigator.encrypt(channelId.toString(), context)

        val json = JSONObject()
        // If a put fails, the error is only printed, and the request is still sent with whatever
        // fields were added.
        try {
            json.put("ChannelidS", encodedChannelId)
            json.put("UsuarioidS", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // The loading layout appears before the request is queued. Each of the two callbacks hides
        // it again, so it shows only while the request is in flight.
        holder.loadingLayout.visibility = View.VISIBLE

        // Method 1 is POST
        val request = JsonObjectRequest(Request.Method.POST, url, json,
            { response: JSONObject -> hideLoading(holder, response) },
            { error: VolleyError -> hideLoadingOnError(holder, error) })
        queue.add(request)
    }

    /**
     * The response body is not read; success only hides the holder's loading layout.
     */
    private fun hideLoading(holder: ChannelRowHolder, response: JSONObject) {
        holder.loadingLayout.visibility = View.GONE
    }

    /**
     * Errors get the same handling as success, with no message and no retry.
     */
    private fun hideLoadingOnError(holder: ChannelRowHolder, error: VolleyError) {
        holder.loadingLayout.visibility = View.GONE
    }
}
