package app.livingroom;

/**
 * Marks a drawable id whose XML drawable has been loaded once, in the drawable cache.
 */
public final class CachedDrawableState {
}
