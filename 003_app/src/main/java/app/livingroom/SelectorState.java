package app.livingroom;

/**
 * The object selector's search text as last sent; null before anything is typed.
 */
public final class SelectorState {
    public String query;
}
