/*
 * Draws the main catalog screen for the "main" route, one of the two possible start destinations.
 * The shared navigator is passed in so the screen can open other routes.
 */
package app.nav;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import app.catalog.ui.MainScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

final class MainRoute extends Lambda implements Function4 {
    /**
     * Navigator from AppNav, handed to the screen on each call.
     */
    final AppNavigator $navigator;

    MainRoute(AppNavigator $navigator) {
        super(4);
        this.$navigator = $navigator;
    }

    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(688552724, $changed, -1, "com.valnovia.valnovia.nueva.ui.AppNav.<anonymous>.<anonymous> (AppNav.kt:70)");
        }

        // The back-stack entry is not read, because "main" takes no arguments.
        MainScreen.showMainScreen(this.$navigator, $composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

    /**
     * Untyped entry point that casts its arguments and forwards them to the typed invoke.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        this.invoke((AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, ((Number)p4).intValue());
        return Unit.INSTANCE;
    }
}
