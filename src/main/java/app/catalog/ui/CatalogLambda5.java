/*
 * Draws the filled Search icon from the Material icon set through b0_2.b, passing null as the
 * second and third arguments and tracing under key -952677239. The body matches LiveTabLambda2
 * apart from that key. Because it keeps no state, CatalogScreenComposables wraps the shared
 * INSTANCE as catalogLambda5.
 */
package app.catalog.ui;

import kotlin.Unit;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;

import s0.b0_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class CatalogLambda5 extends Lambda implements p_2 {
    public static final CatalogLambda5 INSTANCE = new CatalogLambda5();

    CatalogLambda5() {
        super(2);
    }

    public final void invoke(v0.m_2 composer, int i) {
        // Drawing can be skipped only when bits 0, 1 and 3 of i read 0, 1 and 0, which gives i &
        // 11 == 2. Examples are i = 2 and i = 6.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(-952677239, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$CatalogScreensKt.lambda-5.<anonymous> (CatalogScreens.kt:231)");
        }
        // The filled Search icon. The remaining arguments are null or 0L, so their
        // defaults apply.
        b0_2.b(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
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
