package app.livingroom;

/** Watches the frames drawn between start and stop, into a frame history. */
public interface FrameMonitor {
    void start();

    void stop();
}
