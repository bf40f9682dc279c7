package app.livingroom;

/** The order a story's comments are fetched and shown in. */
public enum CommentOrder {
    DEFAULT,
    DEFAULT_ORDER,
    RANKED,
    RANKED_REPLIES,
    RANKED_SUB_REPLIES,
    RECENT_FIRST,
    SECONDARY_ORDER;

    /** The name requests carry for this order. */
    public final String value = name().toLowerCase(java.util.Locale.US);
}
