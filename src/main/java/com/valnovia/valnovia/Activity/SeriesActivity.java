/*
 * Browses a series three levels deep: the top list, then seasons, then episodes, and a tap on an
 * episode starts ReproductorActivity. Each loader posts the encrypted user id and a parent id to
 * its own endpoint, parses the reply into items, installs a new SeriesAdapter and records the
 * depth in level. A row's getSize value (1, 2 or 3) decides what it shows and what a tap on it
 * does. onBackPressed uses level to reload the parent list and only leaves from the top. seriesId
 * and the titles are captured in the row click handler, so they hold the last row tapped at each
 * depth.
 */
package com.valnovia.valnovia.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.squareup.picasso.Picasso;
import com.uiplayer.max.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ApiUrls;
import app.ads.ChannelNavigator;
import app.ads.DeviceInfo;
import app.ads.NetworkQueueHolder;

import app.model.Record;

public class SeriesActivity extends Activity {
    ListView listView;
    RelativeLayout loadingLayout;
    String urlChannel = "";
    /**
     * Content of the last tapped top-level row. Back navigation from episodes reuses it, and it is
     * decrypted into CategoriaLiveID.
     */
    String seriesId = "";
    int categoryId = 0;
    int channelCode = 0;
    int type = 0;
    String logo = "";
    String title = "";
    /**
     * Read from the Numero extra, sent encrypted as IdS for the top list and passed on as Number.
     */
    int number = 0;
    /**
     * Replaced by each loader's parse result; the current adapter is built from it.
     */
    ArrayList items = new ArrayList();
    ImageButton backButton;
    // Current list depth: 1 top level, 2 seasons, 3 episodes
    int level = 1;
    /**
     * Title for every level-2 row, taken from the key of the tapped top-level row.
     */
    String seasonTitle = "";
    /**
     * Title for every level-3 row, taken from the key of the tapped season row.
     */
    String episodeTitle = "";
    String playerUrl = "";
    String referer = "";
    String extension = "";
    String pageUrl = "";
    String password = "";
    RequestQueue requestQueue;
    private AdView adView;

    class SeriesAdapter extends ArrayAdapter {
        Context context;
        List items;

