package b0;

import androidx.compose.foundation.lazy.LazyItemScope;

import compose.Holder;

/** Stand-in for Compose's LazyItemScope under its obfuscated name. */
public class c_2 extends Holder {
    public c_2(LazyItemScope scope) {
        super(scope);
    }
}
