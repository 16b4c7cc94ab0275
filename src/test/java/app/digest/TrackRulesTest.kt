/*
 * Pins language naming and the rule that picks a default Spanish subtitle.
 */
package app.digest

import org.junit.Assert.assertEquals
import org.junit.Test

/** The rules the track menus and the subtitle default rest on. */
class TrackRulesTest {
    @Test fun languageNamesFallBackToTheFirstTwoLettersThenTheCode() {
        assertEquals("Español", Languages.displayName("SPA"))
        // A three-letter code and a code with a region both resolve through their first two
        // letters.
        assertEquals("Español", Languages.displayName("es-419"))
        assertEquals("Inglés", Languages.displayName("en-US"))
        // A code with no name comes back upper-cased, and null gives an empty string.
        assertEquals("NLD", Languages.displayName("nld"))
        assertEquals("", Languages.displayName(null))
    }

    @Test fun aSpanishSubtitleIsOnOnlyWhenNoAudioIsSpanish() {
        val subs = listOf(SubtitleTrack("a.srt", "en", "Inglés"), SubtitleTrack("b.srt", "es-MX", "Español"))
        assertEquals(1, MediaSpec("v.ts", subtitles = subs, audioTracks = listOf("en")).spanishSubtitleIndex())
        // Any Spanish audio track ("spa" here) turns the default off, so -1.
        assertEquals(-1, MediaSpec("v.ts", subtitles = subs, audioTracks = listOf("en", "spa")).spanishSubtitleIndex())
        assertEquals(-1, MediaSpec("v.ts", subtitles = subs.take(1)).spanishSubtitleIndex())
    }
}
