package v0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for Compose's SnapshotStateKt under its obfuscated name: `j` is mutableStateOf$default. */
public final class o3_2 {
    private o3_2() {
    }

    /** mutableStateOf$default: bit 2 of the mask takes the default (structural equality) policy. */
    @SuppressWarnings("unchecked")
    public static r1_2 j(Object value, SnapshotMutationPolicy<?> policy, int mask, Object marker) {
        SnapshotMutationPolicy<Object> used = (mask & 2) != 0 || policy == null
                ? SnapshotStateKt.structuralEqualityPolicy() : (SnapshotMutationPolicy<Object>) policy;
        return new r1_2.Of(SnapshotStateKt.mutableStateOf(value, used));
    }
}
