/*
 * Holds a title, key, content and int size, each written and read independently through plain
 * accessors.
 */
package app.model;

public final class Record {

    public final String getTitle() {
        return this.title;
    }

    public final String getContent() {
        return this.content;
    }


    public final String getKey() {
        return this.key;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setSize(int size) {
        this.size = size;
    }

    /**
     * The Strings are null and size is 0 until set, and size is not derived from content.
     */
    private  String title;

    private  String key;

    private  int size;

    private String content;


}
