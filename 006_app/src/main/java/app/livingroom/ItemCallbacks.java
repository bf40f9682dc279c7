package app.livingroom;

/**
 * Marks an item view that a RecyclableViewParent may attach and detach instead of adding and
 * removing it.
 */
public interface ItemCallbacks {
}
