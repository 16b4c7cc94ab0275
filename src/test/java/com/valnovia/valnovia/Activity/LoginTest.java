/*
 * Exercises the Login screen against the local Backend: sign-in with an own account, quick access
 * by device id, Facebook sign-in, the notice panel and Back. Each path is judged by the screen it
 * starts and by what DeviceInfo then returns. The user id is checked in its stored form, encrypted
 * with ChannelNavigator and URL-encoded, which the stored helper reproduces. setUp points
 * DeviceInfo at the backend before building the screen, so the login request reaches it. A stored
 * user also lets a later splash go straight to Main.
 */
package com.valnovia.valnovia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.internal.CallbackManagerImpl;
import com.uiplayer.max.R;
import com.valnovia.valnovia.MainActivity;

import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ads.ChannelNavigator;
import app.ads.DeviceInfo;
import app.testing.AppRun;
import backend.Backend;

/** C4: the three ways in, the legal and about panels, and the stored user that later starts use. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private Backend backend;
    private Login_Activity login;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startApp();
        new DeviceInfo(AppRun.application()).setServerUrl(backend.baseUrl());
        login = Robolectric.buildActivity(Login_Activity.class).setup().get();
    }

    /**
     * Opens the own-account form, fills both fields and submits; callers then wait for a started
     * screen or a toast.
     */
    private void signIn(String user, String password) throws Exception {
        login.findViewById(R.id.btnInicioPropio).performClick();
        ((EditText) login.findViewById(R.id.txtUsuarioCorr)).setText(user);
        ((EditText) login.findViewById(R.id.txtContrasenaLog)).setText(password);
        login.findViewById(R.id.btnInicioSesion).performClick();
    }

    private static String stored(String id) throws Exception {
        // Matches the stored form of a user id: encrypted for this app, then URL-encoded as UTF-8,
        // so an id such as 1001 is compared as its encoded ciphertext.
        return URLEncoder.encode(ChannelNavigator.encrypt(id, AppRun.application()), "utf-8");
    }

    @Test
    public void passwordCheckedByTheServerOpensMainAndTheNextStartSkipsLogin() throws Exception {
        signIn("ana@correo.mx", "ana123");
        Intent next = AppRun.waitForStart(10000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored("1001"), new DeviceInfo(login).getUserId());
        assertEquals("ana@correo.mx", new DeviceInfo(login).getName());
        // The password reaches the server only in encrypted form, in the contrasena query
        // parameter.
        assertEquals(ChannelNavigator.encrypt("ana123", login), backend.lastRequest("/api/login").query().get("contrasena"));

        // The splash activity is built but not set up, and openNextScreen with an empty bundle
        // must pick Main because a user is now stored.
        Splash_Activity.openNextScreen(Robolectric.buildActivity(Splash_Activity.class).get(), new android.os.Bundle());
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        signIn("ana@correo.mx", "otra");
        // Waits until the loading panel is hidden and a toast exists, so the checks run after the
        // server's answer has been handled.
        AppRun.waitFor(() -> login.findViewById(R.id.lytCargando).getVisibility() == View.GONE
                && ShadowToast.getLatestToast() != null, 10000);

        assertNull(AppRun.nextStarted());
        assertNull(new DeviceInfo(login).getUserId());
        assertEquals("La contraseña es incorrecta", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
        // A password of one space counts as empty, and the refusal comes before any login request.
        signIn("ana@correo.mx", " ");
        assertEquals("Favor de ingresar la contraseña", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("/api/login"));
    }

    @Test
    public void quickAccessUsesTheDeviceId() throws Exception {
        login.findViewById(R.id.btnAccesoRapido).performClick();
        Intent next = AppRun.waitForStart(5000);

        String androidId = Settings.Secure.getString(login.getContentResolver(), Settings.Secure.ANDROID_ID);
        assertEquals(stored(androidId), new DeviceInfo(login).getUserId());
        assertEquals("Acceso Rapido", new DeviceInfo(login).getName());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The -1 default tells a missing extra apart from the 0 that quick access must pass.
        assertEquals(0, next.getIntExtra("mostraranunciop", -1));
    }

    @Test
    public void facebookLoginResultReachesTheCallbacks() throws Exception {
        // The request code the Facebook SDK uses for login results. A cancel must stay silent,
        // while success with no data must show an error and store no user.
        int requestCode = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
        login.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
        assertNull(ShadowToast.getLatestToast());

        login.onActivityResult(requestCode, Activity.RESULT_OK, null);
        assertEquals("Ocurrio un error al iniciar sesion favor de intentar nuevamente", ShadowToast.getTextOfLatestToast());
        assertNull(new DeviceInfo(login).getUserId());
    }

    @Test
    public void facebookButtonSignsInTheAccountFileAndOpensMain() throws Exception {
        // The Facebook button signs in with the account in the file named by the
        // facebook.account.file property, so the expected id, email and name come from that same
        // file.
        JSONObject account = new JSONObject(Files.readString(Paths.get(System.getProperty("facebook.account.file"))));
        login.findViewById(R.id.login_button).performClick();
        Intent next = AppRun.waitForStart(10000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored(account.getString("id")), new DeviceInfo(login).getUserId());
        assertEquals(account.getString("email"), new DeviceInfo(login).getEmail());
        assertEquals(account.getString("name"), new DeviceInfo(login).getName());
    }

    @Test
    public void facebookAccountWithoutEmailKeepsItsIdAndOpensMainUnidentified() throws Exception {
        Path file = Files.createTempFile("facebook", ".json");
        Files.writeString(file, "{\"id\": \"777\", \"name\": \"Sin correo\"}");
        // Points the property at an account without an email. The id is still stored, while both
        // email and name fall back to Sin Identificar.
        System.setProperty("facebook.account.file", file.toString());
        login.findViewById(R.id.login_button).performClick();
        Intent next = AppRun.waitForStart(10000);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(stored("777"), new DeviceInfo(login).getUserId());
        assertEquals("Sin Identificar", new DeviceInfo(login).getEmail());
        assertEquals("Sin Identificar", new DeviceInfo(login).getName());
    }

    @Test
    public void legalAndAboutPanelsOpenAndClose() {
        View notice = login.findViewById(R.id.lytAvisos);
        login.findViewById(R.id.txtAcercaDe).performClick();
        assertEquals(View.VISIBLE, notice.getVisibility());
        String about = ((TextView) login.findViewById(R.id.txtDescripcionAviso)).getText().toString();

        login.findViewById(R.id.txtAvisoLegal).performClick();
        assertNotNull(about);
        // Tapping the legal link replaces the about text in the same panel, so the two texts must
        // differ.
        assertEquals(false, about.equals(((TextView) login.findViewById(R.id.txtDescripcionAviso)).getText().toString()));
        login.findViewById(R.id.btnAceptarAvisos).performClick();
        assertEquals(View.GONE, notice.getVisibility());

        // Back closes an open notice and stays on Login
        login.findViewById(R.id.txtAcercaDe).performClick();
        login.onBackPressed();
        assertEquals(View.GONE, notice.getVisibility());
        assertFalse(login.isFinishing());
    }
}
