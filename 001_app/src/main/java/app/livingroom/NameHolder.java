/*
 * A mutable slot for one name.
 */
package app.livingroom;

public final class NameHolder {
    public String name;

    public NameHolder(String str) {
        this.name = str;
    }
}
