package ug;

/**
 * Stand-in for Kotlin's Function0 under its obfuscated name: `c()` is invoke. A plain interface,
 * since decompiled lambdas also declare a typed invoke; stand-ins adapt it where it meets Kotlin.
 */
public interface a_2 {
    Object c();
}
