package kg;

/** Stand-in for kotlin.comparisons.ComparisonsKt under its obfuscated package: `compareValues`. */
public final class ComparisonsKt {
    private ComparisonsKt() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }

    /** `d` is compareValues. */
    public static <T extends Comparable<?>> int d(T first, T second) {
        return compareValues(first, second);
    }
}
