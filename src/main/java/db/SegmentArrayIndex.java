package db;

import ea.c_2;

import eb.h_2;

/**
 * Index backed by a fixed segment table. Every segment is listed, so the counts ignore the
 * duration arguments and the first number is always 0.
 */
public final class SegmentArrayIndex implements SegmentIndex {
    private final c_2 segments;
    private final long timeOffsetUs;

    public SegmentArrayIndex(c_2 segments, long timeOffsetUs) {
        this.segments = segments;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public int getSegmentCount(long periodDurationUs) {
        return this.segments.a;
    }

    @Override
    public long getSegmentTimeUs(long segmentNum) {
        // Stored times include the offset, so it is subtracted here. findSegmentIndex adds it back
        // before lookup.
        return this.segments.e[(int) segmentNum] - this.timeOffsetUs;
    }

    @Override
    public long getSegmentDurationUs(long segmentNum, long periodDurationUs) {
        // Always returns Long.MIN_VALUE + 1, whatever the arguments.
        return -9223372036854775807L;
    }

    @Override
    public long findSegmentIndex(long timeUs, long durationUs) {
        return this.segments.a(timeUs + this.timeOffsetUs);
    }

    @Override
    public h_2 getSegmentRange(long number) {
        // The number is cast to int, so it must lie within the table or the array access throws.
        int i = (int) number;
        c_2 segmentData = this.segments;
        return new h_2(null, segmentData.c[i], segmentData.b[i]);
    }

    @Override
    public long getSegmentSize(long number, long durationUs) {
        return this.segments.d[(int) number];
    }

    @Override
    public int getEntryCount(long startPositionUs, long durationUs) {
        return this.segments.a;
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
