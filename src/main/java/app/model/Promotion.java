/*
 * Holds a promotion's amount, duration, link, text and image as Strings, each with a getter and
 * setter.
 */
package app.model;

/**
 * Identifica una promocion.
 */
public final class Promotion {

    /**
     * monto de la promocion
     */
    private  String amount ="";

    /**
     * tiempo de la promocion
     */
    private String duration="";

    /**
     * liga de la promocion
     */
    private String link="";
    /**
     * Every field here starts as "", so a getter returns null only if its setter was given null.
     */
    private String text="";

    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getText() {
        return this.text;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final void setImage(String imagen) {
        this.image = imagen;
    }

    public final void setLink(String liga) {
        this.link = liga;
    }

    public final void setAmount(String monto) {
        this.amount = monto;
    }

    public final void setText(String texto) {
        this.text = texto;
    }

    public final void setDuration(String tiempo) {
        this.duration = tiempo;
    }

    /**
     * Although image is declared last, it is still initialized to "" at construction, before
     * setImage can run.
     */
    private String  image="";
}
