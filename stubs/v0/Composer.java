package v0;

/**
 * Stand-in for Compose's Composer under its second obfuscated name: the same type as {@link m_2},
 * handing back the values the library gives under this name's types.
 */
public interface Composer extends m_2 {
    Companion a = new Companion();

    /** Composer.Companion: `a()` is Composer.Empty. */
    final class Companion extends m_2.a_2 {
    }

    static Composer of(androidx.compose.runtime.Composer composer) {
        return (Composer) m_2.of(composer);
    }

    @Override
    default Composer r(int key) {
        return of(startRestartGroup(key));
    }

    @Override
    default ScopeUpdateScope y() {
        androidx.compose.runtime.ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new ScopeUpdateScope(scope);
    }

    @Override
    default Applier w() {
        return new Applier(getApplier());
    }

    @Override
    default CompositionLocalMap G() {
        return new CompositionLocalMap(getCurrentCompositionLocalMap());
    }
}
