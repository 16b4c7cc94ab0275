/*
 * Renders the empty-list message "Sin episodios disponibles." inside an item scope. It passes
 * s1_2.b a modifier built by androidx.compose.foundation.layout.m_2.i from z2.h_2.l(16), plus the
 * value of SpacingKt.getMutedColor(). DetailScreenComposables stores it as the q_2 field
 * detailLambda4.
 */
package app.catalog.ui;

import androidx.compose.ui.Modifier;
import app.ui.theme.SpacingKt;

import kotlin.Unit;

import s0.s1_2;

import ug.q_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DetailLambda4 extends Lambda implements q_2 {
    public static final DetailLambda4 INSTANCE = new DetailLambda4();

    DetailLambda4() {
        super(3);
    }

    public final void invoke(b0.c_2 $this$item, v0.m_2 composer, int i) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Uses the same three-argument skip test as DetailLambda3, where i & 81 must be 16. For
        // example i = 80 gives 80 & 81 = 80, so it draws.
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(-1120480228, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$DetailScreensKt.lambda-4.<anonymous> (DetailScreens.kt:174)");
        }
        s1_2.b("Sin episodios disponibles.", androidx.compose.foundation.layout.m_2.i(Modifier.Companion, z2.h_2.l(16)), SpacingKt.getMutedColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
        if (v0.p_2.J()) {
            v0.p_2.R();
        }
    }

    @Override
    public Object g(Object obj, Object obj2, Object obj3) {
        invoke((b0.c_2) obj, (v0.m_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
