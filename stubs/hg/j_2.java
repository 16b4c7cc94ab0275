package hg;

/** Stand-in for kotlin.Lazy under its obfuscated name; {@link k_2#b} makes one. */
public interface j_2 extends kotlin.Lazy<Object> {
}
