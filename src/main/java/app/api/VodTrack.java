/*
 * Immutable record of one track of a resolved video: its content id, encode format, video format
 * and list of audio names. Only the audio list has a getter, and VodResolution.getAudio reads it
 * from the first track.
 */
package app.api;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VodTrack {
    private final String contentId;
    private final String encodeFormat;
    private final String videoFormat;
    /**
     * Must be non-null; the parser supplies it from the track's audio array.
     */
    private final List<String> audio;

    /**
     * All four arguments are checked for null; empty strings are accepted.
     */
    public VodTrack(String contentId, String encodeFormat, String videoFormat, List audio) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(encodeFormat, "encodeFormat");
        Intrinsics.checkNotNullParameter(videoFormat, "videoFormat");
        Intrinsics.checkNotNullParameter(audio, "audio");
        this.contentId = contentId;
        this.encodeFormat = encodeFormat;
        this.videoFormat = videoFormat;
        this.audio = audio;
    }

    public final List<String> getAudio() {
        return this.audio;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodTrack)) {
            return false;
        }
        VodTrack vodTrack = (VodTrack) obj;
        if (!Intrinsics.areEqual(this.contentId, vodTrack.contentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encodeFormat, vodTrack.encodeFormat)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoFormat, vodTrack.videoFormat)) {
            return false;
        }
        // List equality is order-sensitive, so tracks with the same audio names in a different
        // order are unequal.
        return Intrinsics.areEqual(this.audio, vodTrack.audio);
    }

    @Override
    public int hashCode() {
        // Folds the four fields with factor 31, in field order.
        return (((((this.contentId.hashCode() * 31) + this.encodeFormat.hashCode()) * 31) + this.videoFormat.hashCode()) * 31) + this.audio.hashCode();
    }

    @Override
    public String toString() {
        return "VodTrack(contentId=" + this.contentId + ", encodeFormat=" + this.encodeFormat + ", videoFormat=" + this.videoFormat + ", audio=" + this.audio + ")";
    }
}
