// Stands in for ExoPlayer 2's RangedUri under its obfuscated name, handing on to a real one.
package eb;

import android.net.Uri;

import com.google.android.exoplayer2.source.dash.manifest.RangedUri;

public final class h_2 {
    /** start */
    public final long a;
    /** length */
    public final long b;
    private final RangedUri real;

    public h_2(String referenceUri, long start, long length) {
        this.real = new RangedUri(referenceUri, start, length);
        this.a = start;
        this.b = length;
    }

    /** resolveUri */
    public Uri b(String baseUri) {
        return real.resolveUri(baseUri);
    }
}
