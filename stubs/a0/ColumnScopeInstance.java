package a0;

import compose.Holder;

/** Stand-in for Compose's ColumnScopeInstance under its second obfuscated name (the value of {@link g_2}). */
public final class ColumnScopeInstance extends Holder {
    public static final ColumnScopeInstance a = new ColumnScopeInstance();

    private ColumnScopeInstance() {
        super(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);
    }
}
