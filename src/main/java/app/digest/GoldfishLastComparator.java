/*
 * Orders codec infos so that names containing "goldfish" (case-sensitive) sort after all others,
 * by comparing the two contains results as Booleans, with false before true.
 */
package app.digest;

import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

public final class GoldfishLastComparator implements Comparator<MediaCodecInfo> {

    @Override
    public final int compare(MediaCodecInfo first, MediaCodecInfo second) {
        Boolean firstIsGoldfish = StringsKt.contains(first.name, "goldfish", false);

        return ComparisonsKt.compareValues(firstIsGoldfish, StringsKt.contains(second.name, "goldfish", false));
    }
}
