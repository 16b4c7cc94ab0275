package app.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

/**
 * Calls a composable of this package in its compiled form, for Kotlin code that holds the composer
 * itself (Kotlin source cannot pass one): the caller's $changed and $default bits go on unchanged.
 */
final class ComposedCalls {
    private ComposedCalls() {
    }

    static void posterImage(String contentId, Dp width, String title, String poster, Modifier modifier, Composer composer, int changed, int defaults) {
        PosterImageKt.PosterImage(contentId, width, title, poster, modifier, composer, changed, defaults);
    }
}
