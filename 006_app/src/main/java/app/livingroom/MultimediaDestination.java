package app.livingroom;

/**
 * Where a multimedia post goes, as logged.
 */
public enum MultimediaDestination {
    STORY("story");

    public final String mValue;

    MultimediaDestination(String value) {
        this.mValue = value;
    }
}
