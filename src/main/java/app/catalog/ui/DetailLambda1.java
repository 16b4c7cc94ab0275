/*
 * Draws the detail-screen banner through AnunciosUiKt.macAnuncioBanner, traced under key
 * 348484817. It keeps no state, so its single INSTANCE is shared and DetailScreenComposables wraps
 * it as detailLambda1.
 */
package app.catalog.ui;

import kotlin.Unit;

import ug.p_2;

import app.ads2.AnunciosUiKt;

import kotlin.jvm.internal.Lambda;

final class DetailLambda1 extends Lambda implements p_2 {
    public static final DetailLambda1 INSTANCE = new DetailLambda1();

    DetailLambda1() {
        super(2);
    }

    public final void invoke(v0.m_2 composer, int i) {
        // For example i = 10 gives 10 & 11 = 2, so the call may skip; i = 0 gives 0 and always
        // draws.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(348484817, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$DetailScreensKt.lambda-1.<anonymous> (DetailScreens.kt:95)");
        }
        AnunciosUiKt.macAnuncioBanner(null, composer, 0, 1);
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
