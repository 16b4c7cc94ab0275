/*
 * Holds one download record as an immutable value: ids, title, poster, status, byte counts, audio
 * and subtitle tracks, last error, attempt count and creation time. Every field is final, so a
 * change is made by building a new instance through copy or the masked copy$default, and callers
 * replace the record rather than edit it. toJson writes the record under keys such as titulo and
 * estado, and Companion.fromJson reads the same keys back. getPercent turns bytes and total into a
 * clamped 0 to 100 figure.
 */
package app.downloads;

import kotlin.ranges.RangesKt;

import kotlin.text.StringsKt;

import hg.Result;
import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Descarga {

    /*
      Representa un item persistido en el producto descargas.
     */

    public static final Companion companion = new Companion(null);
    /**
     * Key under which DescargaManager stores the record, and the base of its .ts and .ts.part file
     * names.
     */
    private final String contentId;
    /**
     * The only reference field the constructor lets be null; toJson writes null as "" and fromJson
     * turns a blank value back into null.
     */
    private final String seriesContentId;
    private final String title;
    private final String poster;
    private final DownloadStatus state;
    /**
     * Bytes received so far; together with total it drives getPercent.
     */
    private final long bytes;
    /**
     * Expected size in bytes; zero or less makes getPercent report 0.
     */
    private final long total;
    private final List audio;
    private final List subtitles;
    private final String error;
    /**
     * Attempt counter; requeuing through add or ReanudarCambio resets it to 0.
     */
    private final int attempts;
    /**
     * Creation time in epoch milliseconds. The masked constructor fills it with the current time,
     * but fromJson reads 0 when the key is absent.
     */
    private final long created;

    /**
     * Every reference argument except seriesContentId is checked for null, and the check fails
     * with an exception naming the parameter (titulo, estado and so on).
     */
    public Descarga(String contentId, String seriesContentId, String title, String poster, DownloadStatus state, long bytes, long total, List audio, List subtitles, String error, int attempts, long created) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(title, "titulo");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(state, "estado");
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(subtitles, "subtitulos");
        Intrinsics.checkNotNullParameter(error, "error");
        this.contentId = contentId;
        this.seriesContentId = seriesContentId;
        this.title = title;
        this.poster = poster;
        this.state = state;
        this.bytes = bytes;
        this.total = total;
        this.audio = audio;
        this.subtitles = subtitles;
        this.error = error;
        this.attempts = attempts;
        this.created = created;
    }

    /**
     * Each set bit in mask keeps the original's field instead of the argument: 1 contentId, 2
     * seriesContentId, 4 title, 8 poster, 16 state, 32 bytes, 64 total, 128 audio, 256 subtitles,
     * 512 error, 1024 attempts, 2048 created. For example, 3567 leaves only bits 16 and 512 clear,
     * so only state and error are taken from the arguments.
     */
    public static Descarga copy$default(Descarga descarga, String contentId, String seriesContentId, String title, String poster, DownloadStatus state, long bytes, long total, List audio, List subtitles, String error, int attempts, long created, int mask, Object marker) {
        return descarga.copy((mask & 1) != 0 ? descarga.contentId : contentId, (mask & 2) != 0 ? descarga.seriesContentId : seriesContentId, (mask & 4) != 0 ? descarga.title : title, (mask & 8) != 0 ? descarga.poster : poster, (mask & 16) != 0 ? descarga.state : state, (mask & 32) != 0 ? descarga.bytes : bytes, (mask & 64) != 0 ? descarga.total : total, (mask & 128) != 0 ? descarga.audio : audio, (mask & 256) != 0 ? descarga.subtitles : subtitles, (mask & 512) != 0 ? descarga.error : error, (mask & 1024) != 0 ? descarga.attempts : attempts, (mask & 2048) != 0 ? descarga.created : created);
    }

    public final Descarga copy(String contentId, String seriesContentId, String title, String poster, DownloadStatus state, long bytes, long total, List audio, List subtitles, String error, int attempts, long created) {
        Intrinsics.checkNotNullParameter(contentId, "contentId");
        Intrinsics.checkNotNullParameter(title, "titulo");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(state, "estado");
        Intrinsics.checkNotNullParameter(audio, "audio");
        Intrinsics.checkNotNullParameter(subtitles, "subtitulos");
        Intrinsics.checkNotNullParameter(error, "error");
        return new Descarga(contentId, seriesContentId, title, poster, state, bytes, total, audio, subtitles, error, attempts, created);
    }

    public final List getAudio() {
        return this.audio;
    }

    public final long getBytes() {
        return this.bytes;
    }

    public final String getContentId() {
        return this.contentId;
    }

    /**
     * Compares all twelve fields. state is compared by reference, which works because enum
     * constants are single instances.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Descarga)) {
            return false;
        }
        Descarga descarga = (Descarga) obj;
        if (!Intrinsics.areEqual(this.contentId, descarga.contentId)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.seriesContentId, descarga.seriesContentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, descarga.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, descarga.poster)) {
            return false;
        }
        if (this.state != descarga.state) {
            return false;
        }
        if (this.bytes != descarga.bytes) {
            return false;
        }
        if (this.total != descarga.total) {
            return false;
        }
        if (!Intrinsics.areEqual(this.audio, descarga.audio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitles, descarga.subtitles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, descarga.error)) {
            return false;
        }
        if (this.attempts != descarga.attempts) {
            return false;
        }
        return this.created == descarga.created;
    }

    public final long getCreated() {
        return this.created;
    }

    public final String getError() {
        return this.error;
    }

    public final DownloadStatus getState() {
        return this.state;
    }

    /**
     * Alias of getState; getProgress and getTotalBytes below are aliases of the same kind.
     */
    public final DownloadStatus getStatus() {
        return getState();
    }

    @Override
    public int hashCode() {
        // Folds the same twelve fields as equals with a multiplier of 31, counting a null series
        // id as 0, so equal records always produce equal hashes.
        int result = this.contentId.hashCode() * 31;
        String series = this.seriesContentId;
        return ((((((((((result + (series == null ? 0 : series.hashCode())) * 31 + this.title.hashCode()) * 31 + this.poster.hashCode()) * 31
                + this.state.hashCode()) * 31 + Long.hashCode(this.bytes)) * 31 + Long.hashCode(this.total)) * 31 + this.audio.hashCode()) * 31
                + this.subtitles.hashCode()) * 31 + this.error.hashCode()) * 31 + Integer.hashCode(this.attempts)) * 31 + Long.hashCode(this.created);
    }

    public final int getAttempts() {
        return this.attempts;
    }

    /**
     * Queued or downloading. The manager relies on this to refuse a duplicate add, to choose
     * getFirstActive and, through PausarCambio, to decide what can be paused.
     */
    public final boolean isInProgress() {
        return this.state == DownloadStatus.EN_COLA || this.state == DownloadStatus.DESCARGANDO;
    }

    /**
     * Integer percentage of bytes over total. For example, 750 of 1000 gives 75, and 999 of 1000
     * gives 99 because the division truncates.
     */
    public final int getPercent() {
        if (this.total > 0) {
            // The clamp caps overshoot: 1500 of 1000 computes 150 and returns 100.
            return RangesKt.coerceIn((int) ((this.bytes * 100) / this.total), 0, 100);
        }
        return 0;
    }

    public final int getProgress() {
        return getPercent();
    }

    public final String getPoster() {
        return this.poster;
    }

    public final String getSeriesContentId() {
        return this.seriesContentId;
    }

    public final List<SubtitleTrack> getSubtitles() {
        return this.subtitles;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getTotal() {
        return this.total;
    }

    public final long getTotalBytes() {
        return getTotal();
    }

    /**
     * Builds a flat JSONObject that Companion.fromJson can read back. Subtitles become objects
     * with language and archivo keys, the audio list becomes a JSONArray, and the status is stored
     * by its constant name.
     */
    public final JSONObject toJson() {
        try {
            List list = this.subtitles;
            // Pre-sizes the list to the number of subtitles.
            ArrayList tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                SubtitleTrack subtitleTrack = (SubtitleTrack) it.next();
                tracks.add(new JSONObject().put("language", subtitleTrack.getLanguage()).put("archivo", subtitleTrack.getArchivo()));
            }
            // A null series id is written as "" because fromJson treats a blank value as absent.
            JSONObject json = new JSONObject().put("contentId", this.contentId).put("seriesContentId", this.seriesContentId != null ? this.seriesContentId : "").put("titulo", this.title).put("poster", this.poster).put("estado", this.state.name()).put("bytes", this.bytes).put("total", this.total).put("audio", new JSONArray(this.audio)).put("subtitulos", new JSONArray(tracks)).put("error", this.error).put("intentos", this.attempts).put("creada", this.created);
            Intrinsics.checkNotNullExpressionValue(json, "put(...)");
            return json;
        } catch (Throwable e) {
            // The throwable is passed on unchanged, so callers get the original exception type and
            // not a wrapper.
            throw rethrow(e);
        }
    }

    @Override
    public String toString() {
        // Field labels match the JSON keys, which makes logged values easy to compare with stored
        // ones.
        StringBuilder sb = new StringBuilder("Descarga(contentId=");
        sb.append(this.contentId);
        sb.append(", seriesContentId=");
        sb.append(this.seriesContentId);
        sb.append(", titulo=");
        sb.append(this.title);
        sb.append(", poster=");
        sb.append(this.poster);
        sb.append(", estado=");
        sb.append(this.state);
        sb.append(", bytes=");
        sb.append(this.bytes);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", audio=");
        sb.append(this.audio);
        sb.append(", subtitulos=");
        sb.append(this.subtitles);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", intentos=");
        sb.append(this.attempts);
        sb.append(", creada=");
        sb.append(this.created);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Defaulting constructor. Each set bit from 32 to 2048 replaces its argument with a default: 0
     * bytes, 0 total, empty audio, empty subtitles, "" error, 0 attempts, current time.
     * DescargaManager.add passes 3968 (128+256+512+1024+2048), so it keeps the given byte counts
     * and defaults the rest.
     */
    public Descarga(String contentId, String seriesContentId, String title, String poster, DownloadStatus state, long bytes, long total, List audio, List subtitles, String error, int attempts, long created, int mask, DefaultConstructorMarker marker) {
        this(contentId, seriesContentId, title, poster, state, (mask & 32) != 0 ? 0L : bytes, (mask & 64) != 0 ? 0L : total, (mask & 128) != 0 ? CollectionsKt.emptyList() : audio, (mask & 256) != 0 ? CollectionsKt.emptyList() : subtitles, (mask & 512) != 0 ? "" : error, (mask & 1024) != 0 ? 0 : attempts, (mask & 2048) != 0 ? System.currentTimeMillis() : created);
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so nothing is converted. The
        // RuntimeException return type only lets callers write throw rethrow(e) so the compiler
        // sees that the branch ends.
        throw (T) thrown;
    }

    /**
     * Holds the JSON reader. The marker constructor just delegates to the private no-argument one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Reads the keys that toJson writes. org.json's opt getters return "" for missing strings
         * and 0 for missing numbers, so a sparse object still yields a record: for example, a
         * missing creada gives created 0.
         */
        public final Descarga fromJson(JSONObject json) {
            Intrinsics.checkNotNullParameter(json, "o");
            String contentId = json.optString("contentId");
            Intrinsics.checkNotNullExpressionValue(contentId, "optString(...)");
            String seriesContentId = json.optString("seriesContentId");
            Intrinsics.checkNotNull(seriesContentId);
            // Turns the "" written for a null series id, or any whitespace-only value, back into
            // null.
            if (StringsKt.isBlank(seriesContentId)) {
                seriesContentId = null;
            }
            String title = json.optString("titulo");
            Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
            String poster = json.optString("poster");
            Intrinsics.checkNotNullExpressionValue(poster, "optString(...)");
            Object stateResult;
            try {
                Result.Companion resultCompanion = Result.Companion;
                String estado = json.optString("estado");
                Intrinsics.checkNotNullExpressionValue(estado, "optString(...)");
                // valueOf throws for any string that is not a constant name, including the "" that
                // optString returns for a missing key. The catch below records that throwable
                // through createFailure.
                stateResult = Result.b(DownloadStatus.valueOf(estado));
            } catch (Throwable th) {
                Result.Companion resultCompanion = Result.Companion;
                stateResult = Result.b(ResultKt.createFailure(th));
            }
            // Unknown or missing states are read as ERROR.
            DownloadStatus fallback = DownloadStatus.ERROR;
            DownloadStatus state = (DownloadStatus) (Result.f(stateResult) ? fallback : stateResult);
            long bytes = json.optLong("bytes");
            long total = json.optLong("total");
            JSONArray audioArray = json.optJSONArray("audio");
            List audio = null;
            List subtitles = null;
            // A missing or non-array audio value leaves audio null, and the check below replaces
            // it with an empty list.
            if (audioArray != null) {
                int length = audioArray.length();
                ArrayList audioList = new ArrayList(length);
                for (int i = 0; i < length; i++) {
                    audioList.add(audioArray.optString(i));
                }
                audio = audioList;
            }
            if (audio == null) {
                audio = CollectionsKt.emptyList();
            }
            JSONArray subtitlesArray = json.optJSONArray("subtitulos");
            // Each entry's language and archivo strings become one SubtitleTrack, in array order.
            // A missing subtitulos array gives an empty list.
            if (subtitlesArray != null) {
                ArrayList subtitleObjects = new ArrayList(subtitlesArray.length());
                for (int i = 0; i < subtitlesArray.length(); i++) {
                    subtitleObjects.add(subtitlesArray.optJSONObject(i));
                }
                ArrayList tracks = new ArrayList(CollectionsKt.collectionSizeOrDefault(subtitleObjects, 10));
                Iterator it = subtitleObjects.iterator();
                while (it.hasNext()) {
                    JSONObject subtitle = (JSONObject) it.next();
                    String language = subtitle.optString("language");
                    Intrinsics.checkNotNullExpressionValue(language, "optString(...)");
                    String archivo = subtitle.optString("archivo");
                    Intrinsics.checkNotNullExpressionValue(archivo, "optString(...)");
                    tracks.add(new SubtitleTrack(language, archivo));
                }
                subtitles = tracks;
            }
            if (subtitles == null) {
                subtitles = CollectionsKt.emptyList();
            }
            // error and intentos fall back to "" and 0 when absent.
            return new Descarga(contentId, seriesContentId, title, poster, state, bytes, total, audio, subtitles, json.optString("error"), json.optInt("intentos"), json.optLong("creada"));
        }

        private Companion() {
        }
    }
}
