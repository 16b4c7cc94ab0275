/*
 * Draws the collection screen for a "collection/{id}?name={name}" entry. It passes the int id, the
 * name and the shared navigator to CollectionScreen, and substitutes 0 and "" when the entry has
 * no argument bundle.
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

final class CollectionRoute extends Lambda implements Function4 {
    /**
     * Navigator from AppNav, handed to the screen on each call.
     */
    final AppNavigator $navigator;

    CollectionRoute(AppNavigator $navigator) {
        super(4);
        this.$navigator = $navigator;
    }

    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-946064998, $changed, -1, "com.valnovia.valnovia.nueva.ui.AppNav.<anonymous>.<anonymous> (AppNav.kt:80)");
        }

        int collectionId;
        Bundle arguments = it.getArguments();
        if (arguments != null) {
            // IdArgument declares {id} as an int, so getInt is used. With no bundle the id falls
            // back to 0.
            collectionId = arguments.getInt("id");
        } else {
            collectionId = 0;
        }

        String collectionName;
        arguments = it.getArguments();
        if (arguments != null) {
            String name = arguments.getString("name");
            collectionName = name;
        } else {
            collectionName = null;
        }

        // The name argument already defaults to "". This guard covers an entry with no bundle, so
        // the screen never receives null.
        if (collectionName == null) {
            collectionName = "";
        }

        CatalogScreensKt.CollectionScreen(collectionId, collectionName, this.$navigator, $composer, 512);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

    /**
     * Untyped entry point called by the navigation host. It casts each argument and unboxes the
     * int flags.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        this.invoke((AnimatedContentScope)p1, (NavBackStackEntry)p2, (Composer)p3, ((Number)p4).intValue());
        return Unit.INSTANCE;
    }
}
