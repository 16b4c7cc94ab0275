/*
 * Provides one button's content as a two-argument function singleton. Content passes the filled
 * play-arrow icon, the label "Reproducir" and w1_2.b.f() to b0_2.b, the same call shape as the
 * pause and resume contents.
 */
package app.downloads;

import kotlin.Unit;

import graphics.canvas.w1_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;

import s0.b0_2;

import ug.Function2;

import v0.Composer;
import v0.ComposerKt;

import kotlin.jvm.internal.Lambda;

final class ReproducirButtonContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final ReproducirButtonContent INSTANCE = new ReproducirButtonContent();

    ReproducirButtonContent() {
        super(2);
    }

    @Override
    public Unit n(Composer composer, Integer changed) {
        Content(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // For example, $changed = 0 gives (0 & 11) ^ 2 = 2, which is not zero, so the body runs.
        // Only $changed & 11 == 2 lets $composer.u() choose the $composer.B() branch.
        if (((($changed & 11) ^ 2) == 0 && $composer.u()) ? false : true) {
            if (ComposerKt.J()) {
                ComposerKt.S(-743593259, $changed, -1, "com.valnovia.valnovia.nueva.descargas.ComposableSingletons$DescargasUiKt.lambda-3.<anonymous> (DescargasUi.kt:339)");
            }
            b0_2.b(PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE), "Reproducir", null, w1_2.b.f(), $composer, 3120, 4);
            if (ComposerKt.J()) {
                ComposerKt.R();
                return;
            }
            return;
        }
        $composer.B();
    }
}
