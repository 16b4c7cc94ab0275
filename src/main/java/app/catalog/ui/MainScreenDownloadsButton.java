/*
 * Two-argument composable that draws a filled download icon described as "Mis descargas". It is
 * registered in MainScreenComposables under -984379772.
 */
package app.catalog.ui;

import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DownloadKt;

import graphics.canvas.w1_2;

import s0.b0_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class MainScreenDownloadsButton extends Lambda implements p_2 {
    public static final MainScreenDownloadsButton INSTANCE = new MainScreenDownloadsButton();

    MainScreenDownloadsButton() {
        super(2);
    }

    public final void content(v0.m_2 composer, int i) {
        // Flags are masked with 11, so i=10 gives 10 and draws. An i of 2 gives 2 and returns
        // after composer.B() if composer.u() is true.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        // The trace start and its matching end each run only when v0.p_2.J() returns true.
        if (v0.p_2.J()) {
            v0.p_2.S(-984379772, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$MainScreenKt.lambda-2.<anonymous> (MainScreen.kt:149)");
        }
        b0_2.b(DownloadKt.getDownload(Icons.Filled.INSTANCE), "Mis descargas", null, w1_2.b.f(), composer, 3120, 4);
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
