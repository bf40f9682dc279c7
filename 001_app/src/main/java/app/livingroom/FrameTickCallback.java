package app.livingroom;

/**
 * Called back on each display frame it was posted for, with the frame's time.
 */
public abstract class FrameTickCallback extends FrameCallbackHolder {
    public abstract void onFrame(long frameTimeNanos);

    @Override
    public final void doFrame(long frameTimeNanos) {
        onFrame(frameTimeNanos);
    }
}
