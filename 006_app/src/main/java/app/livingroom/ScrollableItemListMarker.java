package app.livingroom;

/** Marks a feed unit whose items are scrolled through one at a time. */
public interface ScrollableItemListMarker {
}
