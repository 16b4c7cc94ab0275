/*
 * Draws the downloads screen for the "descargas" route, passing the shared navigator with the flag
 * false. The "offline" route draws the same screen with true.
 */
package app.nav;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import app.downloads.DescargasUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

final class DownloadsRoute extends Lambda implements Function4 {
    /**
     * Navigator from AppNav, handed to the screen on each call.
     */
    final AppNavigator $navigator;

    DownloadsRoute(AppNavigator $navigator) {
        super(4);
        this.$navigator = $navigator;
    }

    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-128756137, $changed, -1, "com.valnovia.valnovia.nueva.ui.AppNav.<anonymous>.<anonymous> (AppNav.kt:73)");
        }

        // false is the flag for the regular downloads entry; OfflineRoute passes true for the
        // offline start route.
        DescargasUiKt.DownloadsScreen(this.$navigator, false, v0.Composer.of($composer), 8, 2);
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
