package app.catalog.ui;

import androidx.compose.runtime.Composer;

import app.api.ContentItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls a composable of this package in its compiled form, for Kotlin code that holds the composer
 * itself (Kotlin source cannot pass one): the caller's $changed and $default bits go on unchanged.
 */
final class ComposedCalls {
    private ComposedCalls() {
    }

    @SuppressWarnings("unchecked")
    static void detailHeader(ContentItem item, boolean isSeries, Integer episodeCount, d1.a_2 adSlot, Function0<kotlin.Unit> onPlay,
            Composer composer, int changed, int defaults) {
        DetailScreensKt.DetailHeader(item, isSeries, episodeCount, adSlot == null ? null : (Function2<Composer, Integer, kotlin.Unit>) adSlot.real(),
                onPlay, composer, changed, defaults);
    }
}
