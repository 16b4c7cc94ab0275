package v0;

/** Stand-in for Compose's MutableIntState under its second obfuscated name: the same type as {@link o1_2}. */
public interface MutableIntState extends o1_2 {
}
