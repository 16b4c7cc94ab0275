package ug;

/** Stand-in for Kotlin's Function4 under its obfuscated name: `k` is invoke; a plain interface (see ug.a_2). */
public interface r_2 {
    Object k(Object p1, Object p2, Object p3, Object p4);
}
