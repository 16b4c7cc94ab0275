/*
 * Renders the "Episodios" heading inside an item scope. s1_2.b receives the string, a modifier
 * from androidx.compose.foundation.layout.m_2.m, the value of w1_2.b.f(), an 18 sp size and bold
 * weight. It takes three arguments with the scope first, so DetailScreenComposables stores it as
 * the q_2 field detailLambda3.
 */
package app.catalog.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;

import graphics.canvas.w1_2;

import s0.s1_2;

import ug.q_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.unit.TextUnitKt;

final class DetailLambda3 extends Lambda implements q_2 {
    public static final DetailLambda3 INSTANCE = new DetailLambda3();

    DetailLambda3() {
        // Arity 3: the item scope, the composer and the flags, which g unpacks in that order.
        super(3);
    }

    public final void invoke(b0.c_2 $this$item, v0.m_2 composer, int i) {
        // A null scope is rejected here, before any flag test.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // With a third parameter the mask becomes 81 (bits 0, 4 and 6) and a skip needs the result
        // 16. For example i = 16 gives 16, while i = 17 gives 17 and draws.
        if ((i & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(2042807926, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$DetailScreensKt.lambda-3.<anonymous> (DetailScreens.kt:170)");
        }
        s1_2.b("Episodios", androidx.compose.foundation.layout.m_2.m(Modifier.Companion, z2.h_2.l(16), z2.h_2.l(12), 0.0f, z2.h_2.l(4), 4, null), w1_2.b.f(), TextUnitKt.getSp(18), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
        if (v0.p_2.J()) {
            v0.p_2.R();
        }
    }

    /**
     * Casts the first two arguments and unboxes the third from a Number; an argument of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public Object g(Object obj, Object obj2, Object obj3) {
        invoke((b0.c_2) obj, (v0.m_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
