/*
 * Describes a resolved video: a name, a stream URL, an expiry value, and three lists of tracks,
 * alternative copies and subtitles. VodResolutionParser builds it from a JSON object, turning each
 * array entry into a VodTrack, VodCopy or VodSubtitle; the static parse and the Companion both
 * lead to that one parser. The lists keep the order of the JSON arrays and are not sorted.
 * getAudio takes its answer from the first track only.
 */
package app.api;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VodResolution {
    public static final VodResolutionParser Companion = new VodResolutionParser(null);

    public static VodResolution parse(JSONObject o) {
        return Companion.parse(o);
    }
    private final String name;
    private final String streamUrl;
    /**
     * Taken as-is from expiresIn, and 0 when absent; nothing here interprets it.
     */
    private final long expiresIn;
    private final List<VodTrack> tracks;
    private final List<VodCopy> copies;
    private final List<VodSubtitle> subtitles;

    public VodResolution(String name, String streamUrl, long expiresIn, List tracks, List copies, List subtitles) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(streamUrl, "streamUrl");
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        Intrinsics.checkNotNullParameter(copies, "copies");
        Intrinsics.checkNotNullParameter(subtitles, "subtitles");
        this.name = name;
        this.streamUrl = streamUrl;
        this.expiresIn = expiresIn;
        this.tracks = tracks;
        this.copies = copies;
        this.subtitles = subtitles;
    }

    /**
     * Only the first track's audio list is returned; with no tracks the result is an empty list
     * rather than null, so callers can iterate it directly.
     */
    public final List<String> getAudio() {
        List<String> audio;
        VodTrack vodTrack = (VodTrack) CollectionsKt.firstOrNull((List) this.tracks);
        return (vodTrack == null || (audio = vodTrack.getAudio()) == null) ? CollectionsKt.emptyList() : audio;
    }

    public final List<VodCopy> getCopies() {
        return this.copies;
    }

    public final List<VodSubtitle> getSubtitles() {
        return this.subtitles;
    }

    public final List<VodTrack> getTracks() {
        return this.tracks;
    }

    public static final class VodResolutionParser {

        private VodResolutionParser() {
        }

        /**
         * Ignores the marker and delegates to the private constructor.
         */
        public VodResolutionParser(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /**
         * Requires a non-null object; each array is read through JsonArrays.getObjects and mapped
         * entry by entry into a new list.
         */
        public final VodResolution parse(JSONObject o) {
            Intrinsics.checkNotNullParameter(o, "o");
            // An absent name or streamUrl becomes an empty string and an absent expiresIn becomes
            // 0, so parsing does not stop on a missing key.
            String name = o.optString("name");
            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
            String streamUrl = o.optString("streamUrl");
            Intrinsics.checkNotNullExpressionValue(streamUrl, "optString(...)");
            long expiresIn = o.optLong("expiresIn");
            Iterable tracks = JsonArrays.getObjects(o.optJSONArray("tracks"));
            // The capacity follows the source size when it is a collection, otherwise 10.
            Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(tracks, 10));
            for (JSONObject trackObject : (Iterable<JSONObject>) tracks) {
                String contentId = trackObject.optString("contentId");
                Intrinsics.checkNotNullExpressionValue(contentId, "optString(...)");
                String encodeFormat = trackObject.optString("encodeFormat");
                Intrinsics.checkNotNullExpressionValue(encodeFormat, "optString(...)");
                String videoFormat = trackObject.optString("videoFormat");
                Intrinsics.checkNotNullExpressionValue(videoFormat, "optString(...)");
                // Each track keeps its own audio list from its audio array; getAudio later exposes
                // only the first track's list.
                List audio = JsonArrays.parseStrings(trackObject.optJSONArray("audio"));
                collection.add(new VodTrack(contentId, encodeFormat, videoFormat, audio));
            }
            List tracks2 = (List) collection;
            Iterable copies = JsonArrays.getObjects(o.optJSONArray("copies"));
            Collection collection2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(copies, 10));
            for (JSONObject copyObject : (Iterable<JSONObject>) copies) {
                // headers is read as an object; when it is absent or not an object, the copy gets
                // an empty map.
                JSONObject headersObject = copyObject.optJSONObject("headers");
                String url = copyObject.optString("url");
                Intrinsics.checkNotNullExpressionValue(url, "optString(...)");
                Map headers = null;
                if (headersObject != null) {
                    Iterator<String> keys = headersObject.keys();
                    if (keys != null) {
                        Intrinsics.checkNotNull(keys);
                        Sequence<String> keySequence = SequencesKt.asSequence(keys);
                        if (keySequence != null) {
                            // LinkedHashMap keeps the header keys in the order the JSON object
                            // yields them.
                            LinkedHashMap headerMap = new LinkedHashMap();
                            Iterator<String> it = keySequence.iterator();
                            while (it.hasNext()) {
                                String next = it.next();
                                // Each value is read with optString, so a non-string value is
                                // stored as its text; for example, 5 becomes "5".
                                headerMap.put(next, headersObject.optString(next));
                            }
                            headers = headerMap;
                        }
                    }
                }
                // Covers every path above that left headers null, so VodCopy always receives a
                // non-null map.
                if (headers == null) {
                    headers = MapsKt.emptyMap();
                }
                String encodeFormat2 = copyObject.optString("encodeFormat");
                Intrinsics.checkNotNullExpressionValue(encodeFormat2, "optString(...)");
                collection2.add(new VodCopy(url, headers, encodeFormat2));
            }
            List copies2 = (List) collection2;
            Iterable subtitles = JsonArrays.getObjects(o.optJSONArray("subtitles"));
            Collection collection3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(subtitles, 10));
            for (JSONObject subtitleObject : (Iterable<JSONObject>) subtitles) {
                String language = subtitleObject.optString("language");
                Intrinsics.checkNotNullExpressionValue(language, "optString(...)");
                // A subtitle without fileType defaults to srt; language and url default to empty
                // strings.
                String ft = subtitleObject.optString("fileType", "srt");
                Intrinsics.checkNotNullExpressionValue(ft, "optString(...)");
                String url2 = subtitleObject.optString("url");
                Intrinsics.checkNotNullExpressionValue(url2, "optString(...)");
                collection3.add(new VodSubtitle(language, ft, url2));
            }
            // The three lists are passed in JSON order; none is sorted, unlike the lists in
            // SeriesDetail.
            return new VodResolution(name, streamUrl, expiresIn, tracks2, copies2, (List) collection3);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodResolution)) {
            return false;
        }
        VodResolution vodResolution = (VodResolution) obj;
        if (!Intrinsics.areEqual(this.name, vodResolution.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamUrl, vodResolution.streamUrl)) {
            return false;
        }
        // expiresIn is compared by value, so two resolutions that differ only in expiry are
        // unequal.
        if (this.expiresIn != vodResolution.expiresIn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tracks, vodResolution.tracks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.copies, vodResolution.copies)) {
            return false;
        }
        return Intrinsics.areEqual(this.subtitles, vodResolution.subtitles);
    }

    @Override
    public int hashCode() {
        // All six fields are folded in with factor 31, in declaration order.
        return (((((((((this.name.hashCode() * 31) + this.streamUrl.hashCode()) * 31) + Long.hashCode(this.expiresIn)) * 31) + this.tracks.hashCode()) * 31) + this.copies.hashCode()) * 31) + this.subtitles.hashCode();
    }

    @Override
    public String toString() {
        return "VodResolution(name=" + this.name + ", streamUrl=" + this.streamUrl + ", expiresIn=" + this.expiresIn + ", tracks=" + this.tracks + ", copies=" + this.copies + ", subtitles=" + this.subtitles + ")";
    }
}
