/*
 * Holds one home row: a title, a kind, an optional column id and a list of content items. Equality
 * and hashing compare all four fields and accept a null column id.
 */
package app.api;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Una fila del home; {@code columnId} puede ser {@code null}. */
public final class HomeRow {

    private final String title;
    private final String kind;
    /**
     * Null when the source object had no column id or had JSON null there, which is distinct from
     * 0.
     */
    private final Integer columnId;
    private final List items;

    public HomeRow(String title, String kind, Integer columnId, List items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.kind = kind;
        this.columnId = columnId;
        this.items = items;
    }

    public final Integer getColumnId() { return this.columnId; }
    /**
     * Returns the raw list under a ContentItem-typed signature, as Home.parse fills it from
     * parseItems.
     */
    public final List<ContentItem> getItems()    { return this.items; }
    public final String  getKind()     { return this.kind; }
    public final String  getTitle()    { return this.title; }

    @Override public String toString() {
        return "HomeRow(title=" + this.title + ", kind=" + this.kind
                + ", columnId=" + this.columnId + ", items=" + this.items + ")";
    }

    @Override public int hashCode() {
        int result = this.title.hashCode();
        int result2 = (result * 31) + this.kind.hashCode();
        Integer num = this.columnId;
        // A null columnId contributes 0. For example, a null id and Integer 0 hash alike, though
        // equals still tells them apart.
        return ((result2 * 31) + (num == null ? 0 : num.hashCode())) * 31 + this.items.hashCode();
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeRow)) return false;
        HomeRow r = (HomeRow) other;
        if (!Intrinsics.areEqual(this.title, r.title)) return false;
        if (!Intrinsics.areEqual(this.kind, r.kind)) return false;
        // areEqual treats two null ids as equal and a null id as unequal to any number.
        if (!Intrinsics.areEqual(this.columnId, r.columnId)) return false;
        return Intrinsics.areEqual(this.items, r.items);
    }
}
