package m1;

import androidx.compose.ui.focus.FocusState;

import compose.Holder;

/** Stand-in for Compose's FocusState under its obfuscated name: `b` is isFocused. */
public final class l_2 extends Holder {
    public l_2(FocusState state) {
        super(state);
    }

    public boolean b() {
        return ((FocusState) value).isFocused();
    }
}
