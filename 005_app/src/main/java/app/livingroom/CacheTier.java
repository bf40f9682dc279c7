package app.livingroom;

/**
 * The disk cache an event comes from: the main one or the small one kept apart for small entries.
 */
public enum CacheTier {
    DEFAULT,
    SMALL
}
