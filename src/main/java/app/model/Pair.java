/*
 * Holds two Strings, first and second, each set and read independently and null until set.
 */
package app.model;

public class Pair {

    private String first          , second ;

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String first) {
        this.first = first;
    }

}
