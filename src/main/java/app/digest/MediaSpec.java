/*
 * Describes one stream to play: its URL, whether it is live, subtitle tracks, audio language
 * codes, a start position, request headers, an optional StreamSession and an optional fallback
 * MediaSpec, which can hold another fallback in turn. All fields are final and set once in the
 * constructor. equals, hashCode, toString and copy cover all eight fields in declaration order and
 * recurse into the fallback. spanishSubtitleIndex derives a default subtitle choice from the audio
 * and subtitle language codes through Languages.isSpanish.
 */
package app.digest;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaSpec {
    public static final int DEFAULT_SIZE = 8;
    private final String url;
    private final boolean live;
    private final List<SubtitleTrack> subtitles;
    private final List<String> audioCodes;
    private final long startMs;
    private final Map<String, String> headers;
    private final StreamSession liveConfig;
    private final MediaSpec fallback;

    /**
     * Default-argument constructor. Mask bits 4, 8, 16, 32, 64 and 128 replace subtitles,
     * audioCodes, startMs, headers, liveConfig and fallback with an empty list, an empty list, 0,
     * an empty map, null and null. Bits 1 and 2 are not read, so url and live are always taken as
     * passed. Example: mask 20 (4 + 16) gives no subtitles and a start of 0. The marker is
     * ignored.
     */
    public MediaSpec(String url, boolean live, List subtitles, List audioCodes, long startMs, Map headers, StreamSession liveConfig, MediaSpec fallback, int mask, DefaultConstructorMarker marker) {
        this(url, live, (mask & 4) != 0 ? CollectionsKt.emptyList() : subtitles, (mask & 8) != 0 ? CollectionsKt.emptyList() : audioCodes, (mask & 16) != 0 ? 0L : startMs, (mask & 32) != 0 ? MapsKt.emptyMap() : headers, (mask & 64) != 0 ? null : liveConfig, (mask & 128) != 0 ? null : fallback);
    }

    /**
     * url, subtitles, audioCodes and headers must be non-null or checkNotNullParameter throws;
     * liveConfig and fallback may be null. The lists and the map are stored as passed, without
     * copying.
     */
    public MediaSpec(String url, boolean live, List<SubtitleTrack> subtitles, List<String> audioCodes, long startMs, Map<String, String> headers, StreamSession liveConfig, MediaSpec fallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        Intrinsics.checkNotNullParameter(audioCodes, "audioCodes");
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.url = url;
        this.live = live;
        this.subtitles = subtitles;
        this.audioCodes = audioCodes;
        this.startMs = startMs;
        this.headers = headers;
        this.liveConfig = liveConfig;
        this.fallback = fallback;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean isLive() {
        return this.live;
    }

    public final boolean getLive() {
        return isLive();
    }

    public final List<SubtitleTrack> getSubtitles() {
        return this.subtitles;
    }

    public final List<String> getAudioCodes() {
        return this.audioCodes;
    }

    // A Spanish subtitle is only picked when no audio track is Spanish.
    public final int spanishSubtitleIndex() {
        // Returns the index of the first Spanish subtitle, or -1 when the rule below rules one out
        // or none exists.
        List<String> list = this.audioCodes;
        boolean spanishAudio = false;
        // A List always passes the instanceof test, so only the empty check matters here. An empty
        // audio list skips the scan and leaves spanishAudio false.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<String> it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (Languages.isSpanish((String) it.next())) {
                        spanishAudio = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (spanishAudio) {
            return -1;
        }
        // The index counts every subtitle, not only Spanish ones. Example: audio ["eng"] with
        // subtitles "en", "es-MX", "spa" returns 1. Audio ["spa"] returns -1 whatever the
        // subtitles are, and an empty subtitle list also returns -1.
        int i = 0;
        for (SubtitleTrack subtitleTrack : this.subtitles) {
            if (Languages.isSpanish(subtitleTrack.getLanguage())) {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final long getStartMs() {
        return this.startMs;
    }

    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final StreamSession getLiveConfig() {
        return this.liveConfig;
    }

    public final MediaSpec getFallback() {
        return this.fallback;
    }

    /**
     * The output includes every header value and the full text of the fallback chain.
     */
    public String toString() {
        return "MediaSpec(url=" + this.url + ", live=" + this.live + ", subtitles=" + this.subtitles + ", audioCodes=" + this.audioCodes + ", startMs=" + this.startMs + ", headers=" + this.headers + ", liveConfig=" + this.liveConfig + ", fallback=" + this.fallback + ')';
    }

    public int hashCode() {
        // Combines the fields in declaration order with the usual multiply-by-31 step. A null
        // liveConfig or fallback adds 0, and a non-null fallback is hashed recursively, so the
        // cost grows with the length of the chain.
        int hashCode = ((((((((((this.url.hashCode() * 31) + Boolean.hashCode(this.live)) * 31) + this.subtitles.hashCode()) * 31) + this.audioCodes.hashCode()) * 31) + Long.hashCode(this.startMs)) * 31) + this.headers.hashCode()) * 31;
        StreamSession session = this.liveConfig;
        int i = 0;
        int hashCode2 = (hashCode + (session == null ? 0 : session.hashCode())) * 31;
        MediaSpec other = this.fallback;
        if (other != null) {
            i = other.hashCode();
        }
        return hashCode2 + i;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSpec)) {
            return false;
        }
        MediaSpec other = (MediaSpec) obj;
        // Compares the same eight fields that hashCode uses: lists and maps by their own equals,
        // and the fallback recursively. This keeps equals and hashCode consistent.
        if (!Intrinsics.areEqual(this.url, other.url) || this.live != other.live || !Intrinsics.areEqual(this.subtitles, other.subtitles) || !Intrinsics.areEqual(this.audioCodes, other.audioCodes) || this.startMs != other.startMs || !Intrinsics.areEqual(this.headers, other.headers) || !Intrinsics.areEqual(this.liveConfig, other.liveConfig) || !Intrinsics.areEqual(this.fallback, other.fallback)) {
            return false;
        }
        return true;
    }

    /**
     * Applies the same null checks as the constructor and returns a new spec, leaving this one
     * unchanged.
     */
    public final MediaSpec copy(String url, boolean live, List<SubtitleTrack> subtitles, List<String> audioCodes, long startMs, Map<String, String> headers, StreamSession liveConfig, MediaSpec fallback) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        Intrinsics.checkNotNullParameter(audioCodes, "audioCodes");
        Intrinsics.checkNotNullParameter(headers, "headers");
        return new MediaSpec(url, live, subtitles, audioCodes, startMs, headers, liveConfig, fallback);
    }

    /**
     * Mask bits 1 through 128 keep this spec's url, live, subtitles, audioCodes, startMs, headers,
     * liveConfig and fallback, in that order. Example: mask 254 keeps everything except url, so
     * only the URL changes. The last argument is ignored.
     */
    public static MediaSpec copy$default(MediaSpec spec, String url, boolean live, List subtitles, List audioCodes, long startMs, Map headers, StreamSession liveConfig, MediaSpec fallback, int mask, Object unused) {
        if ((mask & 1) != 0) {
            url = spec.url;
        }
        if ((mask & 2) != 0) {
            live = spec.live;
        }
        if ((mask & 4) != 0) {
            subtitles = spec.subtitles;
        }
        if ((mask & 8) != 0) {
            audioCodes = spec.audioCodes;
        }
        if ((mask & 16) != 0) {
            startMs = spec.startMs;
        }
        if ((mask & 32) != 0) {
            headers = spec.headers;
        }
        if ((mask & 64) != 0) {
            liveConfig = spec.liveConfig;
        }
        if ((mask & 128) != 0) {
            fallback = spec.fallback;
        }
        return spec.copy(url, live, subtitles, audioCodes, startMs, headers, liveConfig, fallback);
    }
}
