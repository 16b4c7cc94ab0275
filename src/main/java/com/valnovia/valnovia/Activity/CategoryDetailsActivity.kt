/*
 * Lists the channels of one category as a grid. onCreate takes the category id and name from the
 * intent, sets the toolbar, title and status bar color, sizes the grid, then calls loadCanales
 * once with the id. The POST reply fills the grid through ChannelAdapter2. A failure hides the
 * spinner and shows a toast, with no further attempt. The column count follows the orientation the
 * same way as on the search screen.
 */
package com.valnovia.valnovia.Activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.ApiUrls
import app.ads.AuthenticatedRequest
import app.ads.ChannelNavigator
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder
import app.binding.CategoryDetailsBinding
import app.categories.ChannelAdapter2
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.VolleyError
import app.model.AppSettings as Canal
import com.uiplayer.max.R
import org.json.JSONObject

class CategoryDetailsActivity : AppCompatActivity() {

    private lateinit var binding: CategoryDetailsBinding
    /**
     * This is 0 when the intent has no CATEGORY_ID extra, and 0 is still passed to the URL
     * builder.
     */
    private var categoryId = 0
    private var categoryName = ""
    private var canales: ArrayList<Canal> = ArrayList()

    private fun loadCanalesSuccess(json: JSONObject) {
        canales = ChannelNavigator.jsonToCanales(json.toString())
        binding.canalesList.adapter = ChannelAdapter2(this, canales, true)
        binding.loadingView.visibility = View.GONE
    }

    private fun onCanalesError(error: VolleyError) {
        // Unlike the search screen there is no retry counter; the single Volley retry is the only
        // second attempt.
        binding.loadingView.visibility = View.GONE
        Toast.makeText(applicationContext, "Error al cargar canales", Toast.LENGTH_SHORT).show()
    }

    private fun updateGridColumns(orientation: Int) {
        val dpWidth = if (orientation == Configuration.ORIENTATION_LANDSCAPE) 120f else 160f
        val columns = calculateColumnCount(dpWidth)
        val layoutManager = binding.canalesList.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanCount = columns
            // Before the first reply the adapter is null, so this redraw is skipped.
            binding.canalesList.adapter?.notifyDataSetChanged()
        } else {
            binding.canalesList.layoutManager = GridLayoutManager(this, columns)
        }
    }

    private fun calculateColumnCount(dp: Float): Int {
        val displayMetrics = resources.displayMetrics
        // The width in dp is divided by the cell width, truncated, and kept at 2 or more. For
        // example, a 720 px screen at density 2.0 is 360 dp, and 360 / 160 = 2.25 gives 2 columns;
        // 1280 px gives 640 dp, and 640 / 120 = 5.33 gives 5.
        val count = (displayMetrics.widthPixels / displayMetrics.density / dp).toInt()
        return if (count < 2) 2 else count
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateGridColumns(newConfig.orientation)
    }

    /**
     * The toolbar's up arrow goes through normal back handling instead of finishing directly.
     */
    private fun onNavigateBack(view: View) = onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CategoryDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        categoryId = intent.getIntExtra("CATEGORY_ID", 0)
        categoryName = intent.getStringExtra("CATEGORY_NAME") ?: "Categoría"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener(this::onNavigateBack)
        binding.titleText.text = categoryName
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)
        updateGridColumns(resources.configuration.orientation)
        DeviceInfo(applicationContext).planLevel
        loadCanales(categoryId)
    }

    private fun loadCanales(categoryId: Int) {
        binding.loadingView.visibility = View.VISIBLE
        val deviceInfo = DeviceInfo(applicationContext)
        val queue = NetworkQueueHolder.getRequestQueue(this)
        val url = ApiUrls(applicationContext).channelByCategoryUrl(categoryId, deviceInfo.deviceId)
        // The activity itself is passed as the context here, where the other screens pass
        // applicationContext.
        val request = AuthenticatedRequest(
            Request.Method.POST, url, null,
            { json -> loadCanalesSuccess(json) },
            { error -> onCanalesError(error) },
            this
        )
        // Sets a 30 s timeout and one retry with an unchanged timeout before onCanalesError runs.
        request.setRetryPolicy(DefaultRetryPolicy(30000, 1, 1.0f))
        queue.add(request)
    }
}
