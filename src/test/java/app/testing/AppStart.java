package app.testing;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import app.digest.TestDecoders;
import app.model.Category;
import backend.Backend;
import com.valnovia.valnovia.nueva.PatoTvActivity;

import java.nio.file.Files;
import java.nio.file.Path;

import com.uiplayer.max.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start (README): the stand-in backend, the launcher intent, then each screen the app
 * reaches: its activity and visible texts printed, its picture saved under target/screens/. With
 * -Dstart.user and -Dstart.password it signs in on the login form as a user would; with
 * -Dstart.taps (texts separated by commas) it taps, in turn, the first view showing each text (an
 * entry of the drawer's list is tapped as a user would after opening the drawer). With
 * -Dstart.catalogo=nuevo the database has the new catalogue on (VersionNueva's activa), and with
 * -Dstart.anuncioBuscador=true its search shows an interstitial. On a Compose screen a tap scrolls
 * the screen's lists until the text shows, "campo=texto" types the text into the field showing
 * "campo", "(pantalla)" taps the screen itself (a player's controls), and "(sin red)" cuts the
 * network and the backend and starts the app again from its launcher. "(menú)" opens the drawer of
 * the screen and shows it again before the next tap. -Dstart.premium names a user
 * id the backend answers as premium; -Dstart.tipoPublicidad is the ad network type the backend's
 * config gives (TipoPublicidad). The ads' and consent's stand-ins' messages, WorkManager's work
 * results and the toasts are printed with the screen that follows them; test decoders stand for
 * the device's (Robolectric has none).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final int SCREENS = 20;
    private static int logsShown;
    private static int toastsShown;
    private static boolean screenTapped;

    @Test
    public void start() throws Exception {
        List<String> taps = new ArrayList<>();
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isBlank()) {
                taps.add(tap.trim());
            }
        }
        // the app's main process is named after its package, as on a device (WorkManager runs work there)
        AppRun.application().getApplicationInfo().processName = AppRun.application().getPackageName();
        Backend backend = AppRun.startApp();
        if (!System.getProperty("start.tipoPublicidad", "").isEmpty()) {
            backend.setConfig("TipoPublicidad", Integer.getInteger("start.tipoPublicidad"));
        }
        if (!System.getProperty("start.premium", "").isEmpty()) {
            backend.setPremium(System.getProperty("start.premium"), 1);
        }
        TestDecoders.INSTANCE.register(true);
        // the device's network is up and reaches the internet (what WorkManager waits for)
        ConnectivityManager network = (ConnectivityManager) AppRun.application().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
        // the device's user has allowed the app's notifications (a download's progress)
        shadowOf(AppRun.application()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        if ("nuevo".equals(System.getProperty("start.catalogo"))) {
            Path file = backend.writeFirebaseFile(Files.createTempFile("firebase", ".json"));
            String data = Files.readString(file).replace("\"activa\": false", "\"activa\": true");
            Files.writeString(file, data.replace("\"anuncioBuscador\": false", "\"anuncioBuscador\": " + Boolean.getBoolean("start.anuncioBuscador")));
            System.setProperty("firebase.database.file", file.toString());
        }
        Intent intent = AppRun.application().getPackageManager()
                .getLaunchIntentForPackage(AppRun.application().getPackageName());
        for (int screen = 1; intent != null && screen <= SCREENS; screen++) {
            if (intent.getComponent() == null) {
                System.out.println("== Outside the app: " + intent);
                intent = AppRun.waitForStart(20000);
                screen--;
                continue;
            }
            Activity activity = AppRun.launch(intent).get();
            AppRun.waitFor(() -> false, activity instanceof PatoTvActivity ? 6000 : 1500);
            show(screen, activity);
            if (!taps.isEmpty() && taps.get(0).equals("(menú)") && activity.findViewById(R.id.drawer_layout) instanceof DrawerLayout) {
                System.out.println("   -> " + taps.remove(0) + ": abre el menú");
                ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
                AppRun.waitFor(() -> false, 1000);
                show(++screen, activity);
            }
            if (activity.findViewById(R.id.btnInicioSesion) != null && !System.getProperty("start.user", "").isEmpty()) {
                signIn(activity);
            } else if (!taps.isEmpty()) {
                View target = find(activity.getWindow().getDecorView(), taps.get(0));
                if (target == null && act(activity, taps)) {
                    // a Compose screen moves on inside its activity: each new screen is shown and tapped in turn
                    while ((intent = nextScreen()) == null && !activity.isFinishing() && screen < SCREENS) {
                        // the player's controls, shown by a tap, hide again within seconds of playback
                        AppRun.waitFor(() -> false, screenTapped ? 0 : 3000);
                        show(++screen, activity);
                        if (taps.isEmpty() || !act(activity, taps)) {
                            break;
                        }
                    }
                    if (intent != null) {
                        continue;
                    }
                } else if (target == null && tapListEntry(activity.getWindow().getDecorView(), taps.get(0))) {
                    System.out.println("   -> abre el menú y toca \"" + taps.remove(0) + "\"");
                } else if (target != null) {
                    System.out.println("   -> toca \"" + taps.remove(0) + "\"");
                    while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                        target = (View) target.getParent();
                    }
                    target.performClick();
                }
            }
            if (!taps.isEmpty() && taps.get(0).equals("(sin red)")) {
                System.out.println("   -> " + taps.remove(0) + ": sin conexión ni backend; la app empieza de nuevo");
                shadowOf(network).setActiveNetworkInfo(null);
                backend.stop();
                intent = AppRun.application().getPackageManager()
                        .getLaunchIntentForPackage(AppRun.application().getPackageName());
            } else {
                intent = AppRun.waitForStart(20000);
            }
        }
    }

    /** On a Compose screen: types "campo=texto", or taps the text, scrolling the lists on until it shows. */
    private static boolean act(Activity activity, List<String> taps) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        String token = taps.get(0);
        int field = token.indexOf('=');
        boolean done = field > 0 ? ComposeScreen.type(root, token.substring(0, field), token.substring(field + 1))
                : token.equals("(pantalla)") ? ComposeScreen.tapScreen(root) : ComposeScreen.tap(root, token);
        for (int i = 0; !done && field < 0 && i < 8 && ComposeScreen.scroll(root); i++) {
            AppRun.waitFor(() -> false, 300);
            done = ComposeScreen.tap(root, token);
        }
        screenTapped = done && token.equals("(pantalla)");
        if (done) {
            System.out.println("   -> " + (field > 0 ? "escribe" : "toca") + " \"" + taps.remove(0) + "\"");
        }
        return done;
    }

    /** The next activity started within a moment; a system request (a permission) is answered by nobody. */
    private static Intent nextScreen() throws InterruptedException {
        Intent next = AppRun.waitForStart(screenTapped ? 100 : 3000);
        while (next != null && next.getComponent() == null) {
            System.out.println("   (fuera de la app: " + next.getAction() + ")");
            next = AppRun.waitForStart(3000);
        }
        return next;
    }

    private static void signIn(Activity activity) {
        activity.findViewById(R.id.btnInicioPropio).performClick();
        ((EditText) activity.findViewById(R.id.txtUsuarioCorr)).setText(System.getProperty("start.user"));
        ((EditText) activity.findViewById(R.id.txtContrasenaLog)).setText(System.getProperty("start.password"));
        activity.findViewById(R.id.btnInicioSesion).performClick();
    }

    private static void show(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        texts.addAll(ComposeScreen.texts(root));
        String name = activity.getClass().getSimpleName();
        System.out.println("== Pantalla " + screen + ": " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/screens/" + screen + "-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (" + file + ")");
        printPlayer(root);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; logsShown < logs.size(); logsShown++) {
            ShadowLog.LogItem log = logs.get(logsShown);
            if (log.tag.equals("Anuncio") || log.tag.equals("Consentimiento") || log.tag.equals("WM-WorkerWrapper")) {
                System.out.println("   [" + log.tag + "] " + log.msg);
            }
        }
        if (ShadowToast.shownToastCount() > toastsShown) {
            toastsShown = ShadowToast.shownToastCount();
            System.out.println("   [Toast] " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** The state of a player on the screen: playing or not, where, and what it plays. */
    private static void printPlayer(View view) {
        if (view instanceof PlayerView && ((PlayerView) view).getPlayer() != null) {
            Player player = ((PlayerView) view).getPlayer();
            System.out.println("   [Reproductor] " + (player.isPlaying() ? "reproduciendo" : "estado " + player.getPlaybackState())
                    + ", " + player.getCurrentPosition() / 1000 + " s de " + player.getDuration() / 1000 + " s: "
                    + (player.getCurrentMediaItem() == null ? "" : player.getCurrentMediaItem().localConfiguration.uri));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printPlayer(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** An entry of a list (the drawer's menu) showing the text, clicked as its list would. */
    private static boolean tapListEntry(View view, String text) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (text.equals(item instanceof Category ? ((Category) item).getCategoryName() : String.valueOf(item))) {
                    return list.performItemClick(null, i, i);
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapListEntry(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
