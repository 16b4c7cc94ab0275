package v0;

import androidx.compose.runtime.Applier;

import compose.Holder;

/** Stand-in for Compose's Applier under its obfuscated name. */
public class f_2 extends Holder {
    f_2(Applier<?> applier) {
        super(applier);
    }
}
