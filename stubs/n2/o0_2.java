package n2;

import androidx.compose.ui.text.TextStyle;

import compose.Holder;

/** Stand-in for Compose's TextStyle under its obfuscated name. */
public final class o0_2 extends Holder {
    public o0_2(TextStyle style) {
        super(style);
    }
}
