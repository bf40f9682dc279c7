package app.livingroom;

/** The unit the feed shows in place of stories when a load brings none. */
public final class NoContentUnit {
    /** Sorts the unit under every fetched story. */
    public static final String SORT_KEY = "0";

    private NoContentUnit() {
    }
}
