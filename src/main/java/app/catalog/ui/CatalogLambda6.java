/*
 * Renders the fixed label "Año (opcional)" by passing it to s1_2.b with the same default-filled
 * argument list as CatalogLambda4 and LiveTabLambda1. Only the string and the trace key
 * -2058547919 differ.
 */
package app.catalog.ui;

import kotlin.Unit;

import s0.s1_2;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class CatalogLambda6 extends Lambda implements p_2 {
    public static final CatalogLambda6 INSTANCE = new CatalogLambda6();

    CatalogLambda6() {
        // Arity 2 matches n, which unboxes its second argument from a Number.
        super(2);
    }

    public final void invoke(v0.m_2 composer, int i) {
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(-2058547919, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$CatalogScreensKt.lambda-6.<anonymous> (CatalogScreens.kt:265)");
        }
        // Apart from the composer, no runtime value reaches this call.
        s1_2.b("Año (opcional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
