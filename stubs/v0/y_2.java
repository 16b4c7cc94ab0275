package v0;

import androidx.compose.runtime.CompositionLocalMap;

import compose.Holder;

/** Stand-in for Compose's CompositionLocalMap under its obfuscated name. */
public class y_2 extends Holder {
    y_2(CompositionLocalMap map) {
        super(map);
    }
}
