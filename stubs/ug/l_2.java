package ug;

/** Stand-in for Kotlin's Function1 under its obfuscated name: `a` is invoke; a plain interface (see ug.a_2). */
public interface l_2 {
    Object a(Object p1);
}
