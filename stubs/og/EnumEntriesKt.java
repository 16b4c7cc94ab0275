package og;

/** Stand-in for kotlin.enums.EnumEntriesKt under its obfuscated package: `a` is enumEntries. */
public final class EnumEntriesKt {
    private EnumEntriesKt() {
    }

    public static <E extends Enum<E>> EnumEntries a(E[] values) {
        return new EnumEntries(kotlin.enums.EnumEntriesKt.enumEntries(values));
    }
}
