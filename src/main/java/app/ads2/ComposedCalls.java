package app.ads2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Calls a composable of this package in its compiled form, for Kotlin code that holds the composer
 * itself (Kotlin source cannot pass one): the caller's $changed and $default bits go on unchanged.
 */
final class ComposedCalls {
    private ComposedCalls() {
    }

    static void nativoAnuncio(NativeAdLoader nativos, int index, Modifier modifier, Composer composer, int changed, int defaults) {
        AnunciosUiKt.NativoAnuncio(nativos, index, modifier, composer, changed, defaults);
    }
}
