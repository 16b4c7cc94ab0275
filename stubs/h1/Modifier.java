package h1;

/**
 * Stand-in for Compose's Modifier under its second obfuscated name: the type {@link i_2} extends;
 * `a_5` is Modifier.Companion.
 */
public interface Modifier extends androidx.compose.ui.Modifier {
    Companion a_5 = new Companion();

    /** Modifier.Companion under this name. */
    final class Companion extends i_2.Of {
        Companion() {
            super(androidx.compose.ui.Modifier.Companion);
        }
    }
}
