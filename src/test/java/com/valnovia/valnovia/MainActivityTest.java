/*
 * Robolectric tests of the main screen as a signed-in user sees it: the drawer menu, category
 * rows, hero carousel, ad banner, promo and player panels, search, refresh, sign-out, share, dark
 * mode and D-pad keys. Each test starts a fresh fake backend and signs in user "1001" in setUp,
 * then opens the activity through open(). open() waits for the category rows to fill and drains
 * the started intents, so AppRun.nextStarted() afterwards returns only what the test's own clicks
 * start. Static AdUnitIds fields are shared process-wide, so tests that change them set them back.
 */
package com.valnovia.valnovia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.AccessToken;
import com.facebook.Profile;
import com.google.android.gms.ads.AdView;
import com.startapp.sdk.ads.banner.Banner;
import com.uiplayer.max.R;
import com.valnovia.valnovia.Activity.AyudaActivity;
import com.valnovia.valnovia.Activity.CanalesBusquedaActivity;
import com.valnovia.valnovia.Activity.CategoryDetailsActivity;
import com.valnovia.valnovia.Activity.Login_Activity;
import com.valnovia.valnovia.Activity.ReproductorActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdUnitIds;
import app.ads.DeviceInfo;
import app.categories.ChannelAdapter2;
import app.model.Category;
import app.testing.AppRun;
import backend.Backend;

