package ug;

/** Stand-in for Kotlin's Function0 under its obfuscated package: the same type as {@link a_2} (`c` is invoke). */
public interface Function0<R> extends a_2 {
}
