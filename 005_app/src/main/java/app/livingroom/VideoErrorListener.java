package app.livingroom;

/** Told when a video fails to play. */
public interface VideoErrorListener {
    void onError(String videoId, String message);
}
