package hg;

import compose.Fn;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Stand-in for Kotlin's LazyKt under its obfuscated name: `b` is lazy(initializer). */
public final class k_2 {
    private k_2() {
    }

    public static j_2 b(ug.a_2 initializer) {
        Lazy<Object> lazy = LazyKt.lazy(Fn.fn0(initializer));
        return new j_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
