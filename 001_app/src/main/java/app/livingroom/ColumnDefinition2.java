/*
 * Immutable column description; the constructor takes name, type and then constraint.
 */
package app.livingroom;

public final class ColumnDefinition2 {
    public final String constraint;
    public final String name;
    public final String type;

    public ColumnDefinition2(String str, String str2, String str3) {
        this.name = str;
        this.type = str2;
        this.constraint = str3;
    }
}
