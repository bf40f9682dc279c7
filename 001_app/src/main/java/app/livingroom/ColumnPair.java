/*
 * Immutable column name and type; the constructor takes name first.
 */
package app.livingroom;

public class ColumnPair {
    public final String type;
    public final String name;

    public ColumnPair(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
