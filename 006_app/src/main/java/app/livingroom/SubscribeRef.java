package app.livingroom;

/**
 * Where a follow was started from, as logged.
 */
public enum SubscribeRef {
    ENTITY_CARDS("entity_cards");

    /** The ref as the server takes it. */
    public final String value;

    SubscribeRef(String value) {
        this.value = value;
    }
}
