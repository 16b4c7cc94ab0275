/*
 * Holds one home collection parsed from JSON: an id, name, alias, type and a preview list of
 * content items. parse reads each field with the JSONObject opt getters, so missing keys become 0
 * or empty strings. It builds the preview through JsonArrays.parseItems and keeps only items whose
 * type is not exactly "trailer". copy$default backs copies with defaulted arguments through a
 * bitmask, and equality and hashing cover all five fields.
 */
package app.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Columna (colección) del home.
 * Al parsear descarta del preview los items de tipo {@code trailer}.
 */
public final class Column {

    public static final Companion Companion = new Companion(null);

    public static Column parse(JSONObject o) {
        return Companion.parse(o);
    }

    private final int    columnId;
    private final String name;
    private final String alias;
    private final String type;
    /**
     * A raw list that holds ContentItem values in JSON order with the trailers removed. The
     * constructor stores the reference it is given.
     */
    private final List preview;

    public Column(int columnId, String name, String alias, String type, List preview) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(preview, "preview");
        this.columnId = columnId;
        this.name = name;
        this.alias = alias;
        this.type = type;
        this.preview = preview;
    }

    /** Copia con valores por defecto: cada bit de {@code mask} toma el valor de {@code column}. */
    public static Column copy$default(Column column, int columnId, String name, String alias, String type,
            List preview, int mask, Object marker) {
        // A set bit keeps the field from column, and a clear bit takes the argument. For example,
        // mask 0x1E keeps name, alias, type and preview and replaces only columnId.
        return column.copy((mask & 1) != 0 ? column.columnId : columnId, (mask & 2) != 0 ? column.name : name,
                (mask & 4) != 0 ? column.alias : alias, (mask & 8) != 0 ? column.type : type,
                (mask & 0x10) != 0 ? column.preview : preview);
    }

    /**
     * The preview list reference passes straight to the new instance, so both objects share one
     * list.
     */
    public final Column copy(int columnId, String name, String alias, String type, List preview) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(preview, "preview");
        return new Column(columnId, name, alias, type, preview);
    }

    public final int    getColumnId() { return this.columnId; }
    public final String getName()     { return this.name; }
    public final String getAlias()    { return this.alias; }

    /**
     * The raw field is returned under a ContentItem-typed signature, which relies on parse having
     * filled it with ContentItem values.
     */
    public final List<ContentItem> getPreview() { return this.preview; }

    // The collections list's names for the id and the items.
    public final int getCategoryId() { return getColumnId(); }
    public final List<ContentItem> getItems() { return getPreview(); }

    @Override public String toString() {
        return "Column(columnId=" + this.columnId + ", name=" + this.name
                + ", alias=" + this.alias + ", type=" + this.type + ", preview=" + this.preview + ")";
    }

    @Override public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching the fields that
        // equals compares.
        return ((((Integer.hashCode(this.columnId) * 31 + this.name.hashCode()) * 31
                + this.alias.hashCode()) * 31 + this.type.hashCode()) * 31 + this.preview.hashCode());
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Column)) return false;
        Column c = (Column) other;
        if (this.columnId != c.columnId) return false;
        if (!Intrinsics.areEqual(this.name, c.name)) return false;
        if (!Intrinsics.areEqual(this.alias, c.alias)) return false;
        if (!Intrinsics.areEqual(this.type, c.type)) return false;
        return Intrinsics.areEqual(this.preview, c.preview);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Column parse(JSONObject o) {
            Intrinsics.checkNotNullParameter(o, "o");
            // optInt yields 0 when the key is absent or cannot be read as a number.
            int columnId = o.optInt("columnId");
            String name = o.optString("name");
            Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
            String alias = o.optString("alias");
            Intrinsics.checkNotNullExpressionValue(alias, "optString(...)");
            String type = o.optString("type");
            Intrinsics.checkNotNullExpressionValue(type, "optString(...)");
            // optJSONArray returns null when "preview" is missing or is not an array, and that
            // value goes to parseItems as it is.
            List all = JsonArrays.parseItems(o.optJSONArray("preview"));
            List preview = new ArrayList();
            Iterator iterator = all.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // The comparison is exact and case-sensitive, so an item typed "Trailer" stays in
                // the preview.
                if (!Intrinsics.areEqual(((ContentItem) item).getType(), "trailer")) {
                    preview.add(item);
                }
            }
            return new Column(columnId, name, alias, type, preview);
        }
    }
}
