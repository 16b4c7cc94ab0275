package og;

import compose.Holder;

/** Stand-in for kotlin.enums.EnumEntries under its obfuscated package, holding the real one. */
public final class EnumEntries extends Holder {
    EnumEntries(kotlin.enums.EnumEntries<?> entries) {
        super(entries);
    }
}
