/*
 * Follows a cold start from the launcher intent, through the splash, to Login, using the JSON file
 * named by the firebase.database.file property to find the server. Tests point that property at a
 * rewritten copy or at a missing path to simulate a moved, silent or absent server. tearDown
 * restores the original value so later tests read the real file. The splash must still reach Login
 * when the config request keeps failing, once retryCount reaches seven. When the server reports a
 * different version, it must clear the stored user and stop on its update panel.
 */
package com.valnovia.valnovia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.uiplayer.max.R;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdUnitIds;
import app.ads.TokenStore;
import app.testing.AppRun;
import backend.Backend;

/** C1: from the launcher, through the database, the server's config and consent, to Login. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    private Backend backend;
    private String databaseFile;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startApp();
        databaseFile = System.getProperty("firebase.database.file");
    }

    @After
    public void tearDown() {
        System.setProperty("firebase.database.file", databaseFile);
    }

    private ActivityController<Splash_Activity> launchApp() throws Exception {
        Intent launcher = AppRun.application().getPackageManager()
                .getLaunchIntentForPackage(AppRun.application().getPackageName());
        // Uses the package manager's launch intent, so the splash is reached the way the launcher
        // reaches it.
        return AppRun.launch(launcher);
    }

    @Test
    public void launcherReachesLoginWithTheServersConfigStored() throws Exception {
        launchApp();
        Intent next = AppRun.waitForStart(20000);

        assertNotNull("no screen after the splash", next);
        assertEquals(Login_Activity.class.getName(), next.getComponent().getClassName());
        TokenStore store = new TokenStore(AppRun.application());
        assertEquals(backend.baseUrl(), store.getServerUrl());
        // The config map holds the JSON number as some Number type, so it is compared by its int
        // value.
        assertEquals(((Number) backend.config().get("TipoPublicidad")).intValue(), store.getAdNetworkType());
        assertEquals(backend.config().get("MensajeCarga"), AdUnitIds.loadingMessage);
        assertEquals(backend.config().get("Banner"), AdUnitIds.bannerAdId);
        // The app sends its own version code as the version query parameter, and AdUnitIds must
        // mirror the installed package's version code and name.
        assertEquals(String.valueOf(AdUnitIds.versionCode), backend.lastRequest("/api/config").query().get("version"));
        android.content.pm.PackageInfo app = AppRun.application().getPackageManager().getPackageInfo(AppRun.application().getPackageName(), 0);
        assertEquals(app.versionCode, AdUnitIds.versionCode);
        assertEquals(app.versionName, AdUnitIds.versionName);

        Login_Activity login = AppRun.<Login_Activity>launch(next).get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.btnAccesoRapido).getVisibility());
    }

    @Test
    public void anotherVersionCodeLogsOutAndShowsTheUpdatePanel() throws Exception {
        backend.setVersionCode(AdUnitIds.versionCode + 1);
        // A stored user code that the version mismatch must clear, with no next screen started.
        new TokenStore(AppRun.application()).setUserCode("dXN1YXJpbw==");
        Splash_Activity splash = launchApp().get();
        View panel = splash.findViewById(R.id.lytInformacionVercion);

        assertTrue("no update panel", AppRun.waitFor(() -> panel.getVisibility() == View.VISIBLE, 20000));
        assertNull(new TokenStore(AppRun.application()).getUserCode());
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void adContentWithoutAnImageStillReachesLogin() throws Exception {
        backend.setConfig("Anuncio", "Solo texto");
        launchApp();
        Intent next = AppRun.waitForStart(20000);
        assertNotNull(next);
        // An ad with text only still passes an empty image URL to the next screen.
        assertEquals("", next.getStringExtra("UrlImagenPublicidad"));
    }

    /** The database's server moved to the port. */
    private void serverAt(int port) throws Exception {
        File database = File.createTempFile("firebase", ".json");
        String text = new String(Files.readAllBytes(new File(databaseFile).toPath()), StandardCharsets.UTF_8);
        // Each occurrence of the default port between a colon and a slash is swapped for the given
        // port, and the rest of the file is left as it was.
        Files.write(database.toPath(), text.replace(":" + Backend.DEFAULT_PORT + "/", ":" + port + "/")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database.file", database.getAbsolutePath());
    }

    @Test
    public void aNullConfigIsAskedForWithinTheErrorsBudgetThenTheAppGoesOn() throws Exception {
        // Port 0 lets the system pick a free port; every path then answers 200 with the literal
        // body null.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "null".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            serverAt(server.getAddress().getPort());
            Splash_Activity splash = launchApp().get();
            assertNotNull(AppRun.waitForStart(30000));
            // A null body counts as a failed attempt, so the retry count reaches seven before the
            // app moves on.
            assertEquals(7, splash.retryCount);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void configRequestIsTriedSevenTimesThenTheAppGoesOn() throws Exception {
        int closedPort;
        // The socket is closed when the try block ends, leaving a port number with nothing
        // listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        serverAt(closedPort);
        Splash_Activity splash = launchApp().get();

        Intent next = AppRun.waitForStart(30000);
        assertNotNull(next);
        assertEquals(Login_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, splash.retryCount);
    }

    @Test
    public void withoutTheDatabaseTheBuiltInServerIsUsed() throws Exception {
        System.setProperty("firebase.database.file", "/nonexistent/firebase.json");
        launchApp();

        Intent next = AppRun.waitForStart(30000);
        assertNotNull(next);
        assertTrue(new TokenStore(AppRun.application()).getServerUrl() != null);
        // No config request reached the backend, so the server address came from the app itself.
        assertTrue(backend.requests("/api/config").isEmpty());
    }
}
