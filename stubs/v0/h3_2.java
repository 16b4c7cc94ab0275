package v0;

import androidx.compose.runtime.SnapshotLongStateKt;

/** Stand-in for Compose's SnapshotLongStateKt under its obfuscated name: `a` is mutableLongStateOf. */
public final class h3_2 {
    private h3_2() {
    }

    public static p1_2 a(long value) {
        return new p1_2.Of(SnapshotLongStateKt.mutableLongStateOf(value));
    }
}
