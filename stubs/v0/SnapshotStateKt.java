package v0;

/**
 * Stand-in for Compose's SnapshotStateKt under its second obfuscated name: `j` of {@link o3_2}
 * (mutableStateOf$default).
 */
public final class SnapshotStateKt {
    private SnapshotStateKt() {
    }

    public static r1_2 j(Object value, androidx.compose.runtime.SnapshotMutationPolicy<?> policy, int mask, Object marker) {
        return o3_2.j(value, policy, mask, marker);
    }
}
