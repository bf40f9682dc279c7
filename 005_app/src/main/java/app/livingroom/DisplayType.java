package app.livingroom;

/**
 * How a feed video item is shown where it is listed; the order matters, as callers map it by
 * position.
 */
public enum DisplayType {
    VISIBLE,
    HIDDEN
}
