package app.livingroom;

/** Keys of the JSON tracking codes of a feed item. */
public enum TrackingKey {
    TOP_LEVEL_POST_ID("top_level_post_id");

    public final String value;

    TrackingKey(String value) {
        this.value = value;
    }
}
