package com.valnovia.valnovia.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.uiplayer.max.R;

import java.util.HashMap;
import java.util.Map;

import app.ads.DeviceInfo;
import app.ads.DrmMediaFactory;

/**
 * The classic player: plays the channel's stream (`UrlCanal`) with the headers its extras carry
 * (`Ureproductor` as the user agent, `Refer` as the referer) and shows its title; Back leaves. A
 * DASH stream (`Extencion` "mpd") with a licence in `Extras` (a licence server's address, or the
 * licence itself) plays through DrmMediaFactory. When the user chose a default player
 * (ReproductorDefault), the stream is handed to that app instead.
 */
public class ReproductorActivity extends AppCompatActivity {
    SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Uri stream = Uri.parse(extras.getString("UrlCanal", ""));
        String chosenPlayer = new DeviceInfo(this).getPlayer();
        if (chosenPlayer != null) {
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(stream, "video/*").setPackage(chosenPlayer)
                    .putExtra("title", extras.getString("Titulo", "")));
            finish();
            return;
        }
        setContentView(R.layout.activity_reproductor);
        ((TextView) findViewById(R.id.txtTituloReproductor)).setText(extras.getString("Titulo", ""));

        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);
        String userAgent = extras.getString("Ureproductor", "");
        if (!userAgent.isEmpty()) {
            http.setUserAgent(userAgent);
        }
        Map<String, String> headers = new HashMap<>();
        String referer = extras.getString("Refer", "");
        if (!referer.isEmpty()) {
            headers.put("Referer", referer);
        }
        http.setDefaultRequestProperties(headers);

        player = new SimpleExoPlayer.Builder(this).setMediaSourceFactory(new DefaultMediaSourceFactory(http)).build();
        player.setVideoSurfaceView((SurfaceView) findViewById(R.id.playerView));
        String licence = extras.getString("Extras", "");
        if ("mpd".equals(extras.getString("Extencion", "")) && !licence.isEmpty()) {
            player.setMediaSource(DrmMediaFactory.createDashMediaSource(stream, userAgent, http, drm(licence, referer)));
        } else {
            player.setMediaItem(MediaItem.fromUri(stream));
        }
        player.prepare();
        player.play();
    }

    /** A licence server's address gets Widevine's HTTP session; a licence given as text, ClearKey's local one. */
    private DefaultDrmSessionManager drm(String licence, String referer) {
        try {
            return licence.startsWith("http")
                    ? DrmMediaFactory.buildHttpDrmSessionManager(C.WIDEVINE_UUID, licence, false, this, referer)
                    : DrmMediaFactory.buildLocalDrmSessionManager(C.CLEARKEY_UUID, licence, false, this, referer);
        } catch (UnsupportedDrmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
