package app.livingroom;

/** Marks a feed unit model that the feed renders as a unit of its own. */
public interface Renderable {
}
