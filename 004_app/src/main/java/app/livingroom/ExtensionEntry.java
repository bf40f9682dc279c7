/*
 * Pairs a class with an int of flags, both fixed at construction.
 */
package app.livingroom;

public class ExtensionEntry {
    public final Class type;
    public final int flags;

    public ExtensionEntry(Class type, int flags) {
        this.type = type;
        this.flags = flags;
    }
}
