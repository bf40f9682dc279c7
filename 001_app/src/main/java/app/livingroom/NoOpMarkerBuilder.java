package app.livingroom;

/** The builder handed out for markers that are disabled or not running: it keeps nothing. */
public final class NoOpMarkerBuilder implements MarkerBuilder {
    public static final NoOpMarkerBuilder INSTANCE = new NoOpMarkerBuilder();

    private NoOpMarkerBuilder() {
    }

    @Override
    public void send() {
    }

    @Override
    public MarkerBuilder annotateString(String key, String value) {
        return this;
    }

    @Override
    public MarkerBuilder annotateInt(String key, int value) {
        return this;
    }

    @Override
    public MarkerBuilder annotateLong(String key, long value) {
        return this;
    }

    @Override
    public MarkerBuilder annotateBoolean(String key, boolean value) {
        return this;
    }
}
