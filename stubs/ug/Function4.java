package ug;

/** Stand-in for Kotlin's Function4 under its obfuscated package: the same type as {@link r_2} (`k` is invoke). */
public interface Function4<P1, P2, P3, P4, R> extends r_2 {
}
