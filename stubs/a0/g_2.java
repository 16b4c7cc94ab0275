package a0;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import compose.Holder;

/** Stand-in for Compose's ColumnScopeInstance under its obfuscated name. */
public final class g_2 extends Holder {
    public static final g_2 a = new g_2();

    private g_2() {
        super(ColumnScopeInstance.INSTANCE);
    }
}
