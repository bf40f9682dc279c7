package app.livingroom;

/**
 * Holds a fresh TrackData that callers fill in field by field.
 */
public final class TrackDataBuilder {
    public final TrackData data = new TrackData();
}
