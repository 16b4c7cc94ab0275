package db;

import eb.h_2;
import eb.i_2;

import vb.m_2;

public abstract class SegmentFormats {
    /**
     * Builds a format from the representation and one segment's info, and records the segment
     * count on it.
     */
    public static m_2 createFormat(i_2 representation, h_2 segmentInfo, int segmentCount) {
        return new m_2.b_2()
                .i(segmentInfo.b(representation.c))
                .h(segmentInfo.a)
                .g(segmentInfo.b)
                .f(representation.k())
                .b(segmentCount)
                .a();
    }
}
