/*
 * Three-argument button content that draws a filled play icon followed by the bold text "Ver
 * ahora", in that order. Both sit inside the q0_2 scope it receives.
 */
package app.catalog.ui;

import androidx.compose.ui.text.font.FontWeight;
import a0.q0_2;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;

import s0.b0_2;
import s0.s1_2;

import ug.q_2;

import v0.p_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MainScreenWatchNowButton extends Lambda implements q_2 {
    public static final MainScreenWatchNowButton INSTANCE = new MainScreenWatchNowButton();

    MainScreenWatchNowButton() {
        super(3);
    }

    public final void content(q0_2 Button, v0.m_2 composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // With mask 81, i=48 gives 16 and may skip, while i=80 gives 80 and draws.
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (p_2.J()) {
            p_2.S(-88508232, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$MainScreenKt.lambda-7.<anonymous> (MainScreen.kt:330)");
        }
        // The icon has a null content description, so the text beside it carries the label.
        b0_2.b(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        // Only the text, the bold weight and the composer are given; every other argument is left
        // null, 0 or false.
        s1_2.b("Ver ahora", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038);
        if (p_2.J()) {
            p_2.R();
        }
    }

    @Override
    public Object g(Object rowScope, Object composer, Object num) {
        content((q0_2) rowScope, (v0.m_2) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
