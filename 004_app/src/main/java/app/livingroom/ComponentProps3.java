package app.livingroom;

/**
 * The props of a surface: named by its key, and bound to the component context the builder sets.
 */
public abstract class ComponentProps3 {
    public final String key;
    public ComponentContext2 context;

    public ComponentProps3(String key) {
        this.key = key;
    }
}
