/*
 * Drives the splash and version-choice screens under Robolectric against the local Backend that
 * AppRun.startApp returns in each test's setUp. When the server reports a version code above the
 * app's, the splash shows its update panel. One button of that panel downloads the APK and hands
 * it to the package installer, and the other opens the APK's address in a browser. A VPN transport
 * on the active network must keep the splash on its VPN panel, with no screen started and no
 * server request. The version-choice screen either opens Login and finishes, or only finishes.
 */
package com.valnovia.valnovia.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.core.content.FileProvider;

import com.uiplayer.max.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import app.ads.AdUnitIds;
import app.testing.AppRun;
import backend.Backend;

/** C2 forced update, C3 VPN gate, C5 version choice. */
@RunWith(RobolectricTestRunner.class)
public class GatesTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = AppRun.startApp();
    }

    /**
     * Makes the server report a version code one above the app's, builds the splash and waits up
     * to 20 seconds for the update panel, failing otherwise; both update tests start from here.
     */
    private Splash_Activity updatePanel() throws Exception {
        backend.setVersionCode(AdUnitIds.versionCode + 1);
        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        View panel = splash.findViewById(R.id.lytInformacionVercion);
        assertTrue(AppRun.waitFor(() -> panel.getVisibility() == View.VISIBLE, 20000));
        return splash;
    }

    @Test
    public void acceptDownloadsTheServersApkAndOpensTheInstaller() throws Exception {
        Splash_Activity splash = updatePanel();
        splash.findViewById(R.id.btnAceptarDescarga).performClick();
        // The installer intent must be a view of the APK MIME type, with a content URI whose
        // authority is the package name, and the server must have seen the request for the APK
        // file.
        Intent install = AppRun.waitForStart(20000);

        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.uiplayer.max", install.getData().getAuthority());
        assertNotNull(backend.lastRequest("/media/app.apk"));
    }

    @Test
    public void downloadOnlyOpensTheApksAddress() throws Exception {
        Splash_Activity splash = updatePanel();
        splash.findViewById(R.id.btnSoloDescargar).performClick();

        Intent browser = AppRun.nextStarted();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Unlike acceptance, the browser gets the plain address: the backend's base URL followed
        // by media/app.apk.
        assertEquals(backend.baseUrl() + "media/app.apk", browser.getDataString());
    }

    @Test
    public void anActiveVpnStopsTheStart() throws Exception {
        ConnectivityManager connectivity = AppRun.application().getSystemService(ConnectivityManager.class);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // The shadows mark the active network as a VPN before the splash is created, so the check
        // sees it on the splash's first run.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);

        Splash_Activity splash = Robolectric.buildActivity(Splash_Activity.class).setup().get();
        // The condition never holds, so this only lets four seconds pass for the splash to act
        // before the checks.
        AppRun.waitFor(() -> false, 4000);

        assertEquals(View.VISIBLE, splash.findViewById(R.id.lytVpnActivada).getVisibility());
        assertNull(AppRun.nextStarted());
        // An empty request log shows the gate stops the start before any call to the server.
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void versionChoiceStartsOrLeaves() throws Exception {
        SeleccionVersionActivity choice = Robolectric.buildActivity(SeleccionVersionActivity.class).setup().get();
        choice.findViewById(R.id.start_button).performClick();
        assertEquals(Login_Activity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertTrue(choice.isFinishing());

        SeleccionVersionActivity again = Robolectric.buildActivity(SeleccionVersionActivity.class).setup().get();
        again.findViewById(R.id.exit_button).performClick();
        assertTrue(again.isFinishing());
        assertNull(AppRun.nextStarted());
    }
}
