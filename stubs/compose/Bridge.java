/*
 * Checks five library types in order and wraps the first match; any other value, null included,
 * comes back unchanged.
 */
package compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

/** Wraps what the library hands back into this code under the obfuscated name the code expects. */
public final class Bridge {
    private Bridge() {
    }

    public static Object wrap(Object value) {
        if (value instanceof Composer) {
            return v0.m_2.of((Composer) value);
        }
        if (value instanceof RowScope) {
            return new a0.RowScope((RowScope) value);
        }
        if (value instanceof LazyItemScope) {
            return new b0.LazyItemScope((LazyItemScope) value);
        }
        if (value instanceof LazyListScope) {
            return new b0.LazyListScope((LazyListScope) value);
        }
        if (value instanceof PaddingValues) {
            return new a0.PaddingValues((PaddingValues) value);
        }
        return value;
    }
}
