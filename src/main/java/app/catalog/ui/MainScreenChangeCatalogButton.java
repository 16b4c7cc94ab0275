/*
 * Two-argument composable that draws a filled swap icon described as "Cambiar catálogo".
 * MainScreenComposables wraps it once under the same number it passes to its trace call.
 */
package app.catalog.ui;

import kotlin.Unit;

import graphics.canvas.w1_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SwapHorizKt;

import s0.b0_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class MainScreenChangeCatalogButton extends Lambda implements p_2 {
    public static final MainScreenChangeCatalogButton INSTANCE = new MainScreenChangeCatalogButton();

    MainScreenChangeCatalogButton() {
        super(2);
    }

    public final void content(v0.m_2 composer, int i) {
        // Skips drawing only when the flags masked with 11 equal 2 and composer.u() is true. For
        // example, i=2 gives 2 and may skip, while i=3 gives 3 and always draws.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(-1053616883, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$MainScreenKt.lambda-1.<anonymous> (MainScreen.kt:143)");
        }
        b0_2.b(SwapHorizKt.getSwapHoriz(Icons.Filled.INSTANCE), "Cambiar catálogo", null, w1_2.b.f(), composer, 3120, 4);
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
