/*
 * Holds a single string value that is exposed only through a getter.
 */
package app.model;

public class StringHolder {

    private String value;

    public String getValue() {
        return value;
    }
}
