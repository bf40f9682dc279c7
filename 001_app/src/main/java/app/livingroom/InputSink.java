package app.livingroom;

/**
 * Where the camera's frames enter a streaming renderer. Once stopped it takes no more frames.
 */
public final class InputSink {
    public volatile boolean stopped;

    public final void stop() {
        this.stopped = true;
    }
}
