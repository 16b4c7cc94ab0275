/*
 * Renders one fixed piece of catalog-screen UI: a call to AnunciosUiKt.macAnuncioBanner with the
 * composer, placed between the v0.p_2 trace calls. It keeps no state, so the one shared INSTANCE
 * is what CatalogScreenComposables wraps as catalogLambda1.
 */
package app.catalog.ui;

import kotlin.Unit;

import ug.p_2;

import app.ads2.AnunciosUiKt;

import kotlin.jvm.internal.Lambda;

final class CatalogLambda1 extends Lambda implements p_2 {
    public static final CatalogLambda1 INSTANCE = new CatalogLambda1();

    CatalogLambda1() {
        // Arity 2 matches the composer and the int flags that n unboxes.
        super(2);
    }

    public final void invoke(v0.m_2 composer, int i) {
        // Skip when nothing changed and the composer allows skipping
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (v0.p_2.J()) {
            v0.p_2.S(1037402123, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$CatalogScreensKt.lambda-1.<anonymous> (CatalogScreens.kt:118)");
        }
        // Passes null first and 1 last, the same values the other banner lambdas here pass.
        AnunciosUiKt.macAnuncioBanner(null, composer, 0, 1);
        if (v0.p_2.J()) {
            v0.p_2.R();
        }
    }

    @Override
    public Object n(Object obj, Object obj2) {
        // Generic entry point: unboxes the change flags and returns Unit.INSTANCE.
        invoke((v0.m_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
