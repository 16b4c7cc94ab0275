/*
 * Shows a channel's details, read from Intent extras, and offers actions to play it, to add it to
 * favorites and, for type 3 channels, to open a guide. onCreate copies the extras into one
 * AppSettings instance, and every button handler reads from it. Playback is handed off to
 * ChannelNavigator.openChannel. The favorite action sends encrypted ids to the server. The guide
 * button opens SeriesActivity and passes along the same extras.
 */
package com.valnovia.valnovia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.squareup.picasso.Picasso;
import com.uiplayer.max.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ApiUrls;
import app.ads.ChannelNavigator;
import app.ads.DeviceInfo;
import app.ads.NetworkQueueHolder;

import app.model.AppSettings;

public final class ChannelDetailActivity extends AppCompatActivity {

    /**
     * Loading overlay shown while the favorite request runs; it is null-checked before each use.
     */
    private RelativeLayout loadingLayout;
    /**
     * Created up front so it exists even when the Intent carries no extras.
     */
    private AppSettings channel = new AppSettings();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_channel_detail_new);

        // Inicializar vistas
        ImageView img_channel_backdrop = findViewById(R.id.img_channel_backdrop);
        ImageView img_channel_poster = findViewById(R.id.img_channel_poster);
        TextView tv_channel_title = findViewById(R.id.tv_channel_title);
        TextView tv_channel_description = findViewById(R.id.tv_channel_description);
        Button btn_watch_now = findViewById(R.id.btn_watch_now);
        Button btn_add_favorite = findViewById(R.id.btn_add_favorite);
        Button btn_view_guide = findViewById(R.id.btn_view_guide);
        loadingLayout = findViewById(R.id.lytCargando);

        // Obtener datos del canal desde el Intent
        Bundle bundle = getIntent().getExtras();
        // Without extras, no fields are set. Keys read with a "" default give an empty string when
        // absent. The other string keys give null, and missing int keys give 0.
        if (bundle != null) {
            channel.setChannelId(bundle.getInt("CodCanal"));
            channel.setTitle(bundle.getString("Titulo"));
            channel.setDescription(bundle.getString("Descripcion"));
            channel.setUrl(bundle.getString("UrlCanal"));
            channel.setCategoryId(bundle.getInt("CategoriaLiveID"));
            channel.setType(bundle.getInt("Tipo"));
            channel.setLogo(bundle.getString("Logo", ""));
            channel.setPlayer(bundle.getString("Ureproductor"));
            channel.setNumber(bundle.getInt("Number"));
            channel.setRefer(bundle.getString("Refer", ""));
            channel.setExtension(bundle.getString("Extencion", ""));
            channel.setUrlPage(bundle.getString("UrlPage", ""));
            channel.setPassword(bundle.getString("Contrasena", ""));
            channel.setExtras(bundle.getString("Extras"));
            channel.setGuideId(bundle.getString("GuiaID", ""));
        }

        // Poblar vistas
        tv_channel_title.setText(channel.getTitle());
        tv_channel_description.setText(channel.getDescription());

        // Cargar imágenes
        String logoUrl = channel.getLogo();
        // The logo URL supplies both the poster and the backdrop; neither is loaded when the URL
        // is null or empty.
        if (!TextUtils.isEmpty(logoUrl)) {
            Picasso.with(this).load(logoUrl).into(img_channel_poster);
            Picasso.with(this).load(logoUrl).into(img_channel_backdrop);
        }

        // Configurar botones
        btn_watch_now.setOnClickListener(v -> {
            ChannelNavigator.openChannel(channel, ChannelDetailActivity.this);
        });

        btn_add_favorite.setOnClickListener(v -> {
            addChannelFavorite(channel.getChannelId());
        });

        // Mostrar botón de guía solo para el tipo 3
        if (channel.getType() == 3) {
            btn_view_guide.setVisibility(View.VISIBLE);
            btn_view_guide.setOnClickListener(v -> {
                Intent intent = new Intent(ChannelDetailActivity.this, SeriesActivity.class);
                // Forwards the original extras so SeriesActivity receives the same keys this
                // screen read.
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
                // Starts SeriesActivity with FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            });
        } else {
            btn_view_guide.setVisibility(View.GONE);
        }

        // Focus inicial en el botón principal
        btn_watch_now.requestFocus();
    }

    /**
     * Both the user id and the channel id are turned into strings and passed through
     * ChannelNavigator.encrypt before the POST. On success, the server's JSON reply is shown as-is
     * in a long toast. On error, only the overlay is hidden and nothing is shown.
     */
    private void addChannelFavorite(int channelId) {
        RequestQueue queue = NetworkQueueHolder.getRequestQueue(getApplicationContext());
        String url = new ApiUrls(getApplicationContext()).getAddFavoriteUrl();
        String userId = ChannelNavigator.encrypt(String.valueOf(new DeviceInfo(getApplicationContext()).getUserId()), getApplicationContext());
        String channelIdStr = ChannelNavigator.encrypt(String.valueOf(channelId), getApplicationContext());

        JSONObject params = new JSONObject();
        try {
            params.put("ChannelidS", channelIdStr);
            params.put("UsuarioidS", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params,
                response -> {
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                    Toast.makeText(getApplicationContext(), response.toString(), Toast.LENGTH_LONG).show();
                },
                error -> {
                    if (loadingLayout != null) {
                        loadingLayout.setVisibility(View.GONE);
                    }
                }
        );

        queue.add(request);
    }
}
