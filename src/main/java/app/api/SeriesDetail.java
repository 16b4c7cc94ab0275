/*
 * Holds a series built from a JSON object: its main content item, its episodes and its seasons.
 * parse, reached either through the static method or through the Companion, reads the object once
 * and hands the three parts to the constructor. Both lists arrive already sorted ascending by
 * number, using EpisodeComparator and SeasonComparator. The item may be null, while both lists
 * must be non-null.
 */
package app.api;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SeriesDetail {
    /**
     * Shared parser instance; the static parse below only forwards to it.
     */
    public static final SeriesDetailParser Companion = new SeriesDetailParser(null);

    public static SeriesDetail parse(JSONObject o) {
        return Companion.parse(o);
    }
    private final ContentItem item;
    private final List<Episode> episodes;
    private final List<Season> seasons;

    public SeriesDetail(ContentItem item, List episodes, List seasons) {
        Intrinsics.checkNotNullParameter(episodes, "episodes");
        Intrinsics.checkNotNullParameter(seasons, "seasons");
        this.item = item;
        this.episodes = episodes;
        this.seasons = seasons;
    }

    public final List<Episode> getEpisodes() {
        return this.episodes;
    }

    public final ContentItem getItem() {
        return this.item;
    }

    public final List<Season> getSeasons() {
        return this.seasons;
    }

    public static final class SeriesDetailParser {

        private SeriesDetailParser() {
        }

        /**
         * The marker argument is ignored; this public constructor only delegates to the private
         * one so that the Companion field can be created.
         */
        public SeriesDetailParser(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final SeriesDetail parse(JSONObject o) {
            Intrinsics.checkNotNullParameter(o, "o");
            JSONObject itemObject = o.optJSONObject("item");
            ContentItem contentItem = null;
            if (itemObject != null) {
                ContentItem contentItem2 = ContentItem.Companion.parse(itemObject);
                // The item stays null when the item key is absent, when ContentItem parsing gives
                // null, or when the item is flagged as adult content.
                if (contentItem2 != null && !contentItem2.isAdultContent()) {
                    contentItem = contentItem2;
                }
            }
            Iterable episodes = JsonArrays.getObjects(o.optJSONArray("episodes"));
            // The size of the source is used as the capacity when it is a collection, otherwise
            // 10.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(episodes, 10));
            for (JSONObject episodeObject : (Iterable<JSONObject>) episodes) {
                // Missing fields become empty strings, and a missing seriesNumber becomes 0, so
                // such episodes sort first.
                String contentId = episodeObject.optString("contentId");
                Intrinsics.checkNotNullExpressionValue(contentId, "optString(...)");
                String name = episodeObject.optString("name");
                Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                int number = episodeObject.optInt("seriesNumber");
                String duration = episodeObject.optString("duration");
                Intrinsics.checkNotNullExpressionValue(duration, "optString(...)");
                collection.add(new Episode(contentId, name, number, duration));
            }
            // The sort keeps JSON order among episodes that share a number; for example, numbers
            // 3, 1, 3 become 1, 3, 3, with the two 3s in their original order.
            List episodes2 = CollectionsKt.sortedWith((Iterable) collection, new EpisodeComparator());
            Iterable seasons = JsonArrays.getObjects(o.optJSONArray("seasons"));
            Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(seasons, 10));
            for (JSONObject seasonObject : (Iterable<JSONObject>) seasons) {
                String contentId2 = seasonObject.optString("contentId");
                Intrinsics.checkNotNullExpressionValue(contentId2, "optString(...)");
                // Seasons read their number from seasonNumber, not from seriesNumber as episodes
                // do; a missing one becomes 0.
                int number2 = seasonObject.optInt("seasonNumber");
                collection2.add(new Season(contentId2, number2));
            }
            return new SeriesDetail(contentItem, episodes2, CollectionsKt.sortedWith((Iterable) collection2, new SeasonComparator()));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeriesDetail)) {
            return false;
        }
        SeriesDetail seriesDetail = (SeriesDetail) obj;
        if (!Intrinsics.areEqual(this.item, seriesDetail.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodes, seriesDetail.episodes)) {
            return false;
        }
        return Intrinsics.areEqual(this.seasons, seriesDetail.seasons);
    }

    @Override
    public int hashCode() {
        ContentItem contentItem = this.item;
        // A null item counts as 0 in the hash.
        return ((((contentItem == null ? 0 : contentItem.hashCode()) * 31) + this.episodes.hashCode()) * 31) + this.seasons.hashCode();
    }

    @Override
    public String toString() {
        return "SeriesDetail(item=" + this.item + ", episodes=" + this.episodes + ", seasons=" + this.seasons + ")";
    }
}
