/*
 * Holds one list row: a category with its channel list, a flag marking ad slots, and a mutable
 * slot for a loaded native ad that CategoryAdapter fills and clears.
 */
package app.categories;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;
import java.util.Objects;

import app.model.Category;

public final class CategoryItem {
    /**
     * Set after a successful load and cleared on destroy; left out of equals, hashCode and
     * toString.
     */
    private NativeAd nativeAd;
    private final Category category;
    private List channels;
    private final boolean isAd;

    public CategoryItem(Category category, List channels, boolean isAd) {
        this.category = category;
        this.channels = channels;
        this.isAd = isAd;
    }

    public final Category getCategory() {
        return category;
    }

    public final List getChannels() {
        return channels;
    }

    public final NativeAd getNativeAd() {
        return nativeAd;
    }

    public final boolean isAd() {
        return isAd;
    }

    public final void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    /**
     * Equality and hashCode cover category, channels and the ad flag but not nativeAd, so an item
     * compares equal before and after its ad loads; CategoryAdapter therefore matches items by
     * identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryItem)) {
            return false;
        }
        CategoryItem other = (CategoryItem) o;
        if (!Objects.equals(category, other.category)) {
            return false;
        }
        if (!Objects.equals(channels, other.channels)) {
            return false;
        }
        return isAd == other.isAd;
    }

    @Override
    public int hashCode() {
        return (category.hashCode() * 31 + channels.hashCode()) * 31 + Boolean.hashCode(isAd);
    }

    @Override
    public String toString() {
        return "CategoryWithChannels(category=" + category + ", channels=" + channels + ", isAd=" + isAd + ")";
    }
}