        public SeriesAdapter(Context context, List objects) {
            super(context, R.layout.item_layaut_canales, objects);
            this.context = context;
            this.items = objects;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call; convertView is not reused.
            View rowView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_layaut_canales, parent, false);
            TextView txtTitulo = rowView.findViewById(R.id.txtTitulo);
            TextView txtLink = rowView.findViewById(R.id.txtDescripcion);
            ImageView imgLogo = rowView.findViewById(R.id.imgLogo);
            rowView.findViewById(R.id.imgFavorito).setVisibility(View.GONE);
            // The bold title comes from the activity's field for the row's depth, not from the
            // record, so all rows at one depth share a title; the description line shows the
            // record's key.
            if (((Record) items.get(position)).getSize() == 1) {
                txtTitulo.setText(title);
            } else if (((Record) items.get(position)).getSize() == 2) {
                txtTitulo.setText(seasonTitle);
            } else if (((Record) items.get(position)).getSize() == 3) {
                txtTitulo.setText(episodeTitle);
            }
            txtLink.setText(((Record) items.get(position)).getKey());
            // An empty logo uses the placeholder; otherwise Picasso loads the logo and crops it to
            // a 50 by 50 pixel square.
            if (logo.equals("")) {
                Picasso.with(context).load(R.drawable.placeholder).resize(50, 50).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imgLogo);
            } else {
                try {
                    Picasso.with(context).load(logo).resize(50, 50).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imgLogo);
                } catch (Exception e) {
                    Picasso.with(context).load(R.drawable.placeholder).resize(50, 50).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(imgLogo);
                }
            }
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A top-level tap keeps the row's content in seriesId for back navigation and
                    // episode launch, then loads its seasons.
                    if (((Record) items.get(position)).getSize() == 1) {
                        seasonTitle = ((Record) items.get(position)).getKey();
                        seriesId = ((Record) items.get(position)).getContent();
                        loadSeasons(((Record) items.get(position)).getContent());
                    } else if (((Record) items.get(position)).getSize() == 2) {
                        episodeTitle = ((Record) items.get(position)).getKey();
                        loadEpisodes(((Record) items.get(position)).getContent());
                    } else if (((Record) items.get(position)).getSize() == 3) {
                        Intent intentChannels = new Intent(getApplicationContext(), ReproductorActivity.class);
                        // Both ids are stored encrypted, so they are decrypted and parsed here; a
                        // non-numeric result throws NumberFormatException and nothing is started.
                        int episodeId = Integer.parseInt(ChannelNavigator.decrypt(((Record) items.get(position)).getContent(), getApplicationContext()));
                        int mainId = Integer.parseInt(ChannelNavigator.decrypt(seriesId, getApplicationContext()));
                        intentChannels.putExtra("CodCanal", episodeId);
                        intentChannels.putExtra("Titulo", ((Record) items.get(position)).getKey());
                        intentChannels.putExtra("Descripcion", seasonTitle);
                        intentChannels.putExtra("UrlCanal", ((Record) items.get(position)).getTitle());
                        intentChannels.putExtra("CategoriaLiveID", mainId);
                        // Tipo is always 3 for episodes launched from here.
                        intentChannels.putExtra("Tipo", 3);
                        intentChannels.putExtra("Ureproductor", playerUrl);
                        intentChannels.putExtra("Number", number);
                        intentChannels.putExtra("Refer", referer);
                        intentChannels.putExtra("Extencion", extension);
                        intentChannels.putExtra("UrlPage", pageUrl);
                        intentChannels.putExtra("Contrasena", password);
                        intentChannels.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intentChannels);
                    }
                }
            });
            return rowView;
        }
    }

    private void loadSeasons(String seriesId) {
        DeviceInfo deviceInfo = new DeviceInfo(this);
        ApiUrls apiUrls = new ApiUrls(getApplicationContext());
        String finalUrl = apiUrls.channelSourcesUrl();
        // The user id is encrypted here, while seriesId arrives already in its encrypted form and
        // is sent unchanged.
        String userId = ChannelNavigator.encrypt(String.valueOf(deviceInfo.getUserId()), getApplicationContext());
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("UsuarioidS", userId);
            requestObject.put("IdS", seriesId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading overlay is shown before the request and hidden by both callbacks.
        loadingLayout.setVisibility(View.VISIBLE);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, finalUrl, requestObject, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }

            public void handleResponse(JSONObject response) {
                items = ChannelNavigator.parseItems(response.toString());
                // A null parse leaves the previous adapter in place; level is still set to 2.
                if (items != null) {
                    SeriesAdapter seriesAdapter = new SeriesAdapter(SeriesActivity.this, items);
                    listView.setAdapter(seriesAdapter);
                }
                level = 2;
                loadingLayout.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error level stays unchanged, so back acts as it did before the tap.
                loadingLayout.setVisibility(View.GONE);
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    private void loadEpisodes(String seasonId) {
        DeviceInfo deviceInfo = new DeviceInfo(this);
        ApiUrls apiUrls = new ApiUrls(getApplicationContext());
        // Same request shape as loadSeasons, but sent to the sub-items endpoint with the season's
        // id.
        String finalUrl = apiUrls.channelSubItemsUrl();
        String userId = ChannelNavigator.encrypt(String.valueOf(deviceInfo.getUserId()), getApplicationContext());
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("UsuarioidS", userId);
            requestObject.put("IdS", seasonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadingLayout.setVisibility(View.VISIBLE);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, finalUrl, requestObject, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }

            public void handleResponse(JSONObject response) {
                items = ChannelNavigator.parseItems(response.toString());
                if (items != null) {
                    SeriesAdapter seriesAdapter = new SeriesAdapter(SeriesActivity.this, items);
                    listView.setAdapter(seriesAdapter);
                }
                // Level 3 makes back reload seasons for the stored seriesId.
                level = 3;
                loadingLayout.setVisibility(View.GONE);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadingLayout.setVisibility(View.GONE);
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Reloads the top list. Unlike the other loaders it never touches the loading overlay, and its
     * error callback does nothing.
     */
    private void loadChannels() {
        DeviceInfo deviceInfo = new DeviceInfo(this);
        ApiUrls apiUrls = new ApiUrls(getApplicationContext());
        String finalUrl = apiUrls.channelTokenUrl();
        String userId = ChannelNavigator.encrypt(String.valueOf(deviceInfo.getUserId()), getApplicationContext());
        // Both ids are encrypted before sending, the number being the one read from the Numero
        // extra.
        String numberEncripted = ChannelNavigator.encrypt(String.valueOf(number), getApplicationContext());
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("UsuarioidS", userId);
            requestObject.put("IdS", numberEncripted);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, finalUrl, requestObject, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                handleResponse((JSONObject) response);
            }

            public void handleResponse(JSONObject response) {
                items = ChannelNavigator.parseItems(response.toString());
                if (items != null) {
                    SeriesAdapter seriesAdapter = new SeriesAdapter(SeriesActivity.this, items);
                    listView.setAdapter(seriesAdapter);
                }
                // Back from level 1 leaves the activity.
                level = 1;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Each press moves one level up. Example: a series tap reaches level 2 and a season tap
     * reaches level 3; back then reloads seasons (level 2), back again reloads the top list (level
     * 1), and back again exits. level changes only when a response arrives.
     */
    @Override
    public void onBackPressed() {
        if (level == 1) {
            super.onBackPressed();
        } else if (level == 2) {
            loadChannels();
        } else if (level == 3) {
            loadSeasons(seriesId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        listView = findViewById(R.id.lstTemporadaSerie);
        loadingLayout = findViewById(R.id.lytCargando);
        backButton = findViewById(R.id.imgBack);
        // The on-screen back button closes the activity at any level, unlike the system back
        // press.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // The request queue must be set before loadChannels runs below.
        requestQueue = NetworkQueueHolder.getQueue(this);
        Bundle episodeExtras = getIntent().getExtras();
        // The (int) casts unbox, so a missing int extra throws NullPointerException.
        if (episodeExtras != null) {
            urlChannel = (String) episodeExtras.get("UrlCanal");
            categoryId = (int) episodeExtras.get("CategoriaLiveID");
            channelCode = (int) episodeExtras.get("CodCanal");
            type = (int) episodeExtras.get("Tipo");
            number = (int) episodeExtras.get("Numero");
            logo = (String) episodeExtras.get("Logo");
            title = (String) episodeExtras.get("Titulo");
            playerUrl = (String) episodeExtras.get("Ureproductor");
            referer = (String) episodeExtras.get("Refer");
            extension = (String) episodeExtras.get("Extencion");
            pageUrl = (String) episodeExtras.get("UrlPage");
            password = (String) episodeExtras.get("Contrasena");
        }
        // The top list loads even without extras, in which case number is 0.
        loadChannels();
    }
}
