package app.livingroom;

/**
 * A feed unit that can be shared and cached on its own: it has the id that its share, its
 * component key and its cached results go by.
 */
public interface Shareable extends ModelKey {
    String getId();
}
