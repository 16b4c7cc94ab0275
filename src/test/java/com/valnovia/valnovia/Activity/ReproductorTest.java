/*
 * Checks that a channel tile on Main reaches the classic player, and that the stream request
 * carries the channel's user agent and referer, read back from the backend's record of that
 * request. openFromMain builds Main, waits for more than one category row, drains the intents
 * already started and clicks the first tile of the second row. When a default player is chosen,
 * the stream is handed to that package instead and the player screen finishes.
 */
package com.valnovia.valnovia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.uiplayer.max.R;
import com.valnovia.valnovia.MainActivity;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.DeviceInfo;
import app.testing.AppRun;
import backend.Backend;

/** C19: a channel opened from Main plays in the classic player with its headers. */
@RunWith(RobolectricTestRunner.class)
public class ReproductorTest {
    private Backend backend;
    private DeviceInfo user;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startApp();
        user = AppRun.signIn(backend, "1001");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A zero measure spec is UNSPECIFIED, and the fixed 320 by 2000 layout makes the
        // RecyclerView create child views, so getChildAt can return rows.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list;
    }

    /** The second row's first tile (Canal Estrellas, which carries a user agent and a referer). */
    private Intent openFromMain() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.rv_categories);
        assertTrue(AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 1, 15000));
        // Empties the queue of started intents, so the next one read is the tile's.
        while (AppRun.nextStarted() != null) {
            // the notification permission request
        }
        RecyclerView tiles = laidOut(rows).getChildAt(1).findViewById(R.id.rv_channels_carousel);
        laidOut(tiles).getChildAt(0).findViewById(R.id.container_image).performClick();
        return AppRun.nextStarted();
    }

    @Test
    public void channelFromMainReachesThePlayerWithItsHeaders() throws Exception {
        Intent intent = openFromMain();
        assertEquals(ReproductorActivity.class.getName(), intent.getComponent().getClassName());
        ReproductorActivity activity = AppRun.<ReproductorActivity>launch(intent).get();

        long end = System.currentTimeMillis() + 20000;
        // Advances the main looper in 50 ms steps, with a short real sleep so background loading
        // can progress, until the player is ready, fails, or 20 seconds pass.
        while (System.currentTimeMillis() < end && activity.player.getPlaybackState() != Player.STATE_READY
                && activity.player.getPlayerError() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // Either outcome is accepted, because the header checks that follow only need the playlist
        // request to have reached the backend.
        assertTrue(activity.player.getPlaybackState() == Player.STATE_READY || activity.player.getPlayerError() != null);
        Map<String, String> headers = backend.lastHeaders("/media/canal1/index.m3u8");
        assertEquals("ReproductorLocal/1.0", headers.get("User-agent"));
        assertEquals(backend.baseUrl(), headers.get("Referer"));
        assertEquals("Canal Estrellas", ((android.widget.TextView) activity.findViewById(R.id.txtTituloReproductor)).getText().toString());
    }

    @Test
    public void aChosenDefaultPlayerGetsTheStream() throws Exception {
        user.setPlayer("org.videolan.vlc");
        ReproductorActivity activity = AppRun.<ReproductorActivity>launch(openFromMain()).get();

        Intent handed = AppRun.nextStarted();
        assertEquals("org.videolan.vlc", handed.getPackage());
        assertEquals(backend.baseUrl() + "media/canal1/index.m3u8", handed.getDataString());
        assertTrue(activity.isFinishing());
    }
}
