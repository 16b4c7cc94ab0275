// Stands in for ExoPlayer 2's DataSpec (and b_2 for its Builder) under the obfuscated names, holding a real one.
package vb;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class m_2 {
    /** The real DataSpec. */
    public final DataSpec real;

    m_2(DataSpec real) {
        this.real = real;
    }

    public static final class b_2 {
        private final DataSpec.Builder real = new DataSpec.Builder();

        /** setUri */
        public b_2 i(Uri uri) {
            real.setUri(uri);
            return this;
        }

        /** setPosition */
        public b_2 h(long position) {
            real.setPosition(position);
            return this;
        }

        /** setLength */
        public b_2 g(long length) {
            real.setLength(length);
            return this;
        }

        /** setKey */
        public b_2 f(String key) {
            real.setKey(key);
            return this;
        }

        /** setFlags */
        public b_2 b(int flags) {
            real.setFlags(flags);
            return this;
        }

        /** build */
        public m_2 a() {
            return new m_2(real.build());
        }
    }
}
