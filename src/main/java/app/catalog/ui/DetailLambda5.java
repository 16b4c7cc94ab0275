/*
 * Draws the filled PlayCircle icon from the Material icon set through b0_2.b, passing the string
 * "Reproducir" as the second argument and w1_2.b.f() as the fourth. It keeps no state and is
 * shared through INSTANCE, wrapped as detailLambda5.
 */
package app.catalog.ui;

import kotlin.Unit;

import graphics.canvas.w1_2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayCircleKt;

import s0.b0_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class DetailLambda5 extends Lambda implements p_2 {
    public static final DetailLambda5 INSTANCE = new DetailLambda5();

    DetailLambda5() {
        super(2);
    }

    public final void invoke(v0.m_2 composer, int i) {
        // A skip needs i & 11 == 2, for example i = 2. Any i with bit 0 or bit 3 set, such as 9,
        // draws.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(-1369507265, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$DetailScreensKt.lambda-5.<anonymous> (DetailScreens.kt:198)");
        }
        b0_2.b(PlayCircleKt.getPlayCircle(Icons.Filled.INSTANCE), "Reproducir", null, w1_2.b.f(), composer, 3120, 4);
        if (v0.p_2.J()) {
            v0.p_2.R();
        }
    }

    @Override
    public Object n(Object obj, Object obj2) {
        // Unboxes the change flags and returns Unit.INSTANCE.
        invoke((v0.m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
