package app.livingroom;

/** The layout of live and broadcast videos: the video fits its box, so nothing of the stream is cut. */
public final class LiveLayoutStrategy extends PlayerLayoutStrategy {
    @Override
    public boolean shouldCropToFit() {
        return false;
    }
}
