/*
 * Value holding an icon, a title and a detail. Its equality, hash and text are all built from
 * those three fields, in that order.
 */
package app.catalog.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

final class NewsItem {
    private final String detail;
    private final ImageVector icon;
    private final String title;

    /**
     * Each argument is checked for null first, so every instance has non-null fields and hashCode
     * can call them directly.
     */
    public NewsItem(ImageVector icon, String title, String detail) {
        Intrinsics.checkNotNullParameter(icon, "icono");
        Intrinsics.checkNotNullParameter(title, "titulo");
        Intrinsics.checkNotNullParameter(detail, "detalle");
        this.icon = icon;
        this.title = title;
        this.detail = detail;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final ImageVector getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsItem)) {
            return false;
        }
        NewsItem newsItem = (NewsItem) other;
        // Two items are equal only when icon, title and detail all match, so equal items give
        // equal hashCode values.
        if (!Intrinsics.areEqual(this.icon, newsItem.icon) || !Intrinsics.areEqual(this.title, newsItem.title) || !Intrinsics.areEqual(this.detail, newsItem.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((icon*31)+title)*31+detail. With hashes 1, 2 and 3 that gives
        // ((31+2)*31)+3 = 1026.
        return (((this.icon.hashCode() * 31) + this.title.hashCode()) * 31) + this.detail.hashCode();
    }

    @Override
    public String toString() {
        return "Novedad(icono=" + this.icon + ", titulo=" + this.title + ", detalle=" + this.detail + ")";
    }
}
