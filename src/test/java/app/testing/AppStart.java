package app.testing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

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

/**
 * The app's start (README): the stand-in backend, the launcher intent, then each screen the app
 * reaches: its activity and visible texts printed, its picture saved under target/screens/. With
 * -Dstart.user and -Dstart.password it signs in on the login form as a user would; with
 * -Dstart.taps (texts separated by commas) it taps, in turn, the first view showing each text (an
 * entry of the drawer's list is tapped as a user would after opening the drawer). With
 * -Dstart.catalogo=nuevo the database has the new catalogue on (VersionNueva's activa).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private static final int SCREENS = 12;

    @Test
    public void start() throws Exception {
        List<String> taps = new ArrayList<>();
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (!tap.isBlank()) {
                taps.add(tap.trim());
            }
        }
        Backend backend = AppRun.startApp();
        if ("nuevo".equals(System.getProperty("start.catalogo"))) {
            Path file = backend.writeFirebaseFile(Files.createTempFile("firebase", ".json"));
            Files.writeString(file, Files.readString(file).replace("\"activa\": false", "\"activa\": true"));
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
            if (activity.findViewById(R.id.btnInicioSesion) != null && !System.getProperty("start.user", "").isEmpty()) {
                signIn(activity);
            } else if (!taps.isEmpty()) {
                View target = find(activity.getWindow().getDecorView(), taps.get(0));
                if (target == null && ComposeScreen.tap(activity.getWindow().getDecorView(), taps.get(0))) {
                    System.out.println("   -> toca \"" + taps.remove(0) + "\"");
                    // a Compose screen moves on inside its activity: each new screen is shown and tapped in turn
                    while ((intent = nextScreen()) == null && !activity.isFinishing() && screen < SCREENS) {
                        AppRun.waitFor(() -> false, 3000);
                        show(++screen, activity);
                        if (taps.isEmpty() || !ComposeScreen.tap(activity.getWindow().getDecorView(), taps.get(0))) {
                            break;
                        }
                        System.out.println("   -> toca \"" + taps.remove(0) + "\"");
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
            intent = AppRun.waitForStart(20000);
        }
    }

    /** The next activity started within a moment; a system request (a permission) is answered by nobody. */
    private static Intent nextScreen() throws InterruptedException {
        Intent next = AppRun.waitForStart(3000);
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
