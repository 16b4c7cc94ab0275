/*
 * Fetches the help topics with a Volley POST to ApiUrls' help address and turns each row of the
 * response's Data array into a Banner2. It shows the topics through HelpAdapter and opens the
 * detail screen for the one tapped. The adapter and the click listener share the topics list,
 * which is replaced whole on each load, so a tapped position indexes the same list the adapter
 * shows.
 */
package com.valnovia.valnovia.Activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.ApiUrls
import app.ads.NetworkQueueHolder
import app.binding.HelpLayoutBinding
import app.categories.HelpAdapter
import app.model.Banner2
import com.android.volley.Request
import com.android.volley.toolbox.JsonObjectRequest
import com.uiplayer.max.R
import org.json.JSONObject

/**
 * Help list (the options menu's "Ayuda"): the server's help topics; a topic opens
 * AyudaDetalleActivity with its text and, when the topic takes one, its request to send.
 */
class AyudaActivity : AppCompatActivity() {

    private lateinit var binding: HelpLayoutBinding
    private var topics = ArrayList<Banner2>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HelpLayoutBinding.bind(LayoutInflater.from(this).inflate(R.layout.activity_ayuda, null))
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.backButton.setOnClickListener { finish() }
        // position indexes topics, which holds the rows in the adapter's order.
        binding.helpList.setOnItemClickListener { _, _, position, _ -> openTopic(topics[position]) }
        loadTopics()
    }

    private fun loadTopics() {
        binding.loadingContainer.visibility = View.VISIBLE
        // The request sends no body. On failure only the loading view is hidden, and no adapter is
        // set.
        val request = JsonObjectRequest(Request.Method.POST, ApiUrls(applicationContext).helpUrl(), null,
            { response -> onTopicsLoaded(response) },
            { binding.loadingContainer.visibility = View.GONE })
        NetworkQueueHolder.getRequestQueue(this).add(request)
    }

    private fun onTopicsLoaded(response: JSONObject) {
        val rows = response.optJSONArray("Data")
        topics = ArrayList()
        // A response without Data runs the loop zero times and shows an empty list.
        for (i in 0 until (rows?.length() ?: 0)) {
            // The loop runs only when rows is non-null, so !! cannot throw here.
            val row = rows!!.getJSONObject(i)
            // Banner2's fields are reused: Peticion goes into url and EnviarAyuda into count, and
            // openTopic reads them back under the detail screen's extra names.
            topics.add(Banner2().apply {
                label = row.optString("Titulo")
                url = row.optString("Peticion")
                description = row.optString("Descripcion")
                // A missing EnviarAyuda gives 0.
                count = row.optInt("EnviarAyuda")
            })
        }
        binding.helpList.adapter = HelpAdapter(this, topics)
        binding.loadingContainer.visibility = View.GONE
    }

    private fun openTopic(topic: Banner2) {
        val intent = Intent(this, AyudaDetalleActivity::class.java)
        intent.putExtra("Titulo", topic.label)
        intent.putExtra("Descripcion", topic.description)
        intent.putExtra("DescripcionEnviar", topic.url)
        intent.putExtra("EnviarAyuda", topic.count)
        startActivity(intent)
    }
}
