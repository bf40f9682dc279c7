package app.livingroom;

/**
 * The common type of the bound values (props, drawables) that a result listener receives for a
 * row; each subclass carries its own value.
 */
public abstract class PropsBase2 {
    /** The value bound under key; a value that has no keys has none. */
    public Object get(int key) {
        return null;
    }
}
