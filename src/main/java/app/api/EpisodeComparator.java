/*
 * Orders Episode objects ascending by their number, for sorting a series' episodes.
 */
package app.api;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EpisodeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Episode) obj).getNumber(), ((Episode) obj2).getNumber());
    }
}
