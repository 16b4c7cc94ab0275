/*
 * Builds the ExoPlayer DataSpec for fetching one segment. It sets the segment URI resolved against
 * the representation's base URL, the segment's byte start and length, the representation's cache
 * key and the caller's flags.
 */
package db;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;
import com.google.android.exoplayer2.source.dash.manifest.Representation;
import com.google.android.exoplayer2.upstream.DataSpec;

public abstract class SegmentFormats {
    /**
     * Builds the data spec of one segment of the representation, with the given flags.
     */
    public static DataSpec buildDataSpec(Representation representation, RangedUri segmentInfo, int flags) {
        return new DataSpec.Builder()
                .setUri(segmentInfo.resolveUri(representation.baseUrl))
                .setPosition(segmentInfo.start)
                .setLength(segmentInfo.length)
                .setKey(representation.getCacheKey())
                .setFlags(flags)
                .build();
    }
}
