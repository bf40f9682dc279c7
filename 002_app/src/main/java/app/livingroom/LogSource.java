package app.livingroom;

/**
 * The surface a friending action was taken from, logged with it.
 */
public enum LogSource {
    DEFAULT,
    FEED,
    PROFILE,
    ENTITY_CARDS,
    NOTIFICATIONS_JEWEL
}
