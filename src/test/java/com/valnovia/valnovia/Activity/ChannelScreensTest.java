/*
 * Drives the channel activities end to end against a local backend: each test starts the app,
 * signs in user "1001", builds activities with Robolectric, clicks their views and checks either
 * the next started Intent or the state and requests the backend recorded. Lists filled from the
 * server are polled with AppRun.waitFor for up to 10 s, since their adapters appear only after
 * loading. The user's DeviceInfo sets the local password and server URL that the password and
 * blocking screens check against.
 */
package com.valnovia.valnovia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.uiplayer.max.R;
import com.valnovia.valnovia.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.ChannelNavigator;
import app.ads.DeviceInfo;
import app.model.AppSettings;
import app.model.Category;
import app.testing.AppRun;
import backend.Backend;

/** C7 to C13: opening a channel, the channel card, category grid, search, favourites, blocked categories, password. */
@RunWith(RobolectricTestRunner.class)
public class ChannelScreensTest {
    private Backend backend;
    private DeviceInfo user;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startApp();
        user = AppRun.signIn(backend, "1001");
    }

    /**
     * Builds a channel whose title, stream URL and page URL all carry the id; the type and
     * password choose how ChannelNavigator opens it, the password EXTERNAL_LINK sending it to the
     * page URL.
     */
    private static AppSettings channel(int id, int type, String password) {
        AppSettings channel = new AppSettings();
        channel.setChannelId(id);
        channel.setTitle("Canal " + id);
        channel.setUrl("http://127.0.0.1/" + id + ".m3u8");
        channel.setType(type);
        channel.setPassword(password);
        channel.setUrlPage("https://ejemplo.mx/" + id);
        return channel;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measure and layout by hand give the list a 320×2000 frame without a window, so it
        // creates tile views that getChildAt can return.
        list.measure(0, 0);
        list.layout(0, 0, 320, 2000);
        return list;
    }

    @Test
    public void aChannelOpensThePlayerAnOutsideLinkTheBrowserASeriesItsScreen() {
        // Type 1 with no password starts the player, carrying the stream URL under "UrlCanal" and
        // the id under "CodCanal".
        ChannelNavigator.openChannel(channel(1, 1, ""), AppRun.application());
        Intent player = AppRun.nextStarted();
        assertEquals(ReproductorActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("http://127.0.0.1/1.m3u8", player.getStringExtra("UrlCanal"));
        assertEquals(1, player.getIntExtra("CodCanal", 0));

        ChannelNavigator.openChannel(channel(2, 1, ChannelNavigator.EXTERNAL_LINK), AppRun.application());
        assertEquals("https://ejemplo.mx/2", AppRun.nextStarted().getDataString());

        // Type 3 opens the series screen rather than the player.
        ChannelNavigator.openChannel(channel(3, 3, ""), AppRun.application());
        assertEquals(SeriesActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());

        // The info route opens the detail screen whatever the type.
        ChannelNavigator.openChannelInfo(channel(4, 1, ""), AppRun.application());
        assertEquals(CanalDetalleActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void channelCardWatchesAndAddsToTheServersFavourites() throws Exception {
        Intent intent = new Intent(AppRun.application(), ChannelDetailActivity.class)
                .putExtra("CodCanal", 3).putExtra("Titulo", "Canal Estrellas").putExtra("Tipo", 1)
                .putExtra("UrlCanal", backend.baseUrl() + "media/canal1/index.m3u8");
        // The intent carries the stream URL on the backend, with the same extras the player intent
        // uses.
        ChannelDetailActivity card = Robolectric.buildActivity(ChannelDetailActivity.class, intent).setup().get();

        card.findViewById(R.id.btn_watch_now).performClick();
        assertEquals(ReproductorActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        // For this channel the guide button stays hidden.
        assertEquals(View.GONE, card.findViewById(R.id.btn_view_guide).getVisibility());

        card.findViewById(R.id.btn_add_favorite).performClick();
        // Adding a favourite goes to the server, so the test polls the backend's list for user
        // 1001 until it holds channel 3.
        assertTrue(AppRun.waitFor(() -> backend.favourites("1001").contains(3), 10000));
    }

    @Test
    public void categoryGridListsTheCategorysChannels() throws Exception {
        Intent intent = new Intent(AppRun.application(), CategoryDetailsActivity.class)
                .putExtra("CATEGORY_ID", 11).putExtra("CATEGORY_NAME", "Noticias");
        CategoryDetailsActivity grid = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();
        RecyclerView list = grid.findViewById(R.id.rv_canales);

        // Category 11 yields two channels, and the backend must have been asked with categoria=11.
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        assertEquals("11", backend.lastRequest("/api/canales").query().get("categoria"));
    }

    @Test
    public void anOutsideLinkThatNoAppOpensLeavesTheUserWhereHeIs() throws Exception {
        // Strict mode makes startActivity throw when no activity can handle the intent; the
        // finally block turns it off so later tests are not affected.
        shadowOf(AppRun.application()).checkActivities(true);
        try {
            // The external link must return normally although nothing can open it.
            ChannelNavigator.openChannel(channel(2, 1, ChannelNavigator.EXTERNAL_LINK), AppRun.application());
            Intent intent = new Intent(AppRun.application(), CategoryDetailsActivity.class)
                    .putExtra("CATEGORY_ID", 21).putExtra("CATEGORY_NAME", "Deportes");
            CategoryDetailsActivity grid = Robolectric.buildActivity(CategoryDetailsActivity.class, intent).setup().get();
            RecyclerView list = grid.findViewById(R.id.rv_canales);
            assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
            laidOut(list);
            // Clicks only the tile titled "Liga en la Web"; when no tile has that name nothing is
            // clicked.
            for (int i = 0; i < list.getChildCount(); i++) {
                View tile = list.getChildAt(i);
                if (((TextView) tile.findViewById(R.id.tv_channel_name)).getText().toString().equals("Liga en la Web")) {
                    tile.findViewById(R.id.container_image).performClick();
                }
            }
            // The grid must stay open after the failed launch.
            assertFalse(grid.isFinishing());
        } finally {
            shadowOf(AppRun.application()).checkActivities(false);
        }
    }

    @Test
    public void searchShowsTheServersMatches() throws Exception {
        Intent intent = new Intent(AppRun.application(), CanalesBusquedaActivity.class).putExtra("Busqueda", "futbol");
        CanalesBusquedaActivity search = Robolectric.buildActivity(CanalesBusquedaActivity.class, intent).setup().get();
        RecyclerView list = search.findViewById(R.id.rv_canales);

        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000));
        // Tapping the first result's image must start some screen; which one is not checked.
        laidOut(list).getChildAt(0).findViewById(R.id.container_image).performClick();
        Intent opened = AppRun.nextStarted();
        assertNotNull(opened);
    }

    @Test
    public void favouritesAreTheUsersOnTheServer() throws Exception {
        // Favourite 5 is set straight in the backend's state before the screen loads, so exactly
        // one row is expected.
        backend.state("1001").toggleFavourite(5);
        FavoritosActivity favourites = Robolectric.buildActivity(FavoritosActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.rv_canales);

        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 10000));
    }

    @Test
    public void blockedCategoriesAskThePasswordThenHideAndShow() throws Exception {
        // With a local password set, the blocked-categories screen opens behind its password gate.
        user.setPassword("4321");
        CategoriaBloqueadaActivity screen = Robolectric.buildActivity(CategoriaBloqueadaActivity.class).setup().get();
        View gate = screen.findViewById(R.id.lytContrasenaCategoria);
        EditText input = screen.findViewById(R.id.txtContrasenaCategoria);
        assertEquals(View.VISIBLE, gate.getVisibility());

        input.setText("0000");
        screen.findViewById(R.id.btnAceptarcontrasena).performClick();
        // A wrong password only shows a toast and the gate stays.
        assertEquals("La contraseña es incorrecta", ShadowToast.getTextOfLatestToast());
        input.setText("4321");
        screen.findViewById(R.id.btnAceptarcontrasena).performClick();
        ListView list = screen.findViewById(R.id.lstCategorias);
        assertTrue(AppRun.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000));

        int position = 0;
        // The first category's blocked state is read from the backend before the click, so the
        // wait can look for it to flip either way.
        Category first = (Category) list.getAdapter().getItem(position);
        boolean wasBlocked = backend.isCategoryBlocked("1001", first.getCategoryId());
        // Builds the row through the adapter without attaching it, which is enough to click its
        // lock toggle.
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(R.id.txtBloqueo).performClick();
        assertTrue(AppRun.waitFor(() -> backend.isCategoryBlocked("1001", first.getCategoryId()) != wasBlocked, 10000));

        // a change the server never got is undone
        user.setServerUrl("http://127.0.0.1:1/");
        // Port 1 on the loopback address is expected to refuse the request, so the toggle's value
        // must end where it was before the click.
        boolean active = first.isActive();
        row.findViewById(R.id.txtBloqueo).performClick();
        assertTrue(AppRun.waitFor(() -> first.isActive() == active, 10000));
    }

    @Test
    public void mainsBlockedCategoryPromptLeadsToItsChannels() throws Exception {
        user.setPassword("4321");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView menu = main.findViewById(R.id.menu_list);
        assertTrue(AppRun.waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getCount() > 3, 10000));
        // Keeps the last blocked category, since the loop does not stop early; stays -1 when none
        // is blocked.
        int terror = -1;
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((Category) menu.getAdapter().getItem(i)).isBloqueada()) {
                terror = i;
            }
        }
        main.findViewById(R.id.txtServicioIPTV).performClick();
        // Takes the intent the service tap started so it does not stand in for a later one.
        AppRun.nextStarted();
        // The position and id are both the blocked category's index; no view is passed.
        menu.performItemClick(null, terror, terror);
        // Choosing a blocked category shows the password gate inside the main screen.
        assertEquals(View.VISIBLE, main.findViewById(R.id.lytContrasenaCategoria).getVisibility());

        ((EditText) main.findViewById(R.id.txtContrasenaCategoria)).setText("4321");
        main.findViewById(R.id.btnAceptarcontrasena).performClick();
        ListView channels = main.findViewById(R.id.lstcanales);
        assertTrue(AppRun.waitFor(() -> channels.getAdapter() != null && channels.getAdapter().getCount() > 0, 10000));
        assertEquals(View.VISIBLE, channels.getVisibility());
    }

    @Test
    public void changedPasswordIsStoredAndSentAndGatesTheCategories() throws Exception {
        // The old-password field is left empty here, since this user has no password set.
        CambiarContrasenaActivity change = Robolectric.buildActivity(CambiarContrasenaActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.txtContrasenaNueva)).setText("2468");
        ((EditText) change.findViewById(R.id.txtConfirmarContrasena)).setText("2468");
        change.findViewById(R.id.btnAceptarCambio).performClick();

        // The screen finishes after saving, and the new password must then be both in DeviceInfo
        // and on the backend.
        assertTrue(AppRun.waitFor(change::isFinishing, 10000));
        assertEquals("2468", user.getPassword());
        assertEquals("2468", backend.categoryPassword("1001"));
        CategoriaBloqueadaActivity screen = Robolectric.buildActivity(CategoriaBloqueadaActivity.class).setup().get();
        // A fresh blocked-categories screen now asks for the new password.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lytContrasenaCategoria).getVisibility());
    }

    @Test
    public void changingThePasswordChecksTheOldOneAndTheConfirmation() {
        user.setPassword("1111");
        CambiarContrasenaActivity change = Robolectric.buildActivity(CambiarContrasenaActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.txtContrasenaAnterior)).setText("9999");
        ((EditText) change.findViewById(R.id.txtContrasenaNueva)).setText("2468");
        ((EditText) change.findViewById(R.id.txtConfirmarContrasena)).setText("2468");
        change.findViewById(R.id.btnAceptarCambio).performClick();
        // A wrong old password keeps the screen open and leaves the stored password unchanged.
        assertFalse(change.isFinishing());
        assertEquals("1111", user.getPassword());

        ((EditText) change.findViewById(R.id.txtContrasenaAnterior)).setText("1111");
        ((EditText) change.findViewById(R.id.txtConfirmarContrasena)).setText("1357");
        change.findViewById(R.id.btnAceptarCambio).performClick();
        // With the old password right but a mismatched confirmation, a toast reports the mismatch.
        assertEquals("Las contraseñas no coinciden", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt may reach the server's password endpoint.
        assertEquals(List.of(), backend.requests("/api/contrasena"));
    }
}
