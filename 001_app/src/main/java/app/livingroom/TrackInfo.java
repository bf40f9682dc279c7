package app.livingroom;

/**
 * The track list a picker shows in place of its right header button.
 */
public class TrackInfo extends TrackData {
}
