package ug;

/** Stand-in for Kotlin's Function3 under its obfuscated name: `g` is invoke; a plain interface (see ug.a_2). */
public interface q_2 {
    Object g(Object p1, Object p2, Object p3);
}
