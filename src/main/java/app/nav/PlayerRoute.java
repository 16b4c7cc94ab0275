/*
 * Draws the video player for a "player/{id}?series={series}&title={title}" entry. It reads the
 * content id, optional series id and title from the entry and passes them with the shared
 * navigator to VodPlayerScreen. The id and title fall back to "", while the series id becomes null
 * when it is empty, blank or missing.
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
import kotlin.text.StringsKt;

final class PlayerRoute extends Lambda implements Function4 {
    /**
     * Navigator from AppNav, handed to the screen on each call.
     */
    final AppNavigator $navigator;

    PlayerRoute(AppNavigator $navigator) {
        super(4);
        this.$navigator = $navigator;
    }

    public final void invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1490937572, $changed, -1, "com.valnovia.valnovia.nueva.ui.AppNav.<anonymous>.<anonymous> (AppNav.kt:86)");
        }

        String contentId;
        Bundle arguments = it.getArguments();
        if (arguments != null) {
            // {id} is not declared, so it is read as a string. A missing id or bundle gives "".
            String id = arguments.getString("id");
            contentId = id;
        } else {
            contentId = null;
        }

        if (contentId == null) {
            contentId = "";
        }

        // A blank series argument means the content is not an episode.
        String nonBlankSeries = null;
        String seriesId;
        if (arguments != null) {
            String series = arguments.getString("series");
            // The series argument defaults to "", so openPlayer with a null series yields "" here.
            // isBlank also turns a value such as " " into null, while "s9" passes through
            // unchanged.
            if (series != null && !StringsKt.isBlank((CharSequence)series)) {
                nonBlankSeries = series;
            }

            seriesId = nonBlankSeries;
        } else {
            seriesId = null;
        }

        String titleText;
        if (arguments != null) {
            // title defaults to "" in AppNav. The null check below covers a missing bundle.
            String title = arguments.getString("title");
            titleText = title;
        } else {
            titleText = null;
        }

        if (titleText == null) {
            titleText = "";
        }

        DetailScreensKt.VodPlayerScreen(contentId, seriesId, titleText, this.$navigator, $composer, 4096);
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
