/*
 * Lets the user set a new account password, checking the input on the device before sending it to
 * the server. onCreate wires the views and hides the previous-password field when no password is
 * stored yet. The accept button runs validatePasswordChange, which calls sendPasswordChange only
 * when every check passes. sendPasswordChange shows the lytCargando overlay and queues a Volley
 * POST, and whichever callback runs, onChangeSuccess or onChangeError, hides the overlay again.
 * The password held in DeviceInfo changes only after the server reports success, so a failed
 * request leaves the local copy as it was.
 */
package com.valnovia.valnovia.Activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.uiplayer.max.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ApiUrls;
import app.ads.DeviceInfo;
import app.ads.NetworkQueueHolder;

public final class CambiarContrasenaActivity extends AppCompatActivity {
    /**
     * Source of the stored password and user ids; it is created in onCreate, so every other method
     * depends on onCreate having run first.
     */
    private DeviceInfo oPreference;
    private EditText txtContrasenaAnterior;
    private EditText txtContrasenaNueva;
    private EditText txtConfirmarContrasena;
    private Button btnAceptarCambio;
    private RelativeLayout lytCargando;
    private TextInputLayout tilContrasenaAnterior;

    /**
     * Volley success callback. It writes the new password into DeviceInfo only at this point,
     * which keeps the local copy in step with the server. The response body is ignored and the
     * screen closes.
     */
    private static final void onChangeSuccess(CambiarContrasenaActivity change, String newPassword, JSONObject jSONObject) {
        DeviceInfo device = change.oPreference;
        device.setPassword(newPassword);
        View view = change.lytCargando;
        view.setVisibility(View.GONE);
        Toast.makeText(change.getApplicationContext(), "Contraseña actualizada correctamente", Toast.LENGTH_SHORT).show();
        change.finish();
    }

    /**
     * Hides the overlay but leaves the screen open with the typed fields intact, so the user can
     * try again; the error object is not inspected.
     */
    private static final void onChangeError(CambiarContrasenaActivity change, VolleyError volleyError) {
        Toast.makeText(change.getApplicationContext(), "Ocurrió un error favor de intentar " +
                "nuevamente", 0).show();
        View view = change.lytCargando;
        view.setVisibility(View.GONE);
    }

    /**
     * Click target for the accept button; the clicked view is not used.
     */
    private static final void onAcceptClick(CambiarContrasenaActivity activity, View view) {
        activity.validatePasswordChange();
    }

    /**
     * Checks run in a fixed order and stop at the first failure: the previous password (only if
     * one is stored), a non-empty new password, a non-empty confirmation, then a match. For
     * example, with "abc" stored and "abd" typed, an error is set on the previous field and
     * nothing is sent.
     */
    private final void validatePasswordChange() {
        String currentPassword = this.txtContrasenaAnterior.getText().toString();
        String newPassword = this.txtContrasenaNueva.getText().toString();
        CharSequence confirmPassword = this.txtConfirmarContrasena.getText().toString();
        CharSequence savedPassword = this.oPreference.getPassword();
        // Only ask for the previous password when one is already stored
        if (savedPassword != null && savedPassword.length() != 0) {
            // Compares the typed text with the stored value by content, reading it again from
            // DeviceInfo.
            if (!Objects.equals(this.oPreference.getPassword(), currentPassword)) {
                TextView textView = this.txtContrasenaAnterior;
                textView.setError("Contraseña Incorrecta");
                this.txtContrasenaAnterior.requestFocus();
                return;
            }
        }
        if (newPassword.length() == 0) {
            this.txtContrasenaNueva.setError("Ingresar Contraseña");
            this.txtContrasenaNueva.requestFocus();
            return;
        }
        if (confirmPassword.length() == 0) {
            this.txtConfirmarContrasena.setError("Ingresar Contraseña");
            this.txtConfirmarContrasena.requestFocus();
            return;
        }
        // Both values come from toString(), so they are Strings and Objects.equals compares their
        // text.
        if (!Objects.equals(confirmPassword, newPassword)) {
            Toast.makeText(getApplicationContext(), "Las contraseñas no coinciden", Toast.LENGTH_SHORT).show();
            return;
        }
        sendPasswordChange(newPassword);
    }

    /**
     * The overlay is made visible before the request is queued; each of the two callbacks hides
     * it.
     */
    private final void sendPasswordChange(final String newPassword) {
        View view = this.lytCargando;
        view.setVisibility(View.VISIBLE);
        RequestQueue queue = NetworkQueueHolder.getRequestQueue(this);
        String url = new ApiUrls(getApplicationContext()).getChangePasswordUrl();
        JSONObject jSONObject = new JSONObject();
        try {
            // The Facebook id is URL-decoded before it is sent. UTF-8 is always supported, so the
            // checked exception is wrapped in an unchecked one.
            jSONObject.put("Usuariofacebookid", URLDecoder.decode(this.oPreference.getFacebookId(), "utf-8"));
            jSONObject.put("Usuarioid", this.oPreference.getUserId());
            jSONObject.put("Contrasena", newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // The raw Listener receives Object, so the response is cast to JSONObject before it is
        // passed on.
        queue.add(new JsonObjectRequest(Request.Method.POST, url, jSONObject, new Response.Listener() {
            @Override
            public final void onResponse(Object obj) {
                CambiarContrasenaActivity.onChangeSuccess(CambiarContrasenaActivity.this, newPassword, (JSONObject) obj);
            }
        }, new Response.ErrorListener() {
            @Override
            public final void onErrorResponse(VolleyError volleyError) {
                CambiarContrasenaActivity.onChangeError(CambiarContrasenaActivity.this, volleyError);
            }
        }));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_cambiar_contrasena);
        // The toolbar becomes the action bar, and its up arrow is handled in
        // onOptionsItemSelected.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayShowHomeEnabled(true);
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Must be created before the stored-password check below.
        this.oPreference = new DeviceInfo(getApplicationContext());
        View anteriorView = findViewById(R.id.txtContrasenaAnterior);
        this.txtContrasenaAnterior = (EditText) anteriorView;
        View nuevaView = findViewById(R.id.txtContrasenaNueva);
        this.txtContrasenaNueva = (EditText) nuevaView;
        View confirmarView = findViewById(R.id.txtConfirmarContrasena);
        this.txtConfirmarContrasena = (EditText) confirmarView;
        View aceptarView = findViewById(R.id.btnAceptarCambio);
        this.btnAceptarCambio = (Button) aceptarView;
        View cargandoView = findViewById(R.id.lytCargando);
        this.lytCargando = (RelativeLayout) cargandoView;
        View tilView = findViewById(R.id.tilContrasenaAnterior);
        this.tilContrasenaAnterior = (TextInputLayout) tilView;
        CharSequence savedPassword = this.oPreference.getPassword();
        // With no stored password there is nothing to verify, which matches the skipped check in
        // validatePasswordChange.
        if (savedPassword == null || savedPassword.length() == 0) {
            TextInputLayout textInputLayout = this.tilContrasenaAnterior;
            textInputLayout.setVisibility(View.GONE);
        }
        Button button = this.btnAceptarCambio;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CambiarContrasenaActivity.onAcceptClick(CambiarContrasenaActivity.this, view);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow closes the screen the same way Back does.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
