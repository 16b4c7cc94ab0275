/*
 * Holds a file, a label and a type, all fixed when the object is constructed.
 */
package app.model;

public final class Attachment {

    public final String getFile() {
        return this.file;
    }

    public final String getLabel() {
        return this.label;
    }

    /**
     * These fields are set only here, because the class has no setters.
     */
    public Attachment(String lfile, String llabel, String ltype) {
        this.file = lfile;
        this.label = llabel;
        this.type = ltype;
    }

    private String type;
    private String file, label;
    
}
