/*
 * Provides a text button's content as a three-argument function singleton. g passes the q0_2
 * receiver to Content. Content first hands the filled refresh icon, with a null label, to b0_2.b.
 * It then passes the text "Reintentar conexión", a Modifier built by m_2.m from h_2.l(6), and the
 * accent color to TextKt.b.
 */
package app.downloads;

import a0.q0_2;

import androidx.compose.foundation.layout.m_2;

import app.ui.theme.SpacingKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

import s0.b0_2;
import s0.TextKt;

import ug.Function3;

import v0.Composer;
import v0.ComposerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import z2.h_2;

final class ReintentarButtonContent extends Lambda implements Function3<q0_2, Composer, Integer, Unit> {
    public static final ReintentarButtonContent INSTANCE = new ReintentarButtonContent();

    ReintentarButtonContent() {
        // super(3) records an arity of three, matching Function3.
        super(3);
    }

    @Override
    public Unit g(q0_2 rowScope, Composer composer, Integer changed) {
        Content(rowScope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void Content(q0_2 TextButton, Composer $composer, int $changed) {
        // A null receiver throws here, before any composer call is made.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The mask is 81 and the test value 16 here, not 11 and 2. For example, $changed = 16
        // gives (16 & 81) ^ 16 = 0, so $composer.u() decides; $changed = 17 gives 1, and the body
        // runs.
        if (((($changed & 81) ^ 16) == 0 && $composer.u()) ? false : true) {
            if (ComposerKt.J()) {
                ComposerKt.S(837651074, $changed, -1, "com.valnovia.valnovia.nueva.descargas.ComposableSingletons$DescargasUiKt.lambda-2.<anonymous> (DescargasUi.kt:282)");
            }
            b0_2.b(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, null, SpacingKt.getAccent(), $composer, 48, 4);
            // The icon and the text both take their color from SpacingKt.getAccent(), so they match.
            long color2 = SpacingKt.getAccent();
            TextKt.b("Reintentar conexi\u00f3n", m_2.m(Modifier.Companion, h_2.l(6), 0.0f, 0.0f, 0.0f, 14, null), color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 54, 0, 131064);
            if (ComposerKt.J()) {
                ComposerKt.R();
                return;
            }
            return;
        }
        $composer.B();
    }
}
