package db;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

/**
 * Looks up segments by number or by time, with all time values in microseconds.
 */
public interface SegmentIndex {
    long getSegmentSize(long number, long totalSize);
    long getFirstSegmentNumber(long start, long end);
    long getSegmentTimeUs(long time);
    long getSegmentDurationUs(long duration, long number);
    RangedUri getSegmentRange(long start);
    long findSegmentIndex(long fragment, long count);
    boolean isExplicit();
    long getStartTimeUs();
    int getSegmentCount(long time);
    int getEntryCount(long count, long size);
}
