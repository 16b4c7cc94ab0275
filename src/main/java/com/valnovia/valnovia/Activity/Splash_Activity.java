/*
 * Runs the startup screen: it picks a backend server, loads the remote app configuration, starts
 * the ad SDKs and then opens the next screen. With no VPN active, onCreate waits 2 s and reads a
 * server list from Firebase. It falls back to a built-in server after 5 s, on cancellation, on an
 * empty list or on an exception. fetchAppConfig then posts to that server, retrying on errors or
 * "null" answers. It stores the result in TokenStore preferences, in static AdUnitIds fields and
 * in this class's static ad fields. If the server's version code differs from this build, the
 * update panel is shown and its buttons drive DownloadApkTask; otherwise the flow runs through a
 * loading delay, consent, an app-open ad, the "VersionNueva" Firebase read (6 s fallback) and a
 * premium sync, then opens version selection, MainActivity or Login_Activity.
 */
package com.valnovia.valnovia.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valnovia.valnovia.MainActivity;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.uiplayer.max.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

import app.ads.AdUnitIds;
import app.ads.ApiUrls;
import app.ads.AppOpenAdManager;
import app.ads.ChannelNavigator;
import app.ads.ConsentManager;
import app.ads.Decryptor;
import app.ads.NetworkQueueHolder;
import app.ads.PremiumSync;
import app.ads.StartupConfig;
import app.ads.TokenStore;

import app.model.AppInfo;
import app.model.Text;

import app.modes.CambiarModo;

import app.version.SupportChecker;

/**
 *
 *  VARIABLES IMPORTANTES
 *  String adImageUrl : URL de la Imagen de publicidad.
 *  String adText : Texto de la publicidad.
 *  String adLink : URL de la publicidad.
 *  int showAdPrincipal : Muestra el anuncio principal, 0=no, 1=Si.
 *  int showAdSecondary : Número del anuncio a mostrar.
 *
 * */


public class Splash_Activity extends AppCompatActivity {

    //etiqueta para Logs
    private static String logTag = "Splash_Activity";

    // Variables para el AutoUpdate.Actualización del APK
    String apkFileName = "updatetvbox.apk";
    /**
     * Filled in by fetchAppConfig only when the server reports a version code different from this
     * build. Read by DownloadApkTask and by the download-only button.
     */
    String downloadUrl = "";

    // Datos de publicidad recibidos del servidor
    static String adImageUrl = "";
    static String adText = "";
    static String adLink = "";
    static int showAdPrincipal = 1;
    static int showAdSecondary = 0;

    // Carpeta de descarga del APK
    private static final String downloadDirectory =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/";

    // Evita continuar dos veces tras la espera de 15 s
    int splashTimedOut = 0;

    // Layouts de Vista
    RelativeLayout versionInfoLayout, vpnActiveLayout, loadingLayout;
    Button acceptDownloadButton, consultButton, downloadOnlyButton;
    TextView versionLabel, loadingText;
    // Preferencias de la app
    TokenStore preferences;
    // Contador de reintentos de la petición de configuración
    int retryCount = 0;

    Timer timer;


    private final int sdkMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to be called before setContentView or Android throws. Together
        // with the fullscreen flag it gives the splash a window with no title bar and no status
        // bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Si procede cambiar de modo, se redirige y se cierra esta pantalla
        if (CambiarModo.shouldRedirect(this)) {
            // The early return keeps the rest of onCreate from binding views and starting network
            // work on a screen that is already finishing.
            CambiarModo.redirect(this);
            finish();
            return;
        }

        versionInfoLayout = findViewById(R.id.lytInformacionVercion);
        acceptDownloadButton = findViewById(R.id.btnAceptarDescarga);
        consultButton = findViewById(R.id.btnConsultar);
        downloadOnlyButton = findViewById(R.id.btnSoloDescargar);
        vpnActiveLayout = findViewById(R.id.lytVpnActivada);

        versionLabel = findViewById(R.id.txtVersionOficial);
        loadingLayout = findViewById(R.id.lytCargando);
        loadingText = findViewById(R.id.txtTextoCargando);

        versionLabel.setText("Versión:" + AdUnitIds.versionName);
        // A single TokenStore shared by every callback in this activity: the daily cache check,
        // the FCM token listener, the server lookup, fetchAppConfig and clearSessionData.
        preferences = new TokenStore(getApplicationContext());

        // Cola de Volley compartida
        requestQueue = NetworkQueueHolder.get(this);

        // Turns off the ad SDK's own splash so it does not appear on top of this startup screen.
        StartAppAd.disableSplash();

        //Configurar Cache Limpia por Dia
        try {
            // Only the day of the month is compared with the stored one. For example, stored 14
            // and today 15 clears the cache, stores 15 and resets the daily counter to 0, while a
            // second launch on the 15th changes nothing. Any exception is swallowed so startup
            // continues.
            Calendar cal = Calendar.getInstance();
            int day = cal.get(Calendar.DAY_OF_MONTH);
            if (preferences.getSavedDay()!=day){
                preferences.clearCache();
                preferences.setSavedDay(day);
                preferences.setDailyCounter(0);
            }
        }catch (Exception ex){}

