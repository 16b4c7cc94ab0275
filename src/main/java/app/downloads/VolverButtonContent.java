/*
 * Provides a text button's content as a three-argument function singleton. Content passes only the
 * string "Volver" and SpacingKt.getMutedColor() to TextKt.b, with no icon.
 */
package app.downloads;

import a0.q0_2;

import app.ui.theme.SpacingKt;

import kotlin.Unit;

import s0.TextKt;

import ug.Function3;

import v0.Composer;
import v0.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VolverButtonContent extends Lambda implements Function3<q0_2, Composer, Integer, Unit> {
    public static final VolverButtonContent INSTANCE = new VolverButtonContent();

    VolverButtonContent() {
        super(3);
    }

    @Override
    public Unit g(q0_2 rowScope, Composer composer, Integer changed) {
        Content(rowScope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(q0_2 TextButton, Composer $composer, int $changed) {
        // A null receiver throws here, before anything else runs.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // For example, $changed = 80 gives 80 & 81 = 80 and 80 ^ 16 = 64, so the body runs. Only a
        // masked value of exactly 16 defers to $composer.u().
        if (((($changed & 81) ^ 16) == 0 && $composer.u()) ? false : true) {
            if (ComposerKt.J()) {
                ComposerKt.S(1486570917, $changed, -1, "com.valnovia.valnovia.nueva.descargas.ComposableSingletons$DescargasUiKt.lambda-1.<anonymous> (DescargasUi.kt:140)");
            }
            TextKt.b("Volver", null, SpacingKt.getMutedColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131066);
            if (ComposerKt.J()) {
                ComposerKt.R();
                return;
            }
            return;
        }
        $composer.B();
    }
}
