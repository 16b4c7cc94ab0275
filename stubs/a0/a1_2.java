package a0;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

/** Stand-in for Compose foundation's WindowInsetsPadding_androidKt under its obfuscated name: `a` is navigationBarsPadding. */
public final class a1_2 {
    private a1_2() {
    }

    public static Modifier a(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
