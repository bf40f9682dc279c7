package app.livingroom;

/**
 * A named step of a screen's loading, timed as one performance marker; the marker's id is taken
 * from its name, so two markers of one name time the same step.
 */
public final class LoadMarker {
    public final String name;
    public final int markerId;

    public LoadMarker(String name) {
        this.name = name;
        this.markerId = name.hashCode();
    }
}
