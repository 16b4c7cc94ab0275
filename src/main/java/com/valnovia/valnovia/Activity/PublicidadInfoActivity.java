/*
 * Reads the ad's text, image URL, link and two integers from the launching intent, fills the
 * screen, and wires two buttons. One button opens the link and records the ad as seen; the other
 * closes the screen once the player check allows it. While playerAdMode is non-zero, Back, the
 * close button and onResume all check whether the player package is installed: closing is blocked
 * until it is, and onResume closes the screen as soon as it is.
 */
package com.valnovia.valnovia.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.squareup.picasso.Picasso;
import com.uiplayer.max.R;

import app.ads.ChannelNavigator;
import app.ads.AdUnitIds;
import app.ads.DeviceInfo;

/**
 * Shows the in-house ad: HTML text, an optional image and an optional link. Whether the user may
 * leave depends on AdUnitIds.playerAdMode and on whether the player package is installed.
 */
public final class PublicidadInfoActivity extends AppCompatActivity {

    /**
     * Clears the pending flag and stores adCount before trying to open anything, so the ad counts
     * as seen even if no app can open the link.
     */
    private static final void onCreate$openAdLink(PublicidadInfoActivity activity, int adCount, int linkMode, String linkPublicidad, View view) {
        DeviceInfo deviceInfo = new DeviceInfo(activity.getApplicationContext());
        deviceInfo.setAdPending(false);
        deviceInfo.setAdCount(adCount);
        try {
            // Mode 2 sends the link to the com.android.vending package; any other mode sends a
            // plain VIEW intent that any app can handle.
            if (linkMode != 1) {
                if (linkMode != 2) {
                    activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(linkPublicidad)));
                } else {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(linkPublicidad));
                    intent.setPackage("com.android.vending");
                    activity.startActivity(intent);
                }
            } else {
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(linkPublicidad)));
            }
        } catch (Exception e) {
            // With no app for the link either, the user stays on this screen.
            try {
                // Retries as a plain VIEW intent in case the restricted one found no handler.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(linkPublicidad)));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * The only path that records the ad as seen and closes the screen without opening the link.
     */
    private static final void onCreate$continueAfterAd(PublicidadInfoActivity activity, int adCount, View view) {
        // Mode 0 lets the user leave at once; any other mode requires the player package to be
        // installed first.
        if (AdUnitIds.playerAdMode == 0 || ChannelNavigator.isPackageInstalled(true, activity.getApplicationContext(), AdUnitIds.playerPackage)) {
            DeviceInfo deviceInfo = new DeviceInfo(activity.getApplicationContext());
            deviceInfo.setAdPending(false);
            deviceInfo.setAdCount(adCount);
            activity.finish();
            return;
        }
        // Otherwise the screen stays open and only this message is shown.
        Toast.makeText(activity.getApplicationContext(), "Es necesario instalar el reproductor para continuar", 0).show();
    }

    @Override
    public void onBackPressed() {
        // Back uses the same rule as the close button but does not clear the pending flag or
        // update the count.
        if (AdUnitIds.playerAdMode == 0 || ChannelNavigator.isPackageInstalled(true, getApplicationContext(), AdUnitIds.playerPackage)) {
            super.onBackPressed();
        } else {
            Toast.makeText(getApplicationContext(), "Es necesario instalar el reproductor para continuar", 0).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicidad_info);
        TextView txtInformacion = (TextView) findViewById(R.id.txtInformacionBP);
        ImageView imgBanner = (ImageView) findViewById(R.id.imgBanL);
        Button btnVerPublicidad = (Button) findViewById(R.id.btnVerPublicidadPropia);
        Button btnAceptar = (Button) findViewById(R.id.btnAceptarIA);
        // Each missing string extra becomes empty, so later length checks never see null.
        String textoPublicidad = getIntent().getStringExtra("TextoPublicidad");
        if (textoPublicidad == null) {
            textoPublicidad = "";
        }
        String urlImagenPublicidad = getIntent().getStringExtra("UrlImagenPublicidad");
        if (urlImagenPublicidad == null) {
            urlImagenPublicidad = "";
        }
        String linkExtra = getIntent().getStringExtra("LinkPublicidad");
        if (linkExtra == null) {
            linkExtra = "";
        }
        // Missing integer extras default to 0.
        final int mostrarAnuncioP = getIntent().getIntExtra("mostraranunciop", 0);
        final int mostrarAnuncioNu = getIntent().getIntExtra("mostraranuncionu", 0);
        txtInformacion.setText(HtmlCompat.fromHtml(textoPublicidad, 63));
        // LinkMovementMethod makes links in the HTML text clickable.
        txtInformacion.setMovementMethod(LinkMovementMethod.getInstance());
        // With an empty image URL no load is attempted and the image view keeps its layout
        // content.
        if (urlImagenPublicidad.length() > 0) {
            try {
                // The image is cropped to 300 by 300; the placeholder shows while loading and the
                // second drawable if loading fails.
                Picasso.with(getApplicationContext()).load(urlImagenPublicidad).resize(300, 300).centerCrop().placeholder(R.drawable.placeholder).error(R.drawable.lanchuer).into(imgBanner);
            } catch (Exception e) {
            }
        }
        // With no link the open-link button is hidden and focus goes to the close button;
        // otherwise the open-link button gets first focus for D-pad navigation.
        if (linkExtra.length() == 0) {
            btnVerPublicidad.setVisibility(View.GONE);
            btnAceptar.requestFocus();
        } else {
            btnVerPublicidad.requestFocus();
        }
        final String linkPublicidad = linkExtra;
        btnVerPublicidad.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // mostraranuncionu becomes the stored ad count and mostraranunciop selects how the
                // link is opened.
                PublicidadInfoActivity.onCreate$openAdLink(PublicidadInfoActivity.this, mostrarAnuncioNu, mostrarAnuncioP, linkPublicidad, view);
            }
        });
        btnAceptar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PublicidadInfoActivity.onCreate$continueAfterAd(PublicidadInfoActivity.this, mostrarAnuncioNu, view);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes the screen once the player package is installed, for example when the user comes
        // back after installing it.
        if (AdUnitIds.playerAdMode != 0 && ChannelNavigator.isPackageInstalled(true, getApplicationContext(), AdUnitIds.playerPackage)) {
            finish();
        }
    }
}
