/*
 * Draws the movie detail screen for a "movie/{id}" entry. It reads the id as a string and passes
 * it to MovieDetailScreen with the shared navigator, using "" when no id is present.
 */
package app.nav;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import app.catalog.ui.DetailScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

final class MovieRoute extends Lambda implements Function4 {
    /**
     * Navigator from AppNav, handed to the screen on each call.
     */
    final AppNavigator $navigator;

    MovieRoute(AppNavigator $navigator) {
        super(4);
        this.$navigator = $navigator;
    }

    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-401192424, $changed, -1, "com.valnovia.valnovia.nueva.ui.AppNav.<anonymous>.<anonymous> (AppNav.kt:74)");
        }

        String movieId;
        Bundle arguments = it.getArguments();
        if (arguments != null) {
            // {id} is undeclared in AppNav and so is read with getString. AppNavigator encodes it,
            // and it arrives here decoded.
            String id = arguments.getString("id");
            movieId = id;
        } else {
            movieId = null;
        }

        // The detail screen takes a non-null id, so a missing value becomes "".
        if (movieId == null) {
            movieId = "";
        }

        DetailScreensKt.MovieDetailScreen(movieId, this.$navigator, $composer, 64);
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
