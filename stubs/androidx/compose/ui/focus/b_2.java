package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

import compose.Fn;

/** Stand-in for Compose's FocusChangedModifierKt under its obfuscated name: `a` is onFocusChanged. */
public final class b_2 {
    private b_2() {
    }

    public static Modifier a(Modifier modifier, ug.l_2 onFocusChanged) {
        return FocusChangedModifierKt.onFocusChanged(modifier, Fn.fn1(onFocusChanged));
    }
}
