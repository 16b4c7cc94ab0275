// Stands in for ExoPlayer 2's Representation under its obfuscated name, reading a real one.
package eb;

import com.google.android.exoplayer2.source.dash.manifest.Representation;

public final class i_2 {
    /** baseUrl */
    public final String c;
    private final Representation real;

    public i_2(Representation real) {
        this.real = real;
        this.c = real.baseUrl;
    }

    /** getCacheKey */
    public String k() {
        return real.getCacheKey();
    }
}
