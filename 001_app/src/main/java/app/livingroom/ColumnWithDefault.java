/*
 * ColumnPair plus a default value; arguments are name, type, then default.
 */
package app.livingroom;

public final class ColumnWithDefault extends ColumnPair {
    public final String defaultValue;

    public ColumnWithDefault(String str, String str2, String str3) {
        super(str, str2);
        this.defaultValue = str3;
    }
}
