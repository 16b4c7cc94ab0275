/*
 * Wraps one String passed to the constructor and exposes it read-only through getText.
 */
package app.model;

public class Text {
    private String text;

    public Text( String description) {
        this.text = description;
    }

    public String getText() {
        return this.text;
    }


}
