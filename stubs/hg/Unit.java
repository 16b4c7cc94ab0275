package hg;

import compose.Holder;

/** Stand-in for kotlin.Unit under its obfuscated package: `a` and INSTANCE are the one value, handed on as kotlin.Unit. */
public final class Unit extends Holder {
    public static final Unit a = new Unit();
    public static final Unit INSTANCE = a;

    private Unit() {
        super(kotlin.Unit.INSTANCE);
    }
}
