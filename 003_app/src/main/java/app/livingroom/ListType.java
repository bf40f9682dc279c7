package app.livingroom;

/**
 * The kind of place list logged with a pick: recent places or search results.
 */
public enum ListType {
    RECENT("recent"),
    TRADITIONAL("traditional");

    public final String mValue;

    ListType(String value) {
        this.mValue = value;
    }
}
