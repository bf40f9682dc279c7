package app.livingroom;

/** Marks a model that stands as one item of a scrollable feed unit. */
public interface ItemInterface {
}
