/*
 * Keeps three collections given at construction, the entries and classes lists and a functions
 * map, storing the references without copying them.
 */
package app.livingroom;

public class StoryTypeRegistry {
    public final java.util.List entries;
    public final java.util.List classes;
    public final java.util.Map functions;

    public StoryTypeRegistry(java.util.List entries, java.util.List classes, java.util.Map functions) {
        this.entries = entries;
        this.classes = classes;
        this.functions = functions;
    }
}
