package app.livingroom;

/**
 * Where a shared item goes, as logged.
 */
public enum ShareDestination {
    STORY("story");

    public final String mValue;

    ShareDestination(String value) {
        this.mValue = value;
    }
}
