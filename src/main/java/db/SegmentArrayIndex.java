/*
 * Answers segment queries for a stream whose segments are all listed up front in an ExoPlayer
 * ChunkIndex, shifting times by a fixed offset in microseconds. Segment numbers are plain array
 * indices from 0, so each per-segment query reads one position of the index's parallel arrays.
 * Most period and duration arguments are ignored.
 */
package db;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ChunkIndex;
import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

public final class SegmentArrayIndex implements SegmentIndex {
    private final ChunkIndex segments;
    private final long timeOffsetUs;

    public SegmentArrayIndex(ChunkIndex segments, long timeOffsetUs) {
        this.segments = segments;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public int getSegmentCount(long periodDurationUs) {
        return this.segments.length;
    }

    @Override
    public long getSegmentTimeUs(long segmentNum) {
        // Stored times are shifted back by the offset, and findSegmentIndex adds it again. With an
        // offset of 1000, a stored 5000 reports 4000, and a lookup at 4000 searches for 5000.
        return this.segments.timesUs[(int) segmentNum] - this.timeOffsetUs;
    }

    @Override
    public long getSegmentDurationUs(long segmentNum, long periodDurationUs) {
        // Always unset, whatever the arguments.
        return C.TIME_UNSET;
    }

    @Override
    public long findSegmentIndex(long timeUs, long durationUs) {
        return this.segments.getChunkIndex(timeUs + this.timeOffsetUs);
    }

    @Override
    public RangedUri getSegmentRange(long number) {
        // The long is narrowed to int, and a number outside 0 to length - 1 throws
        // ArrayIndexOutOfBoundsException when the arrays are read.
        int i = (int) number;
        ChunkIndex segmentData = this.segments;
        // The reference string is null, so only the offset and size from the index describe the
        // segment's byte range.
        return new RangedUri(null, segmentData.offsets[i], segmentData.sizes[i]);
    }

    @Override
    public long getSegmentSize(long number, long durationUs) {
        return this.segments.durationsUs[(int) number];
    }

    @Override
    public int getEntryCount(long startPositionUs, long durationUs) {
        return this.segments.length;
    }

    @Override
    public long getFirstSegmentNumber(long timeUs, long durationUs) {
        return 0L;
    }

    @Override
    public long getStartTimeUs() {
        return 0L;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }
}
