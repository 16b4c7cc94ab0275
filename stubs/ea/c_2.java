// Stands in for ExoPlayer 2's ChunkIndex under its obfuscated name, reading a real one.
package ea;

import com.google.android.exoplayer2.extractor.ChunkIndex;

public final class c_2 {
    /** length */
    public final int a;
    /** sizes */
    public final int[] b;
    /** offsets */
    public final long[] c;
    /** durationsUs */
    public final long[] d;
    /** timesUs */
    public final long[] e;
    private final ChunkIndex real;

    public c_2(ChunkIndex real) {
        this.real = real;
        this.a = real.length;
        this.b = real.sizes;
        this.c = real.offsets;
        this.d = real.durationsUs;
        this.e = real.timesUs;
    }

    /** getChunkIndex */
    public int a(long timeUs) {
        return real.getChunkIndex(timeUs);
    }
}
