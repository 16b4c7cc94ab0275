@file:JvmName("MediaSpecs")

package app.digest

/**
 * A [MediaSpec] as the Kotlin screens build it, with named arguments: `isHls` is the spec's `live`
 * flag and `audioTracks` its audio codes; headers and fallback are added by [copy]. (Mask 224 of the
 * marker constructor leaves headers, live session and fallback at their defaults.)
 */
fun MediaSpec(
    url: String,
    isHls: Boolean = false,
    subtitles: List<SubtitleTrack> = emptyList(),
    audioTracks: List<String> = emptyList(),
    startPositionMs: Long = 0L,
): MediaSpec = MediaSpec(url, isHls, subtitles, audioTracks, startPositionMs, null, null, null, 224, null)

/** [MediaSpec.copy] with named arguments, each defaulting to this spec's value. */
fun MediaSpec.copy(
    url: String = this.url,
    live: Boolean = isLive,
    subtitles: List<SubtitleTrack> = this.subtitles,
    audioTracks: List<String> = audioCodes,
    startPositionMs: Long = startMs,
    headers: Map<String, String> = this.headers,
    liveConfig: StreamSession? = this.liveConfig,
    fallback: MediaSpec? = this.fallback,
): MediaSpec = copy(url, live, subtitles, audioTracks, startPositionMs, headers, liveConfig, fallback)
