package compose;

/** A stand-in that holds a real library value under an obfuscated name; `real()` hands it back. */
public interface Real {
    Object real();

    /** Unwraps a stand-in, or returns any other value as it is. */
    static Object of(Object value) {
        return value instanceof Real ? ((Real) value).real() : value;
    }
}
