package v0;

/** Stand-in for Compose's MutableState under its second obfuscated name: the same type as {@link r1_2}. */
public interface MutableState extends r1_2 {
}
