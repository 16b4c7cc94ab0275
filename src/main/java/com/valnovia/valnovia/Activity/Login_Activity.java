/*
 * Runs the sign-in screen, which offers three ways in: a device-bound quick access, a username and
 * password sent to the backend, or a Facebook login. Every path that succeeds writes a user id,
 * email and name into DeviceInfo and then calls launchIntent, which waits on PremiumSync before
 * opening the TV or phone main screen. The ad values received in the incoming intent are held in
 * fields and copied unchanged into each outgoing intent. A notice overlay and a login panel are
 * shown over the buttons, and onBackPressed closes them before it lets the activity finish.
 */
package com.valnovia.valnovia.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.valnovia.valnovia.MainActivity;
import com.startapp.sdk.ads.banner.Banner;
import com.uiplayer.max.R;

import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ApiUrls;
import app.ads.ChannelNavigator;
import app.ads.PremiumSync;
import app.ads.AdUnitIds;
import app.ads.DeviceInfo;
import app.ads.NetworkQueueHolder;
import app.device.DeviceType;
import app.model.Review;

import com.facebook.login.LoginResult;

import session.SessionTracker;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;

public class Login_Activity extends AppCompatActivity {

    /**
     * Created in onCreate before the Facebook button registers with it; onActivityResult forwards
     * results here, so it must exist before any login result can arrive.
     */
    CallbackManager callbackManager;
    /**
     * Holds the signed-in identity that each login path writes before moving on; built from the
     * application context in onCreate.
     */
    DeviceInfo deviceInfo;
    RequestQueue requestQueue;
    TextView txtAcercaDe;
    TextView txtAvisoLegal;
    TextView txtDescripcionAviso;
    RelativeLayout lytAvisos;
    RelativeLayout lytCargando;
    RelativeLayout rlyReproductor;
    RelativeLayout rlyInvalido;
    RelativeLayout lytBanner;
    RelativeLayout lytInicioSesion;
    Button btnAceptarAvisos;
    Button btnInicioSesion;
    Button btnInicioExistente;
    Button btnInicioPropio;
    EditText txtConfirmeContrasena;
    EditText txtContrasenaLog;
    EditText txtUsuarioCorr;
    /**
     * These five values come from the launching intent's extras and are only passed on, never read
     * here; the strings become null if the incoming key is missing.
     */
    int mostrarAnuncioP = 0;
    String linkPublicidad = "";
    String urlImagenPublicidad = "";
    String textoPublicidad = "";
    int mostrarAnuncioNu = 0;
    private final int maxRetries = 3;

    public Login_Activity() {
    }




