/*
 * Loads the user's favorite channels with an AuthenticatedRequest and shows them in a grid
 * RecyclerView whose column count follows screen width and orientation. onCreate sets up the
 * toolbar, finds the views, sizes the grid and then calls loadFavorites. The success callback
 * parses the response and installs a ChannelAdapter2, and both callbacks hide the loading overlay.
 * updateGridColumns runs again from onConfigurationChanged, so the columns are recomputed on
 * rotation without reloading data.
 */
package com.valnovia.valnovia.Activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AuthenticatedRequest
import app.categories.ChannelAdapter2
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import com.uiplayer.max.R
import app.model.AppSettings
import org.json.JSONObject
import app.ads.ApiUrls
import app.ads.ChannelNavigator
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder

class FavoritosActivity : AppCompatActivity() {

    /**
     * Both are assigned from findViewById in onCreate before updateGridColumns or loadFavorites
     * uses them.
     */
    private lateinit var loadingLayout: RelativeLayout
    private lateinit var channelsView: RecyclerView
    private var favorites: ArrayList<AppSettings> = ArrayList()

    private fun onFavoritesLoaded(response: JSONObject) {
        favorites = ChannelNavigator.jsonToCanales(response.toString())
        val adapter = ChannelAdapter2(this, favorites, true)
        channelsView.adapter = adapter
        loadingLayout.visibility = View.GONE
    }

    private fun onFavoritesError(error: VolleyError?) {
        loadingLayout.visibility = View.GONE
        Toast.makeText(applicationContext, "Error al cargar favoritos", Toast.LENGTH_SHORT).show()
    }

    /**
     * Landscape uses a narrower 120 dp target column than portrait's 160 dp, so more columns fit
     * across the wider screen.
     */
    private fun updateGridColumns(orientation: Int) {
        val columnWidth = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 120.0f else 160.0f
        val columnCount = calculateColumnCount(columnWidth)
        val layoutManager = channelsView.layoutManager
        // An existing grid manager is reused with a new span count and the adapter is told to
        // rebind. Otherwise a new GridLayoutManager replaces whatever manager is attached, which
        // covers the first call from onCreate.
        if (layoutManager is GridLayoutManager) {
            layoutManager.setSpanCount(columnCount)
            channelsView.adapter?.notifyDataSetChanged()
        } else {
            channelsView.layoutManager = GridLayoutManager(this, columnCount)
        }
    }

    private fun calculateColumnCount(columnWidth: Float): Int {
        val displayMetrics = resources.displayMetrics
        // Width in dp. For example, 1080 px at density 2.75 gives about 392.7 dp, and portrait
        // yields 392.7 / 160 = 2.45, truncated to 2. A landscape width of 2340 px gives about
        // 850.9 / 120 = 7.09, so 7 columns.
        val screenWidth = displayMetrics.widthPixels / displayMetrics.density
        var columns = (screenWidth / columnWidth).toInt()
        // Never fewer than 2 columns, even on narrow screens.
        if (columns < 2) columns = 2
        return columns
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun loadFavorites() {
        val deviceInfo = DeviceInfo(applicationContext)
        val networkQueue = NetworkQueueHolder.getRequestQueue(this)
        val requestUrl = ApiUrls(applicationContext).channelInfoUrl(deviceInfo.userId())
        loadingLayout.visibility = View.VISIBLE
        // The activity itself is passed as the last argument of AuthenticatedRequest.
        val request = AuthenticatedRequest(
            Request.Method.POST, requestUrl, null,
            { response: JSONObject -> onFavoritesLoaded(response) },
            { error: VolleyError? -> onFavoritesError(error) },
            this
        )
        // A 30 s timeout with one retry. Volley grows the timeout by timeout × multiplier, so with
        // 1.0 the retry waits up to 60 s.
        request.setRetryPolicy(DefaultRetryPolicy(30000, 1, 1.0f))
        networkQueue.add(request)
    }

    /**
     * Only invoked when the system delivers the change to this activity instead of recreating it,
     * so the loaded adapter and data are kept.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateGridColumns(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_favoritos)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { v: View -> onBackClick(v) }
        channelsView = findViewById(R.id.rv_canales)
        loadingLayout = findViewById(R.id.lytCargando)
        DeviceInfo(applicationContext).adStatus()
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        updateGridColumns(resources.configuration.orientation)
        loadFavorites()
    }
}
