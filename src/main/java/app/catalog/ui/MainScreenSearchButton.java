/*
 * Two-argument composable that draws a filled search icon described as "Buscar". It is stored as
 * searchButton in MainScreenComposables.
 */
package app.catalog.ui;

import kotlin.Unit;

import graphics.canvas.w1_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

import s0.b0_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class MainScreenSearchButton extends Lambda implements p_2 {
    public static final MainScreenSearchButton INSTANCE = new MainScreenSearchButton();

    MainScreenSearchButton() {
        super(2);
    }

    public final void content(v0.m_2 composer, int i) {
        // The skip test needs i & 11 to equal 2, so i=6 (6 & 11 = 2) may skip too, while i=1
        // draws.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(-1522048334, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$MainScreenKt.lambda-3.<anonymous> (MainScreen.kt:151)");
        }
        // Uses the same call shape as the other icon buttons; only the icon and the description
        // differ.
        b0_2.b(SearchKt.getSearch(Icons.Filled.INSTANCE), "Buscar", null, w1_2.b.f(), composer, 3120, 4);
        if (v0.p_2.J()) {
            v0.p_2.R();
        }
    }

    @Override
    public Object n(Object composer, Object num) {
        content((v0.m_2) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
