/*
 * Draws the collections list screen for a "collections/{root}?label={label}" entry. It reads root
 * and label as strings and passes them with the shared navigator to CollectionsListScreen,
 * replacing any null with "".
 */
package app.nav;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import app.catalog.ui.CatalogScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

final class CollectionsRoute extends Lambda implements Function4 {
    /**
     * Navigator from AppNav, handed to the screen on each call.
     */
    final AppNavigator $navigator;

    CollectionsRoute(AppNavigator $navigator) {
        super(4);
        this.$navigator = $navigator;
    }

    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1218501285, $changed, -1, "com.valnovia.valnovia.nueva.ui.AppNav.<anonymous>.<anonymous> (AppNav.kt:83)");
        }

        String rootArg;
        Bundle arguments = it.getArguments();
        if (arguments != null) {
            // root is not declared in AppNav, so it is read as a string path value.
            String root = arguments.getString("root");
            rootArg = root;
        } else {
            rootArg = null;
        }

        if (rootArg == null) {
            rootArg = "";
        }

        String labelArg;
        arguments = it.getArguments();
        if (arguments != null) {
            String label = arguments.getString("label");
            labelArg = label;
        } else {
            labelArg = null;
        }

        // label defaults to "" when absent from the route. This guard covers the case of a missing
        // bundle.
        if (labelArg == null) {
            labelArg = "";
        }

        CatalogScreensKt.CollectionsListScreen(rootArg, labelArg, this.$navigator, $composer, 512);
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