    @Override
    public void onBackPressed() {
        // Read before the notice is hidden, so the check further down still sees whether a notice
        // was open when Back was pressed.
        boolean avisoAbierto = lytAvisos.getVisibility() == View.VISIBLE;
        if(avisoAbierto){
            ChannelNavigator.setViewVisibility(lytAvisos,View.GONE);
        }
        // While the login panel or a notice is open, Back only hides it and the activity stays.
        if(lytInicioSesion.getVisibility() == View.VISIBLE){
            ChannelNavigator.setViewVisibility(lytInicioSesion,View.GONE);
        }else if(!avisoAbierto){
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding the Facebook SDK never sees the login result and the callback
        // registered in onCreate never fires.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);
        Bundle extras = getIntent().getExtras();
        // All extras are read in one try block, so a failed cast or unboxing stops the rest;
        // fields already assigned keep their new values and later ones keep their defaults.
        if (extras != null) {
            try {
                this.linkPublicidad = (String) extras.get("LinkPublicidad");
                this.urlImagenPublicidad = (String) extras.get("UrlImagenPublicidad");
                this.textoPublicidad = (String) extras.get("TextoPublicidad");
                // Unboxing a missing integer extra throws NullPointerException, which the empty
                // catch below absorbs.
                this.mostrarAnuncioP = (Integer) extras.get("mostraranunciop");
                this.mostrarAnuncioNu = (Integer) extras.get("mostraranuncionu");
            } catch (Exception e) {}

        }

        callbackManager = CallbackManager.Factory.create();
        deviceInfo = new DeviceInfo(getApplicationContext());
        lytAvisos = findViewById(R.id.lytAvisos);
        lytCargando = findViewById(R.id.lytCargando);
        lytBanner = findViewById(R.id.lytBanner);
        rlyReproductor = findViewById(R.id.rlyReproductor);
        rlyInvalido = findViewById(R.id.rlyInvalido);
        lytInicioSesion = findViewById(R.id.lytInicioSesion);
        LoginButton btnIniciarSesionF = findViewById(R.id.login_button);
        Button btnAccesoRapido = findViewById(R.id.btnAccesoRapido);
        txtAcercaDe = findViewById(R.id.txtAcercaDe);
        txtAvisoLegal = findViewById(R.id.txtAvisoLegal);
        txtDescripcionAviso = findViewById(R.id.txtDescripcionAviso);
        btnAceptarAvisos = findViewById(R.id.btnAceptarAvisos);
        btnInicioSesion = findViewById(R.id.btnInicioSesion);
        btnInicioExistente = findViewById(R.id.btnInicioExistente);
        btnInicioPropio = findViewById(R.id.btnInicioPropio);
        txtConfirmeContrasena = findViewById(R.id.txtConfirmeContrasena);
        txtContrasenaLog = findViewById(R.id.txtContrasenaLog);
        txtUsuarioCorr = findViewById(R.id.txtUsuarioCorr);

        // Account types 1, 6 and 8 get a StartApp banner, types 2 and 9 get no banner, and every
        // other type gets an AdMob banner.
        if (deviceInfo.getAccountType() == 1 || deviceInfo.getAccountType() == 6 || deviceInfo.getAccountType() == 8) {
            // The height set through layout params is in pixels, not dp.
            lytBanner.getLayoutParams().height = 160;
            Banner banner = new Banner(this);
            RelativeLayout.LayoutParams bannerParameters =
                    new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
            bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lytBanner.addView(banner,bannerParameters);
        } else if (!(deviceInfo.getAccountType() == 2 || deviceInfo.getAccountType() == 9)) {
            BaseAdView adView = new AdView(this);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(AdUnitIds.bannerAdId);
            adView.loadAd(new AdRequest.Builder().build());
            // All three callbacks are empty, so ad events have no effect on this screen.
            adView.setAdListener(new AdListener() {
                @Override // com.google.android.gms.ads.AdListener
                public void onAdClosed() {
                }

               @Override // com.google.android.gms.ads.AdListener
                public void onAdLoaded() {
                }

                @Override // com.google.android.gms.ads.AdListener
                public void onAdOpened() {
                }
            });
            lytBanner.addView(adView);
        }

        // Shared queue from NetworkQueueHolder, used by loginUser for the backend request.
        requestQueue = NetworkQueueHolder.getRequestQueue(this);
        // The email permission is what lets the Graph request in handleFacebookLogin return the
        // email field.
        btnIniciarSesionF.setReadPermissions("email");
        btnIniciarSesionF.registerCallback(callbackManager, new FacebookCallback() {

            @Override
            public void onSuccess(Object loginResult)
            {
                handleFacebookLogin((LoginResult) loginResult);
            }

            @Override
            public void onCancel()
            {

            }

            @Override
            public void onError(FacebookException exception)
            {
                Toast.makeText(getApplicationContext(), "Ocurrio un error al iniciar sesion favor de intentar nuevamente", Toast.LENGTH_LONG).show();
            }
        });
        btnAccesoRapido.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts empty so that a failed lookup falls through to the rejection toast below.
                String deviceId ="";
                try{
                    deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), "android_id");
                }catch(Exception ex){

                }
                // A missing or empty ANDROID_ID blocks quick access, because that value is the
                // only identity this path uses.
                if (deviceId != null && !deviceId.equals("")) {
                    // The id is encrypted and then URL-encoded, the same treatment the other paths
                    // give their ids; if encoding fails the encrypted value is kept as is.
                    String encriptado = ChannelNavigator.encrypt(deviceId,getApplicationContext());
                    try{encriptado= URLEncoder.encode(encriptado,"utf-8");}catch (Exception e){}
                    deviceInfo.setUserId(encriptado);
                    deviceInfo.setEmail("Acceso Rapido");
                    deviceInfo.setName("Acceso Rapido");
                    Intent intento = new Intent(Login_Activity.this, getTargetActivityClass());
                    intento.putExtra("TextoPublicidad", textoPublicidad);
                    intento.putExtra("UrlImagenPublicidad", urlImagenPublicidad);
                    intento.putExtra("LinkPublicidad", linkPublicidad);
                    intento.putExtra("mostraranunciop", mostrarAnuncioP);
                    intento.putExtra("mostraranuncionu", mostrarAnuncioNu);
                    // NEW_TASK is set on every outgoing intent this activity builds.
                    intento.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Control goes through launchIntent rather than startActivity so the premium
                    // status is synced first.
                    launchIntent(intento);
                    return;
                }
                Toast.makeText(getApplicationContext(), "No Puede Acceder de Esta Manera en Este Dispositivo", Toast.LENGTH_LONG).show();
            }
        });
        btnInicioSesion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String deviceId="";
                try{
                    deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), "android_id");
                }catch(Exception ex){

                }
                if (deviceId != null && !deviceId.equals("")) {
                    // Only blank fields are rejected here; the password is trimmed for this check
                    // but sent untrimmed.
                    if (txtUsuarioCorr.getText().toString().trim().equals("")) {
                        Toast.makeText(getApplicationContext(),"Favor de ingresar Usuario/Correo/Telefono",Toast.LENGTH_LONG).show();
                        return;
                    } else if (txtContrasenaLog.getText().toString().trim().equals("")) {
                        Toast.makeText(getApplicationContext(),"Favor de ingresar la contraseña",Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        // The second argument is passed straight into the login URL; this button
                        // sends 1 and the existing-account button sends 0.
                        loginUser(deviceId,1);
                        return;
                    }
                }
                Toast.makeText(getApplicationContext(), "No Puede Acceder de Esta Manera en Este Dispositivo", Toast.LENGTH_LONG).show();
            }
        });
        btnInicioExistente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String deviceId ="";
                try{
                    deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), "android_id");
                }catch(Exception ex){

                }
                if (deviceId != null && !deviceId.equals("")) {
                    if (txtUsuarioCorr.getText().toString().trim().equals("")) {
                        Toast.makeText(getApplicationContext(),
                                "Favor de ingresar Usuario/Correo/Telefono",
                                1).show();
                        return;
                    } else if (txtContrasenaLog.getText().toString().trim().equals("")) {
                        Toast.makeText(getApplicationContext(),
                                "Favor de ingresar la contraseña",
                                1).show();
                        return;
                    } else {
                        loginUser(deviceId,0);
                        return;
                    }
                }
                Toast.makeText(getApplicationContext(), "No Puede Acceder de Esta Manera en Este Dispositivo", Toast.LENGTH_LONG).show();
            }
        });
       btnInicioPropio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows the credential panel; submission happens through the two buttons
                // above.
                ChannelNavigator.setViewVisibility(lytInicioSesion,View.VISIBLE);
            }
        });

        txtAvisoLegal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The notice overlay is shared: this text and the about text both go into the same
                // view before it is shown.
                txtDescripcionAviso.setText("TV PATO2 sólo muestra contenidos o enlaces audiovisuales ubicados en servidores de terceros, proveídos o transmitidos por terceros, no alojamos ni trasmitimos ningún canal, solo les compartimos los enlaces que los usuarios ingresan a TV PATO2.\r\n\r\nNuestro buscador simplemente rescata, clasifica y finalmente ENLAZA, los videos de los servidores de streaming públicos cuyo contenido pueda ser de interés para los usuarios de TV PATO2.\r\nEn esta app se podrá acceder a contenidos publicados y alojados en otros servidores. El único material que existe en la web procede de enlaces públicos a dicho contenido, facilitando únicamente la copia privada. Los propietarios de dichos servidores son plenamente responsables de los contenidos que publiquen y de los archivos que alojen.\r\n\r\nPor todo ello, TV PATO2 no aprueba, ni hace suyos los productos, servicios, contenidos, información, datos, opiniones, archivos y cualquier clase de material existente en servidores de terceros y no controla ni se hace responsable de la calidad, licitud, fiabilidad y utilidad de la información, contenidos y servicios existentes en dichos servidores.\r\n\r\nEn caso de encontrar material que infrinja la ley o los derechos de autor póngase en contacto con Justin.tv, Ucaster, Janjua.tv, Livestream.com, Ustream.tv, Liveflash.tv, Mips.tv, Castalba.tv, Iblups.com o el servidor que corresponda, para su retirada inmediata.\r\n\r\nAverigue bien en que sitio web están realmente alojados los archivos, o contenido audiovisual; antes de culparnos de infringir derechos de autor.\r\n");
                ChannelNavigator.setViewVisibility(lytAvisos,View.VISIBLE);
            }
        });
        txtAcercaDe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtDescripcionAviso.setText("Tv Pato2 nos permite compartir decenas de canales de forma online y gratuita. Todos ellos clasificados por categorías: Peliculas, entretenimiento, infantil, cine, deportes,  series, Documentales, noticias, y adultos. También podemos usar el buscador para encontrar rápidamente cualquier canal.");
                ChannelNavigator.setViewVisibility(lytAvisos,View.VISIBLE);
            }
        });
        // Hides the overlay; Back also hides it through onBackPressed.
        btnAceptarAvisos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChannelNavigator.setViewVisibility(lytAvisos,View.GONE); }
        });
        // Swallow clicks so they do not reach the views behind the notice overlay
        lytAvisos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { }
        });
    }

    /**
     * Left empty, so permission results are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SessionTracker gets paired resume and pause calls from this activity's lifecycle.
        SessionTracker.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SessionTracker.onPause(this);
    }

    /**
     * The TV check runs on each call, so the target is chosen when an intent is built and again in
     * launchIntent.
     */
    private Class<?> getTargetActivityClass() {
        return DeviceType.isTv() ? SeleccionVersionActivity.class : MainActivity.class;
    }

    /**
     * The caller's intent is started only from PremiumSync's callback, so nothing opens until that
     * callback runs.
     */
    private void launchIntent(final Intent intent) {
        PremiumSync.syncPremiumStatus(this, new Runnable() {
            @Override
            public void run() {
                // Sets the target class again, so the destination matches DeviceType at the time
                // of launch rather than when the intent was built.
                intent.setClass(Login_Activity.this, getTargetActivityClass());
                startActivity(intent);
            }
        });
    }

    /**
     * Sends the credentials to the backend and, on success, stores the identity and opens the main
     * screen like the other login paths.
     */
    private void loginUser(String deviceId, int isRegistrado) {
        ApiUrls apiUrls = new ApiUrls(getApplicationContext());
        // The password is encrypted and URL-encoded before it goes into the URL; the username is
        // passed as typed.
        String contrasena = ChannelNavigator.encrypt(txtContrasenaLog.getText().toString(), getApplicationContext());
        try{contrasena= URLEncoder.encode(contrasena,"utf-8");}catch (Exception e){}
        String urlPeticion = apiUrls.loginUrl(txtUsuarioCorr.getText().toString(), contrasena, deviceId, isRegistrado);
        // The loading overlay stays up until one of the two listeners below hides it.
        lytCargando.setVisibility(View.VISIBLE);
        // A POST with every parameter carried in the URL built above.
        requestQueue.add(new StringRequest(Request.Method.POST, urlPeticion, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                handleLoginResponse(response);
            }

            private void handleLoginResponse(String response) {
                lytCargando.setVisibility(View.GONE);
                // ChannelNavigator.parseReview turns the response into a Review, whose score
                // decides the outcome.
                Review currentReview = ChannelNavigator.parseReview(response);
                // Only a score of 1 counts as success; the returned code, encrypted and
                // URL-encoded, becomes the stored user id, and the typed username is used as both
                // email and name.
                if (currentReview.getScore() == 1) {
                    Intent intent;
                    String encriptado = ChannelNavigator.encrypt(currentReview.getCode() , getApplicationContext());
                    try{encriptado= URLEncoder.encode(encriptado,"utf-8");}catch (Exception e){}
                    deviceInfo.setUserId(encriptado);
                    deviceInfo.setEmail(txtUsuarioCorr.getText().toString());
                    deviceInfo.setName(txtUsuarioCorr.getText().toString());
                    intent = new Intent(Login_Activity.this, getTargetActivityClass());

                    intent.putExtra("TextoPublicidad", textoPublicidad);
                    intent.putExtra("UrlImagenPublicidad", urlImagenPublicidad);
                    intent.putExtra("LinkPublicidad", linkPublicidad);
                    intent.putExtra("mostraranunciop", mostrarAnuncioP);
                    intent.putExtra("mostraranuncionu", mostrarAnuncioNu);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent(intent);
                    return;
                }
                // On any other score the server's comment is shown and the user stays on this
                // screen.
                Toast.makeText(getApplicationContext(), currentReview.getComment(), Toast.LENGTH_LONG).show();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or server failures show a generic message and leave the form filled so
                // the user can retry.
                Toast.makeText(getApplicationContext(), "Ocurrio un error intente nuevamente", Toast.LENGTH_LONG).show();
                lytCargando.setVisibility(View.GONE);
            }
        }) );
    }

    /**
     * Asks the Graph API for the profile behind the Facebook token, then follows the same launch
     * steps as the other login paths.
     */
    protected void handleFacebookLogin(LoginResult loginResult) {
        GraphRequest graphRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                try {
                    Intent intent;
                    // getString throws JSONException when a field is missing, which sends control
                    // to the catch block.
                    String encriptado = ChannelNavigator.encrypt(object.getString("id").toString() , getApplicationContext()) ;
                    try{encriptado= URLEncoder.encode(encriptado,"utf-8");}catch (Exception e){}
                    deviceInfo.setUserId(encriptado);
                    // An account that gives no email throws here, after the id has already been
                    // stored.
                    deviceInfo.setEmail(object.getString("email").toString());
                    deviceInfo.setName(object.getString("name").toString());
                    intent = new Intent(Login_Activity.this, getTargetActivityClass());
                    intent.putExtra("TextoPublicidad",textoPublicidad);
                    intent.putExtra("UrlImagenPublicidad",urlImagenPublicidad);
                    intent.putExtra("LinkPublicidad",linkPublicidad);
                    intent.putExtra("mostraranunciop",mostrarAnuncioP);
                    intent.putExtra("mostraranuncionu",mostrarAnuncioNu);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent(intent);
                } catch (JSONException e2) {
                    // The literal "2" goes through the same encrypt and encode steps as a real id.
                    String encriptado = ChannelNavigator.encrypt("2"  , getApplicationContext());
                    try{encriptado= URLEncoder.encode(encriptado,"utf-8");}catch (Exception e){}
                    // Only empty fields are filled, so values stored earlier in the try block or
                    // by an earlier login are kept.
                    if (deviceInfo.getUserId() == null) {
                        deviceInfo.setUserId(encriptado);
                    }
                    if (deviceInfo.getEmail() == null) {
                        deviceInfo.setEmail("Sin Identificar");
                    }
                    if (deviceInfo.getName() == null) {
                        deviceInfo.setName("Sin Identificar");
                    }
                    Intent intent = new Intent(Login_Activity.this, getTargetActivityClass());
                    intent.putExtra("TextoPublicidad",textoPublicidad);
                    intent.putExtra("UrlImagenPublicidad",urlImagenPublicidad);
                    intent.putExtra("LinkPublicidad",linkPublicidad);
                    intent.putExtra("mostraranunciop",mostrarAnuncioP);
                    intent.putExtra("mostraranuncionu",mostrarAnuncioNu);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent(intent);
                }
            }
        });
        Bundle bundle = new Bundle();
        // Limits the Graph response to these fields; the callback reads only id, email and name.
        bundle.putString("fields", "id,name,email,picture.width(120).height(120)");
        graphRequest.setParameters(bundle);
        // Runs off the main thread; onCompleted receives the result later.
        graphRequest.executeAsync();
    }



}
