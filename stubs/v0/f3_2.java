package v0;

import androidx.compose.runtime.SnapshotIntStateKt;

/** Stand-in for Compose's SnapshotIntStateKt under its obfuscated name: `a` is mutableIntStateOf. */
public final class f3_2 {
    private f3_2() {
    }

    public static o1_2 a(int value) {
        return new o1_2.Of(SnapshotIntStateKt.mutableIntStateOf(value));
    }
}
