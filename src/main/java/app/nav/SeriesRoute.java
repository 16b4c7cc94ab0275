/*
 * Draws the series detail screen for a "series/{id}" entry. It reads the id as a string and passes
 * it with the shared navigator to SeriesDetailScreen, using "" when the entry has no id.
 * AppNavigator reaches this route both from openSeries and from openItem for series items.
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

final class SeriesRoute extends Lambda implements Function4 {
    /**
     * Navigator from AppNav, handed to the screen on each call.
     */
    final AppNavigator $navigator;

    SeriesRoute(AppNavigator $navigator) {
        super(4);
        this.$navigator = $navigator;
    }

    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-673628711, $changed, -1, "com.valnovia.valnovia.nueva.ui.AppNav.<anonymous>.<anonymous> (AppNav.kt:75)");
        }

        String seriesId;
        Bundle arguments = it.getArguments();
        if (arguments != null) {
            // {id} is undeclared and so is read as a string, and it arrives decoded from the
            // Uri.encode form.
            String id = arguments.getString("id");
            seriesId = id;
        } else {
            seriesId = null;
        }

        // The screen takes a non-null id, so a missing one becomes "".
        if (seriesId == null) {
            seriesId = "";
        }

        DetailScreensKt.SeriesDetailScreen(seriesId, this.$navigator, $composer, 64);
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
