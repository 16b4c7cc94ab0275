package ug;

/** Stand-in for Kotlin's Function2 under its obfuscated name: `n` is invoke; a plain interface (see ug.a_2). */
public interface p_2 {
    Object n(Object p1, Object p2);
}
