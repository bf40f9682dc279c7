package app.livingroom;

/** Takes the duration of each frame drawn. */
public interface FrameDataSource {
    void onFrame(long durationMs);
}
