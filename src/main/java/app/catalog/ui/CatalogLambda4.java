/*
 * Renders the fixed hint "Película, serie, anime…" by passing it to s1_2.b with every other
 * optional argument left as null, 0, 0L or false. It keeps no state and is wrapped as
 * catalogLambda4.
 */
package app.catalog.ui;

import kotlin.Unit;

import s0.s1_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class CatalogLambda4 extends Lambda implements p_2 {
    public static final CatalogLambda4 INSTANCE = new CatalogLambda4();

    CatalogLambda4() {
        // Arity 2: the composer and the packed int flags.
        super(2);
    }

    public final void invoke(v0.m_2 composer, int i) {
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(806682632, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$CatalogScreensKt.lambda-4.<anonymous> (CatalogScreens.kt:230)");
        }
        // The text is a literal, so the call reads nothing beyond the composer, and one INSTANCE
        // serves every call.
        s1_2.b("Película, serie, anime…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
