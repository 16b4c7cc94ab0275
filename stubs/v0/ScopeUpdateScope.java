package v0;

/** Stand-in for Compose's ScopeUpdateScope under its second obfuscated name: the same as {@link y2_2}. */
public final class ScopeUpdateScope extends y2_2 {
    ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        super(scope);
    }

    @SuppressWarnings("rawtypes")
    public void a(ug.Function2 block) {
        a(ug.Function2.of(block));
    }
}
