/*
 * Holds a banner's image, url, description, label, count and index in mutable fields set one by
 * one.
 */
package app.model;

public   class Banner2 {

    /**
     * Strings start as null and count and index start at 0 until their setters run.
     */
    private String image, url , description , label;
    private int count , index;

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
