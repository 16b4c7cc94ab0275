package com.valnovia.valnovia.Activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.uiplayer.max.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The classic player: plays the channel's stream (`UrlCanal`) with the headers its extras carry
 * (`Ureproductor` as the user agent, `Refer` as the referer) and shows its title; Back leaves.
 */
public class ReproductorActivity extends AppCompatActivity {
    SimpleExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reproductor);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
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
        ((PlayerView) findViewById(R.id.playerView)).setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(Uri.parse(extras.getString("UrlCanal", ""))));
        player.prepare();
        player.play();
    }

    @Override
    protected void onDestroy() {
        player.release();
        super.onDestroy();
    }
}
