package app.livingroom;

/**
 * The text that goes with a marker point. Once frozen it is handed on as it is.
 */
public final class PointData {
    public final String text;
    public boolean frozen;

    public PointData(String text) {
        this.text = text;
    }

    public static PointData fromString(String text) {
        return new PointData(text);
    }

    @Override
    public String toString() {
        return this.text;
    }
}
