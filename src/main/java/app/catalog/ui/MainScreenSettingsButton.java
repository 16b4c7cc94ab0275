/*
 * Two-argument composable that draws a filled settings icon described as "Ajustes". It is stored
 * as settingsButton in MainScreenComposables under -175438103.
 */
package app.catalog.ui;

import kotlin.Unit;

import graphics.canvas.w1_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;

import s0.b0_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class MainScreenSettingsButton extends Lambda implements p_2 {
    public static final MainScreenSettingsButton INSTANCE = new MainScreenSettingsButton();

    MainScreenSettingsButton() {
        super(2);
    }

    public final void content(v0.m_2 composer, int i) {
        // Written as if/else instead of an early return, with the same effect: when the masked
        // flags equal 2 and composer.u() is true, only composer.B() runs.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
        } else {
            // This trace id must stay equal to the registration key.
            if (v0.p_2.J()) {
                v0.p_2.S(-175438103, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$MainScreenKt.lambda-4.<anonymous> (MainScreen.kt:152)");
            }
            b0_2.b(SettingsKt.getSettings(Icons.Filled.INSTANCE), "Ajustes", null, w1_2.b.f(), composer, 3120, 4);
            if (v0.p_2.J()) {
                v0.p_2.R();
            }
        }
    }

    @Override
    public Object n(Object composer, Object num) {
        content((v0.m_2) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
