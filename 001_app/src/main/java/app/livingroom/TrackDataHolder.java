package app.livingroom;

/**
 * Holds a fresh TrackData that callers fill in field by field.
 */
public final class TrackDataHolder {
    public final TrackData trackData = new TrackData();
}
