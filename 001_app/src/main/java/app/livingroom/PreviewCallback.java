package app.livingroom;

/** What a streamer tells of its camera preview. */
public interface PreviewCallback {
}
