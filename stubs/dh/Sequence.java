package dh;

import java.util.Iterator;

/** Stand-in for kotlin.sequences.Sequence under its obfuscated package. */
public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
    @Override
    Iterator<T> iterator();
}
