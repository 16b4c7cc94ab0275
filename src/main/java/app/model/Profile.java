/*
 * Holds one name, which starts as "" rather than null.
 */
package app.model;

public final class Profile {

    public final String getName() {
        return this.name;
    }

    public final void setName( String nombre) {
        this.name = nombre;
    }
    private String name="";

}
