package app.digest;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * Orders MediaCodecInfo so goldfish-named decoders come last.
 */
public final class GoldfishLastComparator implements Comparator<MediaCodecInfo> {

    @Override
    public final int compare(MediaCodecInfo mediaCodecInfo, MediaCodecInfo mediaCodecInfo2) {
        Boolean firstIsGoldfish = StringsKt.contains(mediaCodecInfo.name, "goldfish", false);

        // compareValues puts false before true; equal flags return 0 and keep their order under a
        // stable sort.
        return ComparisonsKt.compareValues(firstIsGoldfish, StringsKt.contains(mediaCodecInfo2.name, "goldfish", false));
    }
}
