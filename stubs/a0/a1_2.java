package a0;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

import h1.i_2;

/** Stand-in for Compose foundation's WindowInsetsPadding_androidKt under its obfuscated name: `a` is navigationBarsPadding. */
public final class a1_2 {
    private a1_2() {
    }

    public static i_2 a(Modifier modifier) {
        return i_2.of(WindowInsetsPadding_androidKt.navigationBarsPadding(i_2.real(modifier)));
    }
}
