package app.livingroom;

/**
 * Where a follow was started from, as logged.
 */
public enum SubscribeRef {
    ENTITY_CARDS
}
