/*
 * Provides one button's content as a two-argument function singleton. n unboxes the change flags
 * and runs Content, which passes the filled pause-circle icon, the label "Pausar" and w1_2.b.f()
 * to b0_2.b.
 */
package app.downloads;

import kotlin.Unit;

import graphics.canvas.w1_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PauseCircleKt;

import s0.b0_2;

import ug.Function2;

import v0.Composer;
import v0.ComposerKt;

import kotlin.jvm.internal.Lambda;

final class PausarButtonContent extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final PausarButtonContent INSTANCE = new PausarButtonContent();

    PausarButtonContent() {
        // super(2) records an arity of two, matching Function2.
        super(2);
    }

    @Override
    public Unit n(Composer composer, Integer changed) {
        Content(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer $composer, int $changed) {
        // The body runs unless $changed & 11 equals 2 and $composer.u() returns true. For example,
        // $changed = 2 gives (2 & 11) ^ 2 = 0, so u() decides; $changed = 3 gives 3 ^ 2 = 1, and
        // the body runs.
        if (((($changed & 11) ^ 2) == 0 && $composer.u()) ? false : true) {
            if (ComposerKt.J()) {
                ComposerKt.S(1094720716, $changed, -1, "com.valnovia.valnovia.nueva.descargas.ComposableSingletons$DescargasUiKt.lambda-4.<anonymous> (DescargasUi.kt:343)");
            }
            b0_2.b(PauseCircleKt.getPauseCircle(Icons.Filled.INSTANCE), "Pausar", null, w1_2.b.f(), $composer, 3120, 4);
            if (ComposerKt.J()) {
                ComposerKt.R();
                return;
            }
            return;
        }
        $composer.B();
    }
}
