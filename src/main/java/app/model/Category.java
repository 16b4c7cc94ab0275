package app.model;

public final class Category {
    private int categoryId;
    private String categoryName;
    private boolean active;
    private int sortIndex;

    /**
     * This constructor leaves sortIndex at 0, so categories built with it sort together at the
     * front if sorted by index.
     */
    public Category(int categoryId, String categoria, boolean active) {
        this.categoryId = categoryId;
        this.categoryName = categoria;
        this.active = active;
    }

    /**
     * indicates if the category is active.
     * @return boolean
     */
    public final boolean isActive() {
        return this.active;
    }

    /**
     * nombre de la categoria.
     * @return {@link String}
     */
    public final String getCategoryName() {
        return this.categoryName;
    }

    /**
     * category id
     * @return {@code int} category id
     */
    public final int getCategoryId() {
        return this.categoryId;
    }

    /**
     * Sort order
     * @return {@code int} sort order
     */
    public final int getSortIndex() {
        return this.sortIndex;
    }

    /**
     * Only the active flag can change after construction; id, name and sort index are fixed.
     */
    public final void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Use this constructor when the ordering matters; it is the only way to set sortIndex.
     */
    public Category(int categoryId, String categoria, boolean active, int sortIndex) {
        this.categoryId = categoryId;
        this.categoryName = categoria;
        this.active = active;
        this.sortIndex = sortIndex;
    }

    private int premium;

    /** 1 when the category is for premium users only. */
    public final int getPremium() {
        return this.premium;
    }

    public final void setPremium(int premium) {
        this.premium = premium;
    }

    public final int getId() {
        return getCategoryId();
    }

    /** A blocked category is the active one: it asks for the password. */
    public final boolean isBloqueada() {
        return isActive();
    }
}
