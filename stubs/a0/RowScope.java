package a0;

/** Stand-in for Compose's RowScope under its second obfuscated name: the same as {@link q0_2} (`b` weight$default). */
public class RowScope extends q0_2 {
    public RowScope(androidx.compose.foundation.layout.RowScope scope) {
        super(scope);
    }
}
