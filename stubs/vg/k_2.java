package vg;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name: only passed as null. */
public final class k_2 {
    private k_2() {
    }
}
