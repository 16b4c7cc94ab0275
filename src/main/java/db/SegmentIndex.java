/*
 * Declares the queries made about a stream's segments: count, start time, duration, byte range,
 * size, first number and lookup by time. Times are in microseconds. SegmentArrayIndex implements
 * it.
 */
package db;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

public interface SegmentIndex {
    long getSegmentSize(long number, long durationUs);
    long getFirstSegmentNumber(long timeUs, long durationUs);
    long getSegmentTimeUs(long segmentNum);
    long getSegmentDurationUs(long segmentNum, long periodDurationUs);
    RangedUri getSegmentRange(long number);
    long findSegmentIndex(long timeUs, long durationUs);
    boolean isExplicit();
    long getStartTimeUs();
    int getSegmentCount(long periodDurationUs);
    int getEntryCount(long startPositionUs, long durationUs);
}
