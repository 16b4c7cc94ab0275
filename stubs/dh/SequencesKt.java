package dh;

import java.util.Iterator;

/** Stand-in for kotlin.sequences.SequencesKt under its obfuscated package: `asSequence` of an iterator. */
public final class SequencesKt {
    private SequencesKt() {
    }

    public static <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        kotlin.sequences.Sequence<T> real = kotlin.sequences.SequencesKt.asSequence(iterator);
        return real::iterator;
    }
}
