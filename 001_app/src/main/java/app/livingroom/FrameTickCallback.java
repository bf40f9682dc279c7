package app.livingroom;

/**
 * Called back on each display frame it was posted for, with the frame's time.
 */
public abstract class FrameTickCallback {
    public abstract void onFrame(long frameTimeNanos);
}
