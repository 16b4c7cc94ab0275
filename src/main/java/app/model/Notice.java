/*
 * Pairs a message with an enabled flag; both are mutable and read null and false until set.
 */
package app.model;

public class Notice {
    private String message;
    private boolean enabled;


    public  String getMessage() {
        return this.message;
    }
    public boolean isEnabled() {
        return this.enabled;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
