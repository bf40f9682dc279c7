package app.livingroom;

/** Told how far a video has played, in milliseconds of its duration. */
public interface VideoProgressListener {
    void onProgress(String videoId, int positionMs, int durationMs);
}
