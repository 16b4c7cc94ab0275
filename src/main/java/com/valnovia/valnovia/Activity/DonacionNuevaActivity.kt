/*
 * Fetches a donation list with a Volley POST and shows it in a ListView when it has more than one
 * entry. It also fills an id label from the first entry's text. onCreate wires the listeners and
 * starts loadDonations, whose callbacks set donations and donationId; the click handlers later
 * read those two fields. Tapping the id label copies donationId to the clipboard, and tapping a
 * row opens that entry's link.
 */
package com.valnovia.valnovia.Activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import adapters.DonationAdapter
import androidx.appcompat.app.AppCompatActivity
import com.android.volley.Request
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import app.binding.ActivityDonacionNuevaBinding
import app.model.Promotion
import org.json.JSONObject
import app.ads.ApiUrls
import app.ads.ChannelNavigator
import app.ads.DeviceInfo
import app.ads.NetworkQueueHolder
import java.net.URLDecoder

class DonacionNuevaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDonacionNuevaBinding
    /**
     * Replaced as a whole on each successful load; row positions from the list index into it.
     */
    private var donations: ArrayList<Promotion> = ArrayList()
    /**
     * Filled only when decoding and ChannelNavigator.decrypt both succeed; otherwise it keeps its
     * initial value, which is what copyIdToClipboard then copies.
     */
    private var donationId: String = ""

    private fun loadDonations() {
        val oPref = DeviceInfo(applicationContext)
        val networkQueue = NetworkQueueHolder.getRequestQueue(this)
        val requestUrl = ApiUrls(applicationContext).userDataUrl()
        binding.content.loadingLayout.visibility = View.VISIBLE
        val request = JsonObjectRequest(Request.Method.POST, requestUrl, null,
            { response: JSONObject -> onDonationsLoaded(oPref, response) },
            { error: VolleyError? -> onLoadError(error) })
        networkQueue.add(request)
    }

    private fun onDonationsLoaded(oPref: DeviceInfo, response: JSONObject) {
        donations = ChannelNavigator.parseDonations(response.toString())
        // With exactly one entry no adapter is set, so that entry only feeds the id label below.
        if (donations.size > 1) {
            showDonationList()
        }
        // Any failure here is swallowed and leaves idText unchanged, including donations[0]
        // throwing on an empty list. The loading overlay is still hidden afterwards.
        try {
            // The stored id is URL-decoded as UTF-8 before decryption, so a value like "a%2Bb"
            // becomes "a+b".
            donationId = URLDecoder.decode(oPref.facebookId().toString(), "utf-8")
            donationId = ChannelNavigator.decrypt(donationId, applicationContext)
            // The first entry's text carries a placeholder for the user's id
            binding.content.idText.text = donations[0].text.replace("idaplicacionusuarioremp", donationId)
        } catch (ignored: Exception) {
        }
        binding.content.loadingLayout.visibility = View.GONE
    }

    /**
     * Failure only hides the overlay; no message is shown and the list stays without an adapter.
     */
    private fun onLoadError(error: VolleyError?) {
        binding.content.loadingLayout.visibility = View.GONE
    }

    private fun showDonationList() {
        val donationAdapter = DonationAdapter(this, donations)
        binding.content.donationList.adapter = donationAdapter
    }

    private fun setListBackground() {
        binding.content.donationList.setBackgroundColor(-16777216)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun copyIdToClipboard(v: View) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("label", donationId))
        Toast.makeText(applicationContext, "Id: $donationId Copiado", Toast.LENGTH_LONG).show()
    }

    private fun onDonationItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Only reachable after showDonationList set an adapter built from this same list, so
        // position matches an index in donations.
        val link = donations[position].link
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDonacionNuevaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.content.toolbar)
        binding.content.backButton.setOnClickListener { v: View -> onBackClick(v) }
        binding.content.idText.setOnClickListener { v: View -> copyIdToClipboard(v) }
        binding.content.donationList.isFocusableInTouchMode = true
        binding.content.donationList.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long -> onDonationItemClick(parent, view, position, id) }
        setListBackground()
        loadDonations()
    }
}