/** C6 and C21: the main screen as a signed-in user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Fake server started in setUp; tests read the requests and device reports it has received.
     */
    private Backend backend;
    /**
     * Local record of the signed-in user; tests change its flags before opening the screen and
     * read them back afterwards.
     */
    private DeviceInfo user;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startApp();
        user = AppRun.signIn(backend, "1001");
        // Ad network type 3 is the default here, so the banner ends with an AdView unless a test
        // switches to type 1 first.
        user.setAdNetworkType(3);
        // a new process starts with no category chosen
        AdUnitIds.selectedCategoryId = -1;
    }

    /**
     * Builds and fully sets up MainActivity, then waits up to 15 s for the category list to get at
     * least one row, so every test starts with loaded content.
     */
    private MainActivity open(Intent intent) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        RecyclerView rows = main.findViewById(R.id.rv_categories);
        assertTrue("no rows", AppRun.waitFor(() -> rows.getAdapter().getItemCount() > 0, 15000));
        // The empty loop discards every pending started intent; otherwise a test's first
        // nextStarted() would return the permission request instead of its own intent.
        while (AppRun.nextStarted() != null) {
            // the notification permission request
        }
        return main;
    }

    private MainActivity open() throws Exception {
        return open(new Intent(AppRun.application(), MainActivity.class));
    }

    /**
     * Reads the drawer menu's labels in adapter order; each adapter item is a Category.
     */
    private static List<String> menu(MainActivity main) {
        ListView list = main.findViewById(R.id.menu_list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((Category) list.getAdapter().getItem(i)).getCategoryName());
        }
        return names;
    }

    /**
     * Clicks the entry with that label, passing its position as the row id too; a missing label
     * gives position -1.
     */
    private static void clickMenu(MainActivity main, String name) {
        ListView list = main.findViewById(R.id.menu_list);
        int position = menu(main).indexOf(name);
        list.performItemClick(null, position, position);
    }

    @Test
    public void drawerMenuHasTheServersCategoriesBetweenTheFixedEntries() throws Exception {
        // The menu starts with "Favoritos", ends with three fixed entries, has the server's
        // categories between them, and leaves out "Cambiar catálogo".
        List<String> names = menu(open());

        assertEquals("Favoritos", names.get(0));
        assertEquals(List.of("Contraseña", "Ocultar Categorias", "Reproductores"), names.subList(names.size() - 3, names.size()));
        assertTrue(names.containsAll(List.of("TV en Vivo", "Deportes", "Eventos")));
        assertFalse(names.contains("Cambiar catálogo"));
    }

    @Test
    public void categoryRowsShowTilesAndSeeAllOpensTheCategory() throws Exception {
        MainActivity main = open();
        RecyclerView rows = main.findViewById(R.id.rv_categories);
        // Measure and layout at 320×2000 make the RecyclerView create its children; without them
        // getChildAt(0) would be null.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);
        View row = rows.getChildAt(0);
        RecyclerView tiles = row.findViewById(R.id.rv_channels_carousel);

        assertTrue(tiles.getAdapter().getItemCount() > 0);
        row.findViewById(R.id.btn_see_all).performClick();
        Intent details = AppRun.nextStarted();
        assertEquals(CategoryDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The category id is passed as an int extra; 0 is only the fallback, so a missing extra
        // fails the check.
        assertTrue(details.getIntExtra("CATEGORY_ID", 0) > 0);
    }

    @Test
    public void eventsCategoryShowsEventCardsWithoutTheCarousel() throws Exception {
        MainActivity main = open();
        clickMenu(main, "Eventos");
        RecyclerView rows = main.findViewById(R.id.rv_categories);
        // The condition is never true, so this call only lets up to 1500 ms pass for the events
        // category to load.
        AppRun.waitFor(() -> false, 1500);
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 2000);
        RecyclerView cards = rows.getChildAt(0).findViewById(R.id.rv_channels_carousel);

        // In the events category the first row's adapter switches to event mode and the hero
        // container is hidden.
        assertTrue(((ChannelAdapter2) cards.getAdapter()).isEventMode());
        assertEquals(View.GONE, main.findViewById(R.id.lyt_hero_container).getVisibility());
    }

    @Test
    public void heroCarouselAdvancesEveryFiveSecondsAndOpensItsChannel() throws Exception {
        MainActivity main = open();
        ViewPager2 hero = main.findViewById(R.id.vp_hero_carousel);
        assertEquals(View.VISIBLE, main.findViewById(R.id.lyt_hero_container).getVisibility());
        assertEquals(0, hero.getCurrentItem());

        // Advancing the main looper clock by 5 s runs the carousel's timer once, moving it from
        // page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, hero.getCurrentItem());

        // ViewPager2 holds its pages in an inner RecyclerView at child 0, which is how the test
        // reaches page 1's view to click it.
        RecyclerView pages = (RecyclerView) hero.getChildAt(0);
        pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = AppRun.nextStarted();
        assertNotNull(opened);
    }

    @Test
    public void bannerFollowsTheAdNetworkType() throws Exception {
        ViewGroup banner = open().findViewById(R.id.lytBanner);
        // The ad view is added as the last child of lytBanner, so only that child is checked.
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof AdView);

        // With type 1 a second opening of the screen puts a Banner there instead of an AdView.
        user.setAdNetworkType(1);
        banner = open().findViewById(R.id.lytBanner);
        assertTrue(banner.getChildAt(banner.getChildCount() - 1) instanceof Banner);
    }

    @Test
    public void promoPanelFromTheSplashExtrasOpensTheAdsLink() throws Exception {
        // The intent below carries the promo extras a splash screen would pass; the panel shows
        // only when the user's ad-notice flag is set.
        user.setShowAdNotice(true);
        Intent intent = new Intent(AppRun.application(), MainActivity.class)
                .putExtra("TextoPublicidad", "Promoción").putExtra("UrlImagenPublicidad", "")
                .putExtra("LinkPublicidad", "https://ejemplo.mx/promo").putExtra("mostraranunciop", 1)
                .putExtra("mostraranuncionu", 4);
        MainActivity main = open(intent);

        assertEquals(View.VISIBLE, main.findViewById(R.id.lytInformacionPublicdad).getVisibility());
        main.findViewById(R.id.btnVerPublicidadPropia).performClick();
        assertEquals("https://ejemplo.mx/promo", AppRun.nextStarted().getDataString());
        assertFalse(user.isPublicidadInfo());
        // After the click the notice flag is cleared and the ad count equals the
        // "mostraranuncionu" extra, 4.
        assertEquals(4, user.getAdCount());
    }

    @Test
    public void installThePlayerPanelStaysUntilThePlayerIsInstalled() throws Exception {
        // Static player settings make the screen ask for an external player package; the finally
        // block resets them so later tests don't inherit them.
        AdUnitIds.playerAdMode = 1;
        AdUnitIds.playerPackage = "com.reproductor.tv";
        AdUnitIds.mensajeReproductor = "Instala el reproductor";
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity main = controller.get();
            View panel = main.findViewById(R.id.lytInformacionPublicdad);
            assertEquals(View.VISIBLE, panel.getVisibility());
            // Accepting does not hide the panel while the package is missing.
            main.findViewById(R.id.btnAceptarIA).performClick();
            assertEquals(View.VISIBLE, panel.getVisibility());

            PackageInfo player = new PackageInfo();
            player.packageName = "com.reproductor.tv";
            shadowOf(AppRun.application().getPackageManager()).installPackage(player);
            // Pausing and resuming makes the activity check for the package again; once it is
            // installed the panel is gone.
            controller.pause().resume();
            assertEquals(View.GONE, panel.getVisibility());
        } finally {
            AdUnitIds.playerAdMode = 0;
            AdUnitIds.playerPackage = "";
        }
    }

    @Test
    public void subscriptionDevicesAreReportedWithThePortalsAnswer() throws Exception {
        user.setAdNetworkType(1);
        open();
        // With ad network type 1, opening the screen reports two devices to the backend; the
        // report for one MAC address carries the status "2" the portal answered.
        assertTrue(AppRun.waitFor(() -> backend.deviceReports().size() == 2, 10000));
        assertEquals("2", backend.deviceReports().get("00:1A:79:00:00:01").get("estatus"));
    }

    @Test
    public void searchNeedsThreeLettersAndHelpOpensTheHelpList() throws Exception {
        MainActivity main = open();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();

        // "ab " is three characters but has only two letters, so it is rejected with a toast and
        // nothing is started.
        search.setQuery("ab ", true);
        assertEquals("La busqueda debe contener al menos 3 letras", ShadowToast.getTextOfLatestToast());
        assertNull(AppRun.nextStarted());
        search.setQuery("noticias", true);
        Intent results = AppRun.nextStarted();
        assertEquals(CanalesBusquedaActivity.class.getName(), results.getComponent().getClassName());
        // A valid query is handed to the search results screen in the "Busqueda" extra.
        assertEquals("noticias", results.getStringExtra("Busqueda"));

        shadowOf(main).clickMenuItem(R.id.action_help);
        assertEquals(AyudaActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void refreshLoadsTheProfileAndMenuAgain() throws Exception {
        MainActivity main = open();
        // Clearing the recorded requests first means the checks below can only pass because of the
        // refresh.
        backend.clearRequests();
        shadowOf(main).clickMenuItem(R.id.action_update);
        assertTrue(AppRun.waitFor(() -> backend.lastRequest("/api/menu") != null, 10000));
        assertNotNull(backend.lastRequest("/api/sesion"));
    }

    @Test
    public void signOutForgetsTheUserAndOpensLogin() throws Exception {
        MainActivity main = open();
        // Plain sign-out clears the user id, starts the login screen and finishes the main screen.
        main.findViewById(R.id.btnSalirAR).performClick();

        assertNull(user.getUserId());
        assertEquals(Login_Activity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void facebookAccountSignsOutWithTheFacebookButton() throws Exception {
        // A current Facebook token and profile make the screen hide the plain sign-out button and
        // use the Facebook one, which also clears the token.
        AccessToken.setCurrentAccessToken(new AccessToken("5550001", List.of("email")));
        Profile.setCurrentProfile(new Profile());
        MainActivity main = open();
        assertEquals(View.GONE, main.findViewById(R.id.btnSalirAR).getVisibility());
        main.findViewById(R.id.btnSalir).performClick();

        assertNull(AccessToken.getCurrentAccessToken());
        assertNull(user.getUserId());
        assertEquals(Login_Activity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareAndDarkModeFromTheDrawerHeader() throws Exception {
        MainActivity main = open();
        main.findViewById(R.id.btnShareHeader).performClick();
        Intent chooser = AppRun.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button starts a chooser whose EXTRA_INTENT is an ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        ((Switch) main.findViewById(R.id.sDark)).setChecked(true);
        // Turning on the drawer's dark switch stores the choice on the user record.
        assertTrue(user.isDark());
    }

    @Test
    public void oldAppInstalledIsOfferedForRemoval() throws Exception {
        PackageInfo old = new PackageInfo();
        old.packageName = "com.guiapa.guiapa";
        // Having the older package installed makes the screen show a dialog as soon as it opens.
        shadowOf(AppRun.application().getPackageManager()).installPackage(old);
        open();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void dpadMovesTheCarouselThenOpensTheDrawerAndBackNeverLeaves() throws Exception {
        MainActivity main = open();
        ViewPager2 hero = main.findViewById(R.id.vp_hero_carousel);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        List<Integer> drawerMoves = new ArrayList<>();
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerStateChanged(int state) {
                drawerMoves.add(state);
            }
        });
        // Focus on the hero carousel so D-pad keys go to it first.
        shadowOf(main).setCurrentFocus(hero);

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(1, hero.getCurrentItem());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(0, hero.getCurrentItem());
        // Left on page 1 only moves back to page 0; the drawer has not moved.
        assertTrue(drawerMoves.isEmpty());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        // Left on the first page starts opening the drawer, seen as one STATE_SETTLING change.
        assertEquals(List.of(DrawerLayout.STATE_SETTLING), drawerMoves);

        main.onBackPressed();
        // Back does not finish the main screen.
        assertFalse(main.isFinishing());
    }
}
