package a0;

/** Stand-in for Compose's RowScopeInstance under its second obfuscated name. */
public final class RowScopeInstance extends RowScope {
    public static final RowScopeInstance a = new RowScopeInstance();

    private RowScopeInstance() {
        super(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE);
    }
}
