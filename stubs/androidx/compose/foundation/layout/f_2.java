package androidx.compose.foundation.layout;

import compose.Holder;

/** Stand-in for Compose's BoxScopeInstance under its obfuscated name. */
public final class f_2 extends Holder {
    public static final f_2 a = new f_2();

    private f_2() {
        super(BoxScopeInstance.INSTANCE);
    }
}
