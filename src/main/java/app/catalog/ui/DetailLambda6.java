/*
 * Draws nothing: apart from the skip test, invoke only makes the opening and closing v0.p_2 trace
 * calls under key 1905236885. DetailScreenComposables still wraps it as detailLambda6.
 */
package app.catalog.ui;

import kotlin.Unit;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class DetailLambda6 extends Lambda implements p_2 {
    public static final DetailLambda6 INSTANCE = new DetailLambda6();

    DetailLambda6() {
        super(2);
    }

    public final void invoke(v0.m_2 composer, int i) {
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(1905236885, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$DetailScreensKt.lambda-6.<anonymous> (DetailScreens.kt:219)");
        }
        // v0.p_2.J() is called again here, and this second result alone decides whether v0.p_2.R()
        // runs.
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
