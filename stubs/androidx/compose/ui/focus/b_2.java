package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

import compose.Fn;

import h1.i_2;

/** Stand-in for Compose's FocusChangedModifierKt under its obfuscated name: `a` is onFocusChanged. */
public final class b_2 {
    private b_2() {
    }

    public static i_2 a(Modifier modifier, ug.l_2 onFocusChanged) {
        return i_2.of(FocusChangedModifierKt.onFocusChanged(i_2.real(modifier), Fn.fn1(onFocusChanged)));
    }
}
