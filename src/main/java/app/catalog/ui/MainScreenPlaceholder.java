/*
 * Two-argument composable with no visible output, stored as placeholder in MainScreenComposables.
 */
package app.catalog.ui;

import kotlin.Unit;

import ug.p_2;

import kotlin.jvm.internal.Lambda;

final class MainScreenPlaceholder extends Lambda implements p_2 {
    public static final MainScreenPlaceholder INSTANCE = new MainScreenPlaceholder();

    MainScreenPlaceholder() {
        super(2);
    }

    public final void content(v0.m_2 composer, int i) {
        // Neither branch draws anything. The first calls composer.B(), and the second only opens
        // and closes a trace when v0.p_2.J() is true.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
        } else {
            if (v0.p_2.J()) {
                v0.p_2.S(1518997639, i, -1, "com.valnovia.valnovia.nueva.ui.screens.ComposableSingletons$MainScreenKt.lambda-5.<anonymous> (MainScreen.kt:161)");
            }
            if (v0.p_2.J()) {
                v0.p_2.R();
            }
        }
    }

    @Override
    public Object n(Object composer, Object num) {
        content((v0.m_2) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
