/*
 * Orders Season objects ascending by season number; objects of any other type make the casts fail.
 */
package app.api;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SeasonComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Season) obj).getNumber(), ((Season) obj2).getNumber());
    }
}
