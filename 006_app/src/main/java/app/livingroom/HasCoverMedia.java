package app.livingroom;

/** Marks a feed unit that shows a cover or header media above its content. */
public interface HasCoverMedia {
}
