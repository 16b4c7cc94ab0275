package androidx.compose.ui.focus;

/** Stand-in for FocusProperties under its obfuscated name: `w` is setCanFocus. */
public interface i_2 extends FocusProperties {
    default void w(boolean canFocus) {
        setCanFocus(canFocus);
    }
}
