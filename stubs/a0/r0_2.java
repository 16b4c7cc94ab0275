package a0;

import androidx.compose.foundation.layout.RowScopeInstance;

/** Stand-in for Compose's RowScopeInstance under its obfuscated name. */
public final class r0_2 extends q0_2 {
    public static final r0_2 a = new r0_2();

    private r0_2() {
        super(RowScopeInstance.INSTANCE);
    }
}
