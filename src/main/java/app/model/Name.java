/*
 * Holds a single name that is set by the constructor and read through getName.
 */
package app.model;

public final class Name {


    public Name(String nombre) {
        name = nombre;
    }

    private  String name;

    /**
     * nombre
     * @return {@link String}
     */
    public final String getName() {
        return this.name;
    }
}
