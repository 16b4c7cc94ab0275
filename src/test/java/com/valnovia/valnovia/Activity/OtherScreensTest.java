/*
 * Covers the secondary screens. Each test starts the local Backend and signs in user 1001 through
 * AppRun, and the returned DeviceInfo is later read for the ad count, the chosen player or the
 * server address. The channel helper builds the AppSettings that a channel list holds, and its
 * type and guide id decide which screen ChannelNavigator opens. Lists fill in the background, so
 * tests poll listed until the adapter has enough rows. AdUnitIds statics changed by a test are
 * reset in finally blocks because static fields outlive one test in the same JVM.
 */
package com.valnovia.valnovia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.uiplayer.max.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdUnitIds;
import app.ads.ChannelNavigator;
import app.ads.DeviceInfo;
import app.model.AppSettings;
import app.model.Record;
import app.testing.AppRun;
import backend.Backend;

/** C14 to C18 and C20: contact, donations and premium, private service, ad info, players, guide, series, help. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    private Backend backend;
    private DeviceInfo user;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startApp();
        user = AppRun.signIn(backend, "1001");
    }

    /** A channel as the server lists it. */
    private AppSettings channel(int id, String name, int type, int number, String guide) {
        AppSettings channel = new AppSettings();
        channel.setChannelId(id);
        channel.setTitle(name);
        channel.setDescription("Descripción");
        // The stream lives on the backend, so a player that opens it makes a request the backend
        // records.
        channel.setUrl(backend.baseUrl() + "media/canal1/index.m3u8");
        channel.setCategoryId(11);
        channel.setType(type);
        channel.setNumber(number);
        channel.setLogo("");
        channel.setPlayer("");
        channel.setRefer("");
        channel.setExtension("");
        channel.setUrlPage("");
        channel.setPassword("");
        channel.setGuideId(guide);
        channel.setExtras("");
        return channel;
    }

    private static boolean listed(ListView list, int count) {
        // False while no adapter is set, which is the state before the server's list has arrived.
        return list.getAdapter() != null && list.getAdapter().getCount() >= count;
    }

    @Test
    public void contactFormNeedsEachFieldAndTheServerKeepsTheMessage() throws Exception {
        ContactoActivity contact = Robolectric.buildActivity(ContactoActivity.class).setup().get();
        EditText subject = contact.findViewById(R.id.subject_input);
        contact.findViewById(R.id.send_button).performClick();
        // Submitting with every field empty stops at the subject, whose error text is the first
        // refusal.
        assertEquals("Ingrese asunto", subject.getError().toString());

        subject.setText("Canal caído");
        ((EditText) contact.findViewById(R.id.email_input)).setText("ana@correo.mx");
        ((EditText) contact.findViewById(R.id.message_input)).setText("Noticias 24 no abre");
        contact.findViewById(R.id.send_button).performClick();
        assertTrue(AppRun.waitFor(contact::isFinishing, 10000));
        assertEquals(1, backend.contactMessages().size());
        // Kept messages carry a help-request flag: the contact form sends false, while the help
        // topic test expects true.
        assertFalse(backend.contactMessages().get(0).isHelpRequest());
    }

    @Test
    public void telegramLinkOpensTheChannelsPage() throws Exception {
        AdUnitIds.nombretelegram = "canaltv";
        try {
            ContactoActivity contact = Robolectric.buildActivity(ContactoActivity.class).setup().get();
            contact.findViewById(R.id.telegram_button).performClick();
            // The link is the fixed telegram.me address followed by the configured name.
            assertEquals("http://www.telegram.me/canaltv", AppRun.nextStarted().getDataString());
        } finally {
            AdUnitIds.nombretelegram = "";
        }
    }

    @Test
    public void donationsListTheServersOffersWithTheUsersIdToCopy() throws Exception {
        DonacionNuevaActivity donations = Robolectric.buildActivity(DonacionNuevaActivity.class).setup().get();
        ListView list = donations.findViewById(R.id.lstAyuda);
        assertTrue(AppRun.waitFor(() -> listed(list, 2), 10000));
        TextView id = donations.findViewById(R.id.txtTituloBar);
        // The title bar shows the signed-in user's id, and tapping it copies exactly that id,
        // without the text around it.
        assertTrue(id.getText().toString().contains("1001"));

        id.performClick();
        ClipboardManager clipboard = AppRun.application().getSystemService(ClipboardManager.class);
        assertEquals("1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void premiumRequiredLeadsToDonationsAndPrivateServiceWritesAnEmail() {
        PremiumRequiredActivity premium = Robolectric.buildActivity(PremiumRequiredActivity.class).setup().get();
        premium.findViewById(R.id.button).performClick();
        assertEquals(DonacionNuevaActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(premium.isFinishing());

        ServicioPrivadoActivity service = Robolectric.buildActivity(ServicioPrivadoActivity.class).setup().get();
        service.findViewById(R.id.email_button).performClick();
        // The started intent wraps the mail intent in EXTRA_INTENT, as a chooser intent does, so
        // the sendto action and mailto scheme are read from the inner intent.
        Intent mail = AppRun.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
    }

    @Test
    public void adInfoStaysUntilTheRequiredPlayerIsInstalled() {
        // Mode 1 with a player package that is not installed makes acceptance refuse with a toast
        // and keep the screen open.
        AdUnitIds.playerAdMode = 1;
        AdUnitIds.playerPackage = "com.reproductor.tv";
        try {
            Intent intent = new Intent(AppRun.application(), PublicidadInfoActivity.class)
                    .putExtra("TextoPublicidad", "Instala el reproductor").putExtra("UrlImagenPublicidad", "")
                    .putExtra("LinkPublicidad", "https://ejemplo.mx/reproductor").putExtra("mostraranunciop", 1)
                    .putExtra("mostraranuncionu", 2);
            PublicidadInfoActivity info = Robolectric.buildActivity(PublicidadInfoActivity.class, intent).setup().get();
            info.findViewById(R.id.btnAceptarIA).performClick();
            assertEquals("Es necesario instalar el reproductor para continuar", ShadowToast.getTextOfLatestToast());
            assertFalse(info.isFinishing());

            info.findViewById(R.id.btnVerPublicidadPropia).performClick();
            assertEquals("https://ejemplo.mx/reproductor", AppRun.nextStarted().getDataString());
            // The ad count must equal the 2 passed in as mostraranuncionu.
            assertEquals(2, user.getAdCount());

            // with no app for the link the user stays here
            shadowOf(AppRun.application()).checkActivities(true);
            info.findViewById(R.id.btnVerPublicidadPropia).performClick();
            assertFalse(info.isFinishing());
        } finally {
            shadowOf(AppRun.application()).checkActivities(false);
            AdUnitIds.playerAdMode = 0;
            AdUnitIds.playerPackage = "";
        }
    }

    @Test
    public void defaultPlayerIsForDonorsOnly() throws Exception {
        Robolectric.buildActivity(ReproductorDefault.class).setup();
        assertNotNull(ShadowDialog.getLatestDialog());
        // Without premium the screen shows a dialog and never asks the server for its player list.
        assertTrue(backend.requests("/api/reproductores").isEmpty());

        user.setPremium(1);
        PackageInfo player = new PackageInfo();
        player.packageName = "org.videolan.vlc";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = player.packageName;
        // Installing the package through the shadow package manager gives the donor an installed
        // player to pick; picking row 0 must store its package name.
        shadowOf(AppRun.application().getPackageManager()).installPackage(player);
        ReproductorDefault players = Robolectric.buildActivity(ReproductorDefault.class).setup().get();
        ListView list = players.findViewById(R.id.lstAyuda);
        assertTrue(AppRun.waitFor(() -> listed(list, 1), 10000));
        list.performItemClick(null, 0, 0);
        assertEquals("org.videolan.vlc", user.getPlayer());
    }

    @Test
    public void guideListsTheProgrammesAndAReminderIsSetAtTheStart() throws Exception {
        ChannelNavigator.openChannelInfo(channel(1, "Noticias 24", 1, 101, "noticias24"), AppRun.application());
        CanalDetalleActivity guide = AppRun.<CanalDetalleActivity>launch(AppRun.nextStarted()).get();
        ListView list = guide.findViewById(R.id.lstGuia);
        assertTrue(AppRun.waitFor(() -> listed(list, 2), 10000));

        // Row 1 is expected to be a programme that has not started yet, so TiempoEmpezar is a
        // positive number of minutes.
        list.performItemClick(null, 1, 1);
        Intent detail = AppRun.nextStarted();
        assertEquals(GuiaDetalleActivity.class.getName(), detail.getComponent().getClassName());
        int minutes = detail.getIntExtra("TiempoEmpezar", 0);
        assertTrue(minutes > 0);

        GuiaDetalleActivity programme = AppRun.<GuiaDetalleActivity>launch(detail).get();
        long before = System.currentTimeMillis();
        programme.findViewById(R.id.reminder_button).performClick();
        AlarmManager alarms = AppRun.application().getSystemService(AlarmManager.class);
        // The alarm must fire no earlier than the programme's start. With 30 minutes, that is
        // before plus 1,800,000 ms, and the L suffix keeps the product in long arithmetic.
        assertTrue(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime >= before + minutes * 60_000L);
        assertEquals("Recordatorio Agregado", ShadowToast.getTextOfLatestToast());

        guide.findViewById(R.id.imgPlay).performClick();
        assertEquals(ReproductorActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aGuideThatFailsToLoadSaysSo() throws Exception {
        ChannelNavigator.openChannelInfo(channel(1, "Noticias 24", 1, 101, "noticias24"), AppRun.application());
        Intent intent = AppRun.nextStarted();
        // The address changes after the intent is taken but before the screen launches, so the
        // guide request goes to port 1 on the loopback address and fails.
        user.setServerUrl("http://127.0.0.1:1/");
        CanalDetalleActivity guide = AppRun.<CanalDetalleActivity>launch(intent).get();
        assertTrue(AppRun.waitFor(() -> "Ocurrio un error al consultar la guía".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(View.GONE, guide.findViewById(R.id.lytCargando).getVisibility());
    }

    @Test
    public void aChannelWithoutGuideShowsItsCard() throws Exception {
        ChannelNavigator.openChannelInfo(channel(2, "Foro Informativo", 1, 102, ""), AppRun.application());
        CanalDetalleActivity guide = AppRun.<CanalDetalleActivity>launch(AppRun.nextStarted()).get();
        // With an empty guide id, the guide screen forwards to ChannelDetailActivity and finishes
        // itself.
        assertEquals(ChannelDetailActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void seriesGoFromSeriesToSeasonsToEpisodesToThePlayer() throws Exception {
        ChannelNavigator.openChannel(channel(8, "Series Clásicas", 3, 301, ""), AppRun.application());
        SeriesActivity series = AppRun.<SeriesActivity>launch(AppRun.nextStarted()).get();
        ListView list = series.findViewById(R.id.lstTemporadaSerie);

        // Each pass waits until the first row's getSize equals the level (1 for series, 2 for
        // seasons, 3 for episodes) and then clicks the row view that the adapter builds; the third
        // click starts the player.
        for (int level = 1; level <= 3; level++) {
            int shown = level;
            assertTrue("level " + level, AppRun.waitFor(() -> listed(list, 1)
                    && ((Record) list.getAdapter().getItem(0)).getSize() == shown, 10000));
            list.getAdapter().getView(0, null, list).performClick();
        }
        Intent episode = AppRun.nextStarted();
        assertEquals(ReproductorActivity.class.getName(), episode.getComponent().getClassName());
        // Tipo 3 is the type the series channel was built with.
        assertEquals(3, episode.getIntExtra("Tipo", 0));
        assertTrue(episode.getStringExtra("UrlCanal").startsWith(backend.baseUrl()));
    }

    @Test
    public void helpListOpensATopicWhoseRequestTheServerKeeps() throws Exception {
        AyudaActivity help = Robolectric.buildActivity(AyudaActivity.class).setup().get();
        ListView list = help.findViewById(R.id.lstAyuda);
        assertTrue(AppRun.waitFor(() -> listed(list, 3), 10000));
        list.performItemClick(null, 0, 0);
        Intent topic = AppRun.nextStarted();
        assertEquals("Los canales no cargan", topic.getStringExtra("Titulo"));

        AyudaDetalleActivity detail = AppRun.<AyudaDetalleActivity>launch(topic).get();
        detail.findViewById(R.id.fab).performClick();
        // Polls because the topic's request reaches the server in the background.
        assertTrue(AppRun.waitFor(() -> backend.contactMessages().size() == 1, 10000));
        assertTrue(backend.contactMessages().get(0).isHelpRequest());
    }
}
