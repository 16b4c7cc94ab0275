package vg;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated name. */
public final class k_2 {
    private k_2() {
    }
}
