/*
 * Shows a start screen with two buttons. Start passes the launching intent's extras to
 * Splash_Activity.openNextScreen, and exit calls AppExitHelper.exitApp and then finishes. onCreate
 * also colours the system bars, gives both buttons one shared width and focuses the start button.
 */
package com.valnovia.valnovia.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import databinding.SeleccionVersionBinding;

import helper.AppExitHelper;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SeleccionVersionActivity extends AppCompatActivity {
    private SeleccionVersionBinding binding;

    private static final void onStartClicked(SeleccionVersionActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Bundle extras = activity.getIntent().getExtras();
        // getExtras returns null when the intent carried none, so an empty Bundle is substituted
        // and openNextScreen never receives null.
        if (extras == null) {
            extras = new Bundle();
        }
        Splash_Activity.openNextScreen(activity, extras);
    }

    private static final void onExitClicked(SeleccionVersionActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppExitHelper.exitApp(activity);
        // finish runs after exitApp so this activity closes as well.
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SeleccionVersionBinding inflate = SeleccionVersionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        SeleccionVersionBinding binding = null;
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        setContentView(inflate.getRoot());
        Window window = getWindow();
        // Orange status bar, black navigation bar.
        window.setStatusBarColor(Color.parseColor("#FF7400"));
        window.setNavigationBarColor(Color.BLACK);
        WindowInsetsControllerCompat midiWindowInsetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        // false requests light icons, which stay readable on both dark bars.
        midiWindowInsetsController.setAppearanceLightStatusBars(false);
        midiWindowInsetsController.setAppearanceLightNavigationBars(false);

        SeleccionVersionBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding1 = null;
        }
        binding1.startButton.setOnClickListener(view -> onStartClicked(this, view));
        SeleccionVersionBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding2 = null;
        }
        binding2.exitButton.setOnClickListener(view -> onExitClicked(this, view));

        // Width is capped at 440dp but also leaves 48dp of screen margin. At density 2.0 on a 1080
        // px screen: max 880, margin 96, width min(880, 984) = 880. On a 720 px screen the width
        // is min(880, 624) = 624.
        float scale = getResources().getDisplayMetrics().density;
        int max = (int) (440 * scale);
        int maxWidth = (int) (48 * scale);
        int width = Math.min(max, getResources().getDisplayMetrics().widthPixels - maxWidth);

        SeleccionVersionBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding3 = null;
        }
        SeleccionVersionBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding4 = null;
        }
        // Assigning LayoutParams.width directly works because onCreate runs before the first
        // layout pass.
        Iterator it = CollectionsKt.listOf(new Button[]{binding3.startButton, binding4.exitButton}).iterator();
        while (it.hasNext()) {
            ((Button) it.next()).getLayoutParams().width = width;
        }

        SeleccionVersionBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            binding = binding5;
        }
        // Initial focus lets keyboard or D-pad users press start without moving focus first.
        binding.startButton.requestFocus();
    }
}
