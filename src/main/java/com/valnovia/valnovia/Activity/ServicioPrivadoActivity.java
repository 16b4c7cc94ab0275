/*
 * Shows one button that opens a chooser for writing an email with a preset subject. The chooser is
 * started from the button's click handler, and any exception it throws is swallowed, so the tap
 * then has no visible effect.
 */
package com.valnovia.valnovia.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ServicioPrivadoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ServicioPrivadoActivity extends AppCompatActivity {
    private ServicioPrivadoBinding binding;

    private static final void onEmailClicked(ServicioPrivadoActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // SENDTO with a mailto URI limits the chooser to apps that handle email.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:contact@mail.example"));
        intent.putExtra("android.intent.extra.SUBJECT", "Información Servicio IPTV Privado");
        // If no app can handle the intent, the exception is caught and nothing is shown.
        try {
            activity.startActivity(Intent.createChooser(intent, "Enviar correo..."));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ServicioPrivadoBinding inflate = ServicioPrivadoBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        ServicioPrivadoBinding binding1 = null;
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());

        ServicioPrivadoBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding1 = binding;
        }

        // The binding is assigned above, before the listener is wired, so binding1 holds the
        // inflated layout here.
        binding1.emailButton.setOnClickListener(view -> onEmailClicked(this, view));
    }
}
