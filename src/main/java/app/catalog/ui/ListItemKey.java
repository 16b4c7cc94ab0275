/*
 * Builds a string key for each kind of list entry by joining a kind prefix to an identifying
 * value. Each key also keeps the source row, column or index beside it. The prefixes keep kinds
 * apart, so a row titled "5" gives "h-5" while ad index 5 gives "ad-5".
 */
package app.catalog.ui;

import app.api.Column;
import app.api.HomeRow;

import kotlin.jvm.internal.DefaultConstructorMarker;

abstract class ListItemKey {
    /**
     * Set once by a subclass constructor. Two entries of the same kind with equal identifying
     * values get the same key.
     */
    private final String key;

    // The marker only sets this constructor apart from the private one.
    public ListItemKey(String str, DefaultConstructorMarker constructorMarker) {
        this(str);
    }

    public final String getKey() {
        return this.key;
    }

    private ListItemKey(String str) {
        this.key = str;
    }

    public static final class RowKey extends ListItemKey {
        private final HomeRow row;

        public RowKey(HomeRow row) {
            // A null title is joined as "null", giving "h-null". A null row throws here.
            super("h-" + row.getTitle(), null);
            this.row = row;
        }

        public final HomeRow getRow() {
            return this.row;
        }
    }

    public static final class GroupRowKey extends ListItemKey {
        private final HomeRow row;

        public GroupRowKey(HomeRow row) {
            // The same row gives "g-" here and "h-" in RowKey, so its two keys never clash.
            super("g-" + row.getTitle(), null);
            this.row = row;
        }

        public final HomeRow getRow() {
            return this.row;
        }
    }

    public static final class ColumnKey extends ListItemKey {
        private final Column column;

        public ColumnKey(Column column) {
            super("c-" + column.getColumnId(), null);
            this.column = column;
        }

        public final Column getColumn() {
            return this.column;
        }
    }

    public static final class AdKey extends ListItemKey {
        private final int index;

        public AdKey(int i) {
            super("ad-" + i, null);
            this.index = i;
        }

        public final int getIndex() {
            return this.index;
        }
    }
}
