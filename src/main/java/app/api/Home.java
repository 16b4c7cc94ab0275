/*
 * Parses the home payload into its root string, a list of rows and a list of collections. Each
 * object in "rows" becomes a HomeRow whose items go through JsonArrays.parseItems. Each object in
 * "collections" is handed to Column.parse, which drops trailer items from its preview. Both lists
 * keep the order of their JSON arrays, and the result is an immutable value compared on all three
 * fields.
 */
package app.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/** Home: raíz, filas y colecciones. */
public final class Home {

    public static final Companion Companion = new Companion(null);

    public static Home parse(JSONObject o) {
        return Companion.parse(o);
    }

    private final String root;
    private final List rows;
    private final List collections;

    public Home(String root, List rows, List collections) {
        Intrinsics.checkNotNullParameter(root, "root");
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(collections, "collections");
        this.root = root;
        this.rows = rows;
        this.collections = collections;
    }

    public final List<Column> getCollections() { return this.collections; }
    public final List<HomeRow> getRows()        { return this.rows; }

    @Override public String toString() {
        return "Home(root=" + this.root + ", rows=" + this.rows + ", collections=" + this.collections + ")";
    }

    @Override public int hashCode() {
        // Combines root, rows and collections in that order with multiplier 31, matching equals.
        return (this.root.hashCode() * 31 + this.rows.hashCode()) * 31 + this.collections.hashCode();
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Home)) return false;
        Home h = (Home) other;
        if (!Intrinsics.areEqual(this.root, h.root)) return false;
        if (!Intrinsics.areEqual(this.rows, h.rows)) return false;
        return Intrinsics.areEqual(this.collections, h.collections);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Home parse(JSONObject o) {
            Intrinsics.checkNotNullParameter(o, "o");
            Iterable jsonObjects = JsonArrays.getObjects(o.optJSONArray("rows"));
            // collectionSizeOrDefault uses the iterable's size when it is a Collection and 10
            // otherwise. This only sets the initial capacity.
            List rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonObjects, 10));
            Iterator iterator = jsonObjects.iterator();
            while (iterator.hasNext()) {
                JSONObject jsonObject = (JSONObject) iterator.next();
                String title = jsonObject.optString("title");
                Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                String kind = jsonObject.optString("kind");
                Intrinsics.checkNotNullExpressionValue(kind, "optString(...)");
                // has plus isNull separates a missing or JSON-null id, which gives null, from a
                // real 0. For example, "columnId":null gives null, while "columnId":"7" is coerced
                // by optInt to 7.
                Integer columnId = !jsonObject.has("columnId") || jsonObject.isNull("columnId")
                        ? null : Integer.valueOf(jsonObject.optInt("columnId"));
                // Row items go through parseItems with no filtering, so trailers stay in rows,
                // unlike in Column previews.
                List items = JsonArrays.parseItems(jsonObject.optJSONArray("items"));
                rows.add(new HomeRow(title, kind, columnId, items));
            }
            // A missing root becomes the empty string through optString.
            String root = o.optString("root");
            Intrinsics.checkNotNullExpressionValue(root, "optString(...)");
            Iterable jsonObjects2 = JsonArrays.getObjects(o.optJSONArray("collections"));
            Column.Companion companion = Column.Companion;
            List collections = new ArrayList(CollectionsKt.collectionSizeOrDefault(jsonObjects2, 10));
            Iterator iterator2 = jsonObjects2.iterator();
            while (iterator2.hasNext()) {
                // One Column companion instance parses every collection object in array order.
                collections.add(companion.parse((JSONObject) iterator2.next()));
            }
            return new Home(root, rows, collections);
        }
    }
}
