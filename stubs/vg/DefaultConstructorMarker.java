package vg;

/** Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under its obfuscated package. */
public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
