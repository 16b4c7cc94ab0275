/*
 * Holds one article's title, image, author, date, url, description, tag and rating in mutable
 * fields with plain accessors.
 */
package app.model;

public   class Article {

    /**
     * Every String here is null and rating is 0 until its setter runs; values are stored as given,
     * and date stays unparsed text.
     */
    private String title ,image ,  author , date , url , description , tag;
    private int   rating;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getAuthor() {
        return author;
    }

    public String getDate() {
        return date;
    }

    public int getRating() {
        return rating;
    }

    public String getDescription() {
        return description;
    }

    public String getTag() {
        return tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
