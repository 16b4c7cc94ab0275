package app.testing;

import com.facebook.login.LoginManager;
import app.ads.AdUnitIds;
import core.AppSetup;
import org.json.JSONObject;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import java.net.URLEncoder;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import app.ads.ChannelNavigator;
import app.ads.DeviceInfo;
import backend.Backend;

/**
 * Runs the app as a user would under Robolectric: the stand-in backend and database file in place,
 * the main looper turning while the app's threads and network calls go on, each started screen
 * launched in turn.
 */
public final class AppRun {
    private static Backend backend;

    private AppRun() {
    }

    /**
     * Starts the app as the system would before its first screen (the device id and storage, the manifest's
     * content providers, which start the Firebase SDK), with the stand-in backend on its default port, the database
     * file that points the app at it and the Facebook stand-in's account file, and no Facebook account signed in.
     */
    @SuppressWarnings("unchecked")
    public static synchronized Backend startApp() throws Exception {
        // a device's shared storage stays where it is (the app keeps its path in a static field)
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target/external-storage").toAbsolutePath());
        // a device always has its id; Robolectric's settings start without one
        Settings.Secure.putString(application().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        PackageInfo info = application().getPackageManager()
                .getPackageInfo(application().getPackageName(), PackageManager.GET_PROVIDERS);
        for (ProviderInfo provider : info.providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        if (backend == null) {
            Path data = Paths.get(Backend.DEFAULT_DATA);
            backend = Backend.start(Backend.DEFAULT_PORT, data);
            System.setProperty("firebase.database.file", data.resolve("firebase.json").toAbsolutePath().toString());
        }
        backend.reset();
        System.setProperty("facebook.account.file", Paths.get(Backend.DEFAULT_DATA, "facebook.json").toAbsolutePath().toString());
        LoginManager.getInstance().logOut();
        // a new process knows the new version only once Splash has read it
        AdUnitIds.newVersionActive = false;
        return backend;
    }

    /** What Splash keeps from the database's VersionNueva when the new version is on, and the API address set. */
    public static void newCatalogConfig() throws Exception {
        newCatalogConfig(false);
    }

    public static void newCatalogConfig(boolean premiumOnly) throws Exception {
        JSONObject version = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("firebase.database.file"))),
                StandardCharsets.UTF_8)).getJSONObject("VersionNueva");
        AdUnitIds.newVersionActive = true;
        AdUnitIds.apiUrl = version.getString("urlApi");
        AdUnitIds.apiKey = version.getString("apiKey");
        AdUnitIds.aad = version.getString("aad");
        AdUnitIds.prefix = version.getString("prefijo");
        AdUnitIds.parameter = version.getString("parametro");
        AdUnitIds.categories = version.getJSONArray("categorias").toString();
        application().getSharedPreferences("version_nueva", 0).edit().putBoolean("activa", true)
                .putBoolean("soloPremium", premiumOnly).apply();
        AppSetup.initialize(application());
    }

    /** The state Splash and Login leave: the server picked and the user signed in (stored as Login stores it). */
    public static DeviceInfo signIn(Backend backend, String userId) throws Exception {
        DeviceInfo user = new DeviceInfo(application());
        user.setServerUrl(backend.baseUrl());
        user.setUserId(URLEncoder.encode(ChannelNavigator.encrypt(userId, application()), "utf-8"));
        return user;
    }

    /** Turns the main looper, in real time, until the condition holds; false when time runs out. */
    public static boolean waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    public static Application application() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The next screen the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(application()).getNextStartedActivity();
    }

    /** Waits for the app to start a screen and returns its intent (null when none came). */
    public static Intent waitForStart(long millis) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = nextStarted()) != null, millis);
        return started[0];
    }

    /** Launches the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }
}