        // Checaremos si vpn esta Activa
        if (ChannelNavigator.isVpnActive(true, getApplicationContext())){
            // While a VPN is detected only the VPN notice is shown and no server lookup is
            // started, so the startup flow never continues from this screen.
            vpnActiveLayout.setVisibility(View.VISIBLE);
        }else {

            // The lookup runs on a plain thread after a 2-second pause. loadConnectionUrls builds
            // its timeout Handler on the main looper, so the timeout and the Firebase callbacks
            // that continue the flow come back on the UI thread.
            Thread t =  new Thread(){
                @Override
                public void run() {
                    try {
                        // Dormir esperar
                        sleep(2000);
                        // Leemos URL de Firebase
                        loadConnectionUrls();
                    }catch (Exception e) {}
                }
            };  // Fin Hilo
            t.start();
        }

        // BOTON DE ACEPTAR ACTUALIZAR VERSIÓN
        // Pide el permiso de escritura si hace falta y descarga el APK.
        acceptDownloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On API 33 (TIRAMISU) and above the download starts with no permission check.
                // Below it, a missing write permission is requested with request code 1, and
                // onRequestPermissionsResult starts the download once that permission is granted.
                int per = ContextCompat.checkSelfPermission(Splash_Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    new DownloadApkTask().execute(new String[0]);
                } else {
                    if (per != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Splash_Activity.this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 1);
                    } else {
                        new DownloadApkTask().execute(new String[0]);
                    }
                }
            }
        });

        // Abre el enlace de descarga en el navegador
        downloadOnlyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens downloadUrl in whatever app handles a view intent, usually a browser,
                // instead of downloading inside the app.
                openUrl(downloadUrl);
            }
        });

        // Consulta al servidor
        consultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a request whose answer is shown as a toast; it does not change the startup
                // flow.
                sendRequest();
            }
        });


        // Canal de notificaciones
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager =
                    getSystemService(NotificationManager.class);
            // On Android O and later notifications need a channel. This one is created with low
            // importance, and creating an existing channel again leaves it as it is.
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW));
        }


        // Registra en el log los extras recibidos (p. ej. datos de una notificación).
        if (getIntent().getExtras() != null) {
            // Debug aid only: each extra the launching intent carries, such as the data of a
            // tapped notification, is written to the log.
            for (String key : getIntent().getExtras().keySet()) {
                Object value = getIntent().getExtras().get(key);
                Log.d(logTag, "Key: " + key + " Value: " + value);
            }
        }


        // Suscripción al tema para la recepción de mensajes masivos
        FirebaseMessaging.getInstance().subscribeToTopic("weather")
                .addOnCompleteListener(new OnCompleteListener() {
                    @Override
                    public void onComplete(Task task) {
                        // Only logs whether the topic subscription succeeded; a failure does not
                        // stop startup.
                        String msg = getString(R.string.msg_subscribed);
                        if (!task.isSuccessful()) {
                            msg = getString(R.string.msg_subscribe_failed);
                        }
                        Log.d(logTag, msg);
                    }
                });

        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                // On failure the previously stored token is left unchanged.
                if (!task.isSuccessful()) {
                    Log.w(logTag, "Fetching FCM registration token failed", task.getException());
                    return;
                }

                // Get new FCM registration token
                String token = (String) task.getResult();

                // Stores the FCM token in preferences so other screens can read it.
                preferences.setFcmToken(token);
            }
        });

        // Se cancela al pedir la configuración de la app
        timer = new Timer();
    }



    /**
     * Raw, untyped AsyncTask. The three framework overrides at the bottom cast their arguments and
     * delegate to the typed helpers downloadApk, updateProgress and showDownloadResult.
     * onPreExecute runs on the UI thread before the download starts.
     */
    class DownloadApkTask extends AsyncTask  {


        protected Boolean downloadApk(String... arg0) {
            try {
                // Runs on the worker thread. The String arguments are ignored; the address comes
                // from the downloadUrl field set by fetchAppConfig.
                URL url = new URL(downloadUrl);
                HttpURLConnection c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("GET");

                c.connect();
                String folderPath =  Environment.getExternalStorageDirectory() + "/Download/";

                File folder = new File(folderPath);
                folder.mkdirs();

                File outputFile = new File(folder, apkFileName);
                // Picks the first free file name. With updatetvbox.apk and updatetvbox1.apk
                // already present, the loop leaves apkFileName as updatetvbox2.apk. The field is
                // changed on purpose, because installApk rebuilds the path from apkFileName.
                if (outputFile.exists()) {
                    // El archivo ya existe, cambia el nombre para evitar conflictos
                    int i = 1;
                    while (outputFile.exists()) {
                        apkFileName = "updatetvbox" + i + ".apk";
                        outputFile = new File(folder.getAbsolutePath(), apkFileName);
                        i++;
                    }
                }

                FileOutputStream fos = new FileOutputStream(outputFile);
                InputStream is = c.getInputStream();
                byte[] buffer = new byte[1024];
                int len1 = 0;

                // Tamaño que anuncia el servidor; sin él, el fijo del APK: 17,825,792 bytes
                int apkSize = c.getContentLength() > 0 ? c.getContentLength() : 17825792;
                // Running byte count used to turn the download into a percentage for the progress
                // dialog.
                int totalBytesRead = 0;

                // Each chunk is written and a percentage is published. The multiply uses a long
                // (100L) so the product cannot overflow an int. Example with no Content-Length:
                // 8,912,896 bytes read of the fallback 17,825,792 publishes 50.
                while ((len1 = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len1);
                    totalBytesRead += len1;
                    // Publicar progreso
                    publishProgress(new Integer[]{(int) (totalBytesRead * 100L / apkSize)});
                }

                fos.close();
                is.close();

                // Starts the installer straight from the worker thread once the file is complete
                // and both streams are closed.
                installApk(folderPath, outputFile);

                return true;
            } catch (Exception ex) {

                Log.e(logTag, "Error al Actualizar: " + ex.getMessage());

                // Any failure (bad URL, network, storage) is logged and reported as false, which
                // showDownloadResult turns into an error toast.
                return false;
            }
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog cannot be cancelled by back or an outside touch, so the user waits until
            // onPostExecute dismisses it. It starts indeterminate until the first progress value
            // arrives.
            progressDialog = new ProgressDialog(Splash_Activity.this);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Downloading...");
            progressDialog.setIndeterminate(true);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        protected void updateProgress(Integer... values) {
            super.onProgressUpdate(values);
            // The first progress update switches the dialog to a determinate 0–100 bar.
            progressDialog.setIndeterminate(false);
            progressDialog.setMax(100);
            progressDialog.setProgress(values[0]);
            String message;
            // Any value above 99 shows the finishing text instead of a percentage, for example 100
            // shows "Finalizando... ".
            if (values[0] > 99) {
                message = "Finalizando... ";
            } else {
                message = "Descargando... " + values[0] + "%";
            }
            progressDialog.setMessage(message);
        }


        protected void showDownloadResult(Boolean result) {
            super.onPostExecute(result);
            // Dismissed on both success and failure before the toast is shown.
            progressDialog.dismiss();

            if (result) {
                Toast.makeText(getApplicationContext(), "Descargada Correctamente, Favor de Actualizar", Toast.LENGTH_SHORT).show();

            } else {
                Toast.makeText(getApplicationContext(), "Error al Actualizar", Toast.LENGTH_SHORT).show();

            }
        }

        // Métodos de AsyncTask con tipos de datos específicos
        @Override
        protected Object doInBackground(Object[] objects) {
            // Each override casts its argument and hands it to a typed helper. The execute calls
            // pass a String[], and publishProgress passes an Integer[], so the casts match.
            return downloadApk((String[]) objects);
        }

        @Override
        protected void onProgressUpdate(Object[] objects) {
            updateProgress((Integer[]) objects);
        }

        @Override
        protected void onPostExecute(Object objects) {
            showDownloadResult((Boolean) objects);
        }
    }




    // Resultado de la petición del permiso de escritura
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 1 is the one used by the accept-download button. Only a grant of the first
        // requested permission starts the download; a denial shows a long toast.
        if (requestCode == 1){
            if (grantResults.length > 0 && grantResults[0] ==
                    PackageManager.PERMISSION_GRANTED) {
                new DownloadApkTask().execute(new String[0]);
            }else { Toast.makeText(getApplicationContext(), "Se Necesitan Permisos de Escritura Para Actualizar Versión" , Toast.LENGTH_LONG).show(); }
        }
    }

    RequestQueue requestQueue;
    ProgressDialog progressDialog;

    public Splash_Activity() {
        sdkMode = 1;
    }

    @Override
    public void onResume() {
        super.onResume();

    }



    private void useDefaultServer() {
        // Decrypts the built-in server address, saves it as the current server URL and moves on to
        // fetchAppConfig. Used whenever the Firebase list is unavailable, empty or too slow.
        String decrypted = Decryptor.decrypt("+4T/MQKcrR39Zr+qebvzu+ufjOHjx92Q4vEQ0qnSUKw=");
        preferences.setServerUrl(decrypted);
        fetchAppConfig();
    }

    // Muestra la barra de carga y, tras 3 s, sigue el flujo normal.
    private void showLoadingThenProceed() {
        // Called from the config callbacks on the UI thread, so the layout can be shown here. The
        // 3-second wait then runs on a new thread, and proceedAfterSplash switches back to the UI
        // thread. An interrupted sleep still continues the flow.
        loadingLayout.setVisibility(View.VISIBLE);
        Thread t = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);
                    proceedAfterSplash();
                } catch (Exception e) {
                    proceedAfterSplash();
                }
            }
        };
        t.start();
    }

    /** Abre MainActivity si hay sesión guardada; si no, limpia la sesión y abre Login_Activity. */
    static void openNextScreen(Activity activity, Bundle extras) {
        // Static so another screen can reuse it with its own activity. The choice depends only on
        // whether a user code is stored in preferences.
        TokenStore preferences = new TokenStore(activity.getApplicationContext());
        Intent intentSplash;
        if(preferences.getUserCode() != null){
            intentSplash = new Intent(activity.getApplicationContext(), MainActivity.class);
        }else{
            // With no stored user code, the name and expiration are cleared as well, so
            // Login_Activity starts with no leftover session data.
            preferences.setUserCode(null);
            preferences.setUserName(null);
            preferences.setUserExpiration(null);
            intentSplash = new Intent(activity.getApplicationContext(), Login_Activity.class);
        }
        intentSplash.putExtras(extras);
        // The ad extras built by the caller travel to the next screen.
        intentSplash.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intentSplash);
        activity.overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
        // Finishing the splash keeps the back button from returning to it.
        activity.finish();
    }

    /**
     * Lee la configuración de la pestaña "VersionNueva" de Firebase. Con un cronómetro:
     * si Firebase no responde a tiempo se asume la versión nueva DESACTIVADA.
     * Solo si Firebase responde con "activa" a true y los campos completos (o el
     * modo de catálogo 2) se activa la versión nueva.
     */
    private void fetchVersionConfig(final Runnable onDone) {
        // A single-element array lets the anonymous callbacks share one flag. Whichever of the
        // timeout and the Firebase answer arrives first sets it, and the other path then returns
        // without doing anything, so onDone runs once.
        final boolean[] done = {false};
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                if (done[0]) return;
                done[0] = true;
                // The timeout stores a fully disabled configuration: new version off, not
                // premium-only, empty connection data, catalog mode 1 and both ads off.
                saveVersionConfig(false, false, "", "", "", "", "", "", 1, false, false);
                Log.w("VersionNueva", "Sin respuesta de Firebase: version nueva desactivada");
                onDone.run();
            }
        };
        // Firebase gets 6 seconds to answer before the disabled configuration is used.
        handler.postDelayed(timeout, 6000);

        try {
            FirebaseDatabase.getInstance().getReference("VersionNueva")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(com.google.firebase.database.a_2 snap) {
                            // A late answer after the timeout has fired is ignored entirely.
                            if (done[0]) return;
                            done[0] = true;
                            handler.removeCallbacks(timeout);

                            Boolean activa = snap.b("activa").h(Boolean.class);
                            Boolean soloPremium = snap.b("soloPremium").h(Boolean.class);
                            String urlApi = snap.b("urlApi").h(String.class);
                            String apiKey = snap.b("apiKey").h(String.class);
                            String aad = snap.b("aad").h(String.class);
                            String prefijo = snap.b("prefijo").h(String.class);
                            String parametro = snap.b("parametro").h(String.class);

                            String categoriasJson;
                            try {
                                JSONArray arr = new JSONArray();
                                // Builds a JSON array of {code, nombre} objects from the
                                // "categorias" entries. Both values are trimmed, and entries with
                                // a blank code or name are skipped. Any exception leaves the
                                // categories as an empty string.
                                for (com.google.firebase.database.a_2 cat : snap.b("categorias").d()) {
                                    String code = cat.b("code").h(String.class);
                                    String nombre = cat.b("nombre").h(String.class);
                                    if (code != null && !code.trim().isEmpty()
                                            && nombre != null && !nombre.trim().isEmpty()) {
                                        arr.put(new JSONObject()
                                                .put("code", code.trim())
                                                .put("nombre", nombre.trim()));
                                    }
                                }
                                categoriasJson = arr.toString();
                            } catch (Exception e) {
                                categoriasJson = "";
                            }

                            Integer modoCatalogo = null;
                            try { modoCatalogo = snap.b("modoCatalogo").h(Integer.class); }
                            catch (Exception ignored) {}
                            // A missing or unreadable "modoCatalogo" falls back to mode 1.
                            int modoFinal = modoCatalogo != null ? modoCatalogo : 1;

                            Boolean anuncioPrincipal = snap.b("anuncioPrincipal").h(Boolean.class);
                            Boolean anuncioBuscador = snap.b("anuncioBuscador").h(Boolean.class);
                            boolean showPrincipal = anuncioPrincipal != null && anuncioPrincipal;
                            boolean showBuscador = anuncioBuscador != null && anuncioBuscador;

                            // Null values become empty strings. Host, key, prefix and parameter
                            // are also trimmed; aad only has null mapped to empty.
                            String host = urlApi != null ? urlApi.trim() : "";
                            String key = apiKey != null ? apiKey.trim() : "";
                            String aadVal = aad != null ? aad : "";
                            String pref = prefijo != null ? prefijo.trim() : "";
                            String param = parametro != null ? parametro.trim() : "";

                            // La versión nueva requiere todos los datos de conexión...
                            boolean datosCompletos = !host.isEmpty() && !key.isEmpty()
                                    && !aadVal.isEmpty() && !pref.isEmpty() && !param.isEmpty();
                            // ...salvo en el modo de catálogo 2.
                            boolean puedeActivarse = datosCompletos || modoFinal == 2;
                            // The new version is saved as active only if "activa" is true and the
                            // data allows it. Example: activa true, modoCatalogo 2 and an empty
                            // apiKey still activates it, because mode 2 skips the completeness
                            // check. The same data in mode 1 saves it as inactive.
                            saveVersionConfig(
                                    activa != null && activa && puedeActivarse,
                                    soloPremium != null && soloPremium,
                                    host, key, aadVal, pref, param, categoriasJson, modoFinal,
                                    showPrincipal, showBuscador);
                            Log.d("VersionNueva", "Firebase: existe=" + snap.c()
                                    + " activa=" + activa + " completa=" + datosCompletos
                                    + " soloPremium=" + soloPremium
                                    + " soportada=" + SupportChecker.isSupported());
                            onDone.run();
                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                            Log.w("VersionNueva", "Firebase cancelado: " + error.g());
                            // A cancelled read reuses the timeout path. Its done check still
                            // prevents a second onDone after an answer has already been handled.
                            timeout.run();
                            handler.removeCallbacks(timeout);
                        }
                    });
        } catch (Exception e) {
            // If the Firebase call itself throws, the pending timeout is removed and the disabled
            // configuration is applied at once.
            handler.removeCallbacks(timeout);
            timeout.run();
        }
    }

    /** Sigue el flujo original y, si procede, abre la pantalla de selección de versión. */
    private void startAfterVersionCheck() {
        fetchVersionConfig(new Runnable() {
            @Override
            public void run() {
                // Runs after the version configuration is stored, so the premium sync and the
                // selection check see the fresh AdUnitIds values.
                PremiumSync.syncPremiumStatus(Splash_Activity.this, new Runnable() {
                    @Override
                    public void run() {
                        boolean forzarClasica = getIntent().getBooleanExtra("forzarClasica", false);
                        // The "forzarClasica" extra skips the selection screen and goes straight
                        // to openNextScreen. Otherwise SupportChecker decides whether the
                        // version-selection screen opens.
                        if (!forzarClasica && SupportChecker.shouldShowVersionSelection()) {
                            Intent intent = new Intent(getApplicationContext(),
                                    SeleccionVersionActivity.class);
                            intent.putExtras(buildExtrasBundle());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                            finish();
                        } else {
                            openNextScreen(Splash_Activity.this, buildExtrasBundle());
                        }
                    }
                });
            }
        });
    }

    /** Extras comunes que recibe la siguiente pantalla (valores de publicidad ya cargados). */
    private Bundle buildExtrasBundle() {
        // Both possible next screens receive the same five ad values that fetchAppConfig copied
        // into the static fields. Before a successful configuration they hold their initial
        // values.
        Bundle extras = new Bundle();
        extras.putString("TextoPublicidad", adText);
        extras.putString("UrlImagenPublicidad", adImageUrl);
        extras.putString("LinkPublicidad", adLink);
        extras.putInt("mostraranunciop", showAdPrincipal);
        extras.putInt("mostraranuncionu", showAdSecondary);
        return extras;
    }

    /** Guarda en memoria y en prefs los datos de la pestaña VersionNueva. */
    private void saveVersionConfig(boolean activa, boolean soloPremium,
                                   String urlApi, String apiKey, String aad,
                                   String prefijo, String parametro, String categorias,
                                   int modoCatalogo, boolean anuncioPrincipal,
                                   boolean anuncioBuscador) {
        // Updates the in-memory AdUnitIds values first, so code that runs next sees them at once.
        AdUnitIds.newVersionActive = activa;
        AdUnitIds.newVersionPremiumOnly = soloPremium;
        AdUnitIds.apiUrl = urlApi;
        AdUnitIds.apiKey = apiKey;
        AdUnitIds.aad = aad;
        AdUnitIds.prefix = prefijo;
        AdUnitIds.parameter = parametro;
        AdUnitIds.categories = categorias != null ? categorias : "";
        AdUnitIds.catalogMode = modoCatalogo;
        AdUnitIds.mainAdEnabled = anuncioPrincipal;
        AdUnitIds.searchAdEnabled = anuncioBuscador;
        // apply() writes the "version_nueva" preferences in the background. The stored categories
        // use the already null-checked AdUnitIds value.
        getSharedPreferences("version_nueva", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("activa", activa)
                .putBoolean("soloPremium", soloPremium)
                .putString("urlApi", urlApi).putString("apiKey", apiKey)
                .putString("aad", aad).putString("prefijo", prefijo)
                .putString("parametro", parametro).putString("categorias", AdUnitIds.categories)
                .putInt("modoCatalogo", modoCatalogo)
                .putBoolean("anuncioPrincipal", anuncioPrincipal)
                .putBoolean("anuncioBuscador", anuncioBuscador)
                .apply();
    }

    // Inicializa StartApp y AdMob.
    private void initAdSdk() {
        // Records consent as given with the current time, initialises StartApp with the app id
        // from resources, then initialises AdMob.
        StartAppSDK.setUserConsent(getApplicationContext(), "pas", System.currentTimeMillis(), true);
        StartAppSDK.init(getApplicationContext(), getString(R.string.sapid), false);
        MobileAds.initialize(getApplicationContext());
    }

    /**
     * Tras el splash pide el consentimiento y, salvo que se fuerce la versión
     * clásica, muestra el anuncio de apertura antes de seguir con la
     * comprobación de versión.
     */
    private void proceedAfterSplash() {
        // Callers reach this from background threads (sleep threads), so the consent dialog and ad
        // display are moved onto the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ConsentManager.requestConsent(Splash_Activity.this, new Runnable() {
                    @Override
                    public void run() {
                        // With "forzarClasica" the app-open ad is skipped. Both branches end in
                        // startAfterVersionCheck.
                        if (getIntent().getBooleanExtra("forzarClasica", false)) {
                            startAfterVersionCheck();
                        } else {
                            AppOpenAdManager.showOrRun(Splash_Activity.this, new Runnable() {
                                @Override
                                public void run() { startAfterVersionCheck(); }
                            });
                        }
                    }
                });
            }
        });
    }

    private void sendRequest(){
        // Posts through the shared queue and turns the response into a message with
        // ChannelNavigator.buildMessage, shown as a long toast. Errors are silently ignored.
        new ApiUrls(getApplicationContext());
        StringRequest solicitud  = new StringRequest(Request.Method.POST, "",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showMessage(response);
                    }

                    public void showMessage(String newCanal) {
                        String showMsg = ChannelNavigator.buildMessage(newCanal, Splash_Activity.this.getApplicationContext());
                        Toast.makeText(getApplicationContext(), showMsg, Toast.LENGTH_LONG).show();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {}
                });
        requestQueue.add(solicitud);
    }


    private void loadConnectionUrls() {
        // Si la lectura a Firebase no responde, usar el servidor por defecto.
        final boolean[] resuelto = {false};
        // The flag plays the same role as in fetchVersionConfig: of the timeout, the data
        // callback, the cancel callback and the exception path, only the first one continues the
        // flow.
        final Handler handler = new Handler(Looper.getMainLooper());
        final Runnable timeout = new Runnable() {
            @Override public void run() {
                if (!resuelto[0]) {
                    resuelto[0] = true;
                    useDefaultServer();
                }
            }
        };
        // The Firebase server list has 5 seconds before the built-in server is used.
        handler.postDelayed(timeout, 5000);
        try {
            final List<Text> items = new ArrayList<Text>();
            FirebaseDatabase.getInstance().getReference("Conexiones").child("url").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override public void onCancelled(DatabaseError error) {
                    if (resuelto[0]) return;
                    resuelto[0] = true;
                    handler.removeCallbacks(timeout);
                    useDefaultServer();
                }

                @Override
                public void onDataChange(com.google.firebase.database.a_2 snapshot) {
                    if (resuelto[0]) return;
                    resuelto[0] = true;
                    handler.removeCallbacks(timeout);
                    // Each child's "url" value is collected as text.
                    for (com.google.firebase.database.a_2 data : snapshot.d()) {
                        String uri = data.b("url").g().toString();
                        items.add(new Text(uri));
                    }
                    if (items.size() > 0) {
                        // Spreads clients over the listed servers: with 3 URLs, nextInt(3) picks
                        // index 0, 1 or 2 at random. An empty list uses the built-in server
                        // instead.
                        int index = new Random().nextInt(items.size());
                        preferences.setServerUrl(items.get(index).getText());
                        fetchAppConfig();
                    } else {
                        useDefaultServer();
                    }
                }
            });
        } catch (Exception e) {
            if (!resuelto[0]) {
                resuelto[0] = true;
                handler.removeCallbacks(timeout);
                useDefaultServer();
            }
        }
    }

    /**
     * Also called again from its own callbacks on retry. The shared retryCount field bounds those
     * repeats across "null" answers and errors together.
     */
    private void fetchAppConfig(){
        timer.cancel();
        int channelType = preferences.getChannelType();
        final ApiUrls solicitudesApi = new ApiUrls(getApplicationContext());
        // The request URL is built from this build's version code, the fixed value 4 and the
        // channel type stored in preferences.
        final String url = solicitudesApi.buildConfigUrl(AdUnitIds.versionCode, 4, channelType);
        StringRequest solicitud  = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        showResponse(response);
                    }

                    public void showResponse(String response) {
                        // The literal text "null" is treated as no answer and sent to the retry
                        // branch. Any other body is unwrapped and parsed as a list of AppInfo
                        // entries.
                        if (!response.equals("null")){
                            response = ChannelNavigator.unwrapResponse(response);
                            List<AppInfo> result = ChannelNavigator.parseAppInfoList(response);
                            if (result != null) {
                                if (result.size() > 0) {
                                    int versiones = 0;
                                    String nombre = getPackageName();
                                    int version = Integer.parseInt(Build.VERSION.SDK);
                                    // Only the first AppInfo entry is used. Its values are copied
                                    // into preferences, the static ad fields and AdUnitIds before
                                    // any branching, so they are stored even when the update panel
                                    // is shown.
                                    preferences.setAdNetworkType(result.get(versiones).getAdNetworkType());
                                    preferences.setPanelUrl(result.get(versiones).getPanelUrl());
                                    preferences.setPanelUser(result.get(versiones).getPanelUser());
                                    preferences.setPanelPassword(result.get(versiones).getPanelPassword());
                                    preferences.setPanelPort(result.get(versiones).getPanelPort());
                                    preferences.setSupportUrl(result.get(versiones).getSupportUrl());
                                    preferences.setSupportText(result.get(versiones).getSupportText());
                                    preferences.setShareUrl(result.get(versiones).getShareUrl());
                                    preferences.setShareText(result.get(versiones).getShareText());
                                    preferences.setWebUrl(result.get(versiones).getWebUrl());
                                    preferences.setNoticeUrl(result.get(versiones).getNoticeUrl());
                                    preferences.setNoticeTitle(result.get(versiones).getNoticeTitle());
                                    preferences.setNoticeText(result.get(versiones).getNoticeText());
                                    preferences.setCatalogUrl(result.get(versiones).getCatalogUrl());
                                    preferences.setAppTitle(result.get(versiones).getAppTitle());
                                    preferences.setCatalogKey(result.get(versiones).getCatalogKey());
                                    // The ad content holds the text and the image URL joined by
                                    // "]]". For example "Promo]]img.png" gives adText "Promo" and
                                    // adImageUrl "img.png".
                                    String[] adContent = result.get(versiones).getAdContent().split("]]");
                                    adText = adContent[0];
                                    // Content with no "]]" part after the text has no image.
                                    adImageUrl = adContent.length > 1 ? adContent[1] : "";
                                    adLink = result.get(versiones).getAdLink();
                                    showAdPrincipal = result.get(versiones).getShowAdPrincipal();
                                    showAdSecondary = result.get(versiones).getShowAdSecondary();

                                    AdUnitIds.bannerAdId = result.get(versiones).getBannerAdId();
                                    AdUnitIds.interstitialAdId = result.get(versiones).getInterstitialAdId();
                                    AdUnitIds.loadingMessage = result.get(versiones).getLoadingMessage();
                                    AdUnitIds.appOpenAdId = result.get(versiones).getAppOpenAdId();
                                    AdUnitIds.nativeAdId = result.get(versiones).getNativeAdId();
                                    AdUnitIds.rewardedAdId = result.get(versiones).getRewardedAdId();
                                    AdUnitIds.adAppId = result.get(versiones).getAdAppId();

                                    // Guarda la configuración de arranque
                                    StartupConfig.saveStartupConfig(getApplicationContext());

                                    // Mensaje de carga
                                    loadingText.setText(AdUnitIds.loadingMessage);

                                    preferences.setConfigPending(false);

                                    int adNetType = preferences.getAdNetworkType();
                                    // Ad SDK start by network type. Types 1, 6, 8 and 9 start
                                    // StartApp only; 3, 4, 5 and 7 start StartApp and AdMob
                                    // through initAdSdk; 2 starts nothing here; any other value
                                    // starts AdMob only.
                                    if (adNetType == 1){
                                        StartAppSDK.setUserConsent(getApplicationContext(), "pas", System.currentTimeMillis(), true);
                                        StartAppSDK.init(getApplicationContext(), getString(R.string.sapid), false);
                                    } else if (adNetType == 2) {

                                    } else if (adNetType == 3) {
                                        initAdSdk();
                                    } else if (adNetType == 4) {
                                        initAdSdk();
                                    } else if (adNetType == 5) {
                                        initAdSdk();
                                    } else if (adNetType == 6) {
                                        StartAppSDK.setUserConsent(getApplicationContext(), "pas", System.currentTimeMillis(), true);
                                        StartAppSDK.init(getApplicationContext(), getString(R.string.sapid), false);
                                    } else if (adNetType == 7) {
                                        initAdSdk();
                                    } else if (adNetType == 8) {
                                        StartAppSDK.setUserConsent(getApplicationContext(), "pas", System.currentTimeMillis(), true);
                                        StartAppSDK.init(getApplicationContext(), getString(R.string.sapid), false);
                                    } else if (adNetType == 9) {
                                        StartAppSDK.setUserConsent(getApplicationContext(), "pas", System.currentTimeMillis(), true);
                                        StartAppSDK.init(getApplicationContext(), getString(R.string.sapid), false);
                                    } else {
                                        MobileAds.initialize(getApplicationContext());
                                    }
                                    // ----------------------------------------------------------- Anuncio MSJ----------------------------

                                    if(showAdSecondary != preferences.getAdCount() && showAdPrincipal != 0){
                                        // The notice is shown when the server's ad number differs
                                        // from the stored count and the principal ad is enabled.
                                        // Example: showAdSecondary 3, stored count 2 and
                                        // showAdPrincipal 1 gives true; a stored count of 3 gives
                                        // false.
                                        preferences.setShowAdNotice(true);
                                    }else{
                                        preferences.setShowAdNotice(false);
                                    }
                                    // ----------------------------------------------------------- Version Update ----------------------------
                                    if (result.get(versiones).getVersionCode() != AdUnitIds.versionCode){
                                        // Versión distinta: limpia la sesión y muestra el aviso de actualización
                                        clearSessionData();
                                        // Any difference in version code, higher or lower, clears
                                        // the session and shows the update panel. The flow stops
                                        // on this screen until the user acts.
                                        downloadUrl = result.get(versiones).getDownloadUrl();
                                        ChannelNavigator.setVisibility(versionInfoLayout, View.VISIBLE);
                                    }else{
                                        // Tipos 2 y 9: tras 15 s arranca StartApp sin consentimiento y sigue.
                                        if (preferences.getAdNetworkType() == 2 || preferences.getAdNetworkType() == 9) {
                                            // For types 2 and 9 a thread waits 15 s, then switches
                                            // the stored type to 8, starts StartApp with consent
                                            // set to false and continues. splashTimedOut keeps
                                            // that block from running more than once.
                                            Thread t =  new Thread(){

                                                @Override
                                                public void run() {
                                                    try {
                                                        // SLEEP
                                                        sleep(15000);
                                                        if (splashTimedOut == 0) {
                                                            splashTimedOut = 1;
                                                            preferences.setAdNetworkType(8);
                                                            StartAppSDK.setUserConsent(getApplicationContext(), "pas", System.currentTimeMillis(), false);
                                                            StartAppSDK.init(getApplicationContext(), getString(R.string.sapid), false);
                                                            proceedAfterSplash();
                                                        }
                                                    }catch (Exception e) {
                                                        proceedAfterSplash();
                                                    }

                                                }
                                            };	// FIN HILO
                                            t.start();
                                        }else {
                                            // Resto de modos: barra de carga y flujo normal.
                                            showLoadingThenProceed();
                                        }
                                    }
                                } else {
                                    // An empty list, or a null parse result a few lines below,
                                    // still continues to the next screen with the values already
                                    // stored.
                                    showLoadingThenProceed();
                                }
                            }else {
                                showLoadingThenProceed();
                            }
                        }
                        else if (retryCount++ <= 5){
                            // A "null" answer is asked for again within the errors' budget.
                            fetchAppConfig();
                        }else{
                            // Reached once the counter has passed 5. Each "null" answer or error
                            // compares the count first and then increments it, so six repeat
                            // requests are sent before the flow moves on.
                            showLoadingThenProceed();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors share retryCount with the "null" branch above, so both kinds of
                        // failure use one budget.
                        if (retryCount <= 5){
                            fetchAppConfig();
                        }else{
                            showLoadingThenProceed();
                        }
                        retryCount++;
                    }
                });
        // Volley waits 30 s per attempt, retries once on its own and keeps the same timeout
        // (backoff multiplier 1.0). The manual retries above come on top of this.
        solicitud.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        requestQueue.add(solicitud);
    }

    private void openUrl(String url){
        Intent intent;
        Uri uri = Uri.parse(url);
        intent = new Intent(Intent.ACTION_VIEW, uri);
        // Throws ActivityNotFoundException if no app on the device can open the URI.
        startActivity(intent);
    }

    void installApk(String folderPath, File file){

        // The path comes from downloadDirectory and the current apkFileName, which downloadApk may
        // have renamed. The folderPath and file parameters are not used.
        File apkFile = new File(downloadDirectory + apkFileName);
        if (apkFile.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file is shared through a FileProvider content URI with read permission granted
            // to the installer, because raw file URIs cannot be handed to other apps on recent
            // Android versions.
            Uri apkUri = FileProvider.getUriForFile(getApplicationContext(), "com.uiplayer.max", apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } else {
            Toast.makeText(getApplicationContext(), "Archivo no encontrado", Toast.LENGTH_SHORT).show();
        }
    }

    public void clearSessionData(){
        new TokenStore(getApplicationContext());
        // Clears the stored user code, name and expiration, so openNextScreen later sends the user
        // to Login_Activity.
        preferences.setUserCode( null);
        preferences.setUserName( null);
        preferences.setUserExpiration( null);
     }

}
