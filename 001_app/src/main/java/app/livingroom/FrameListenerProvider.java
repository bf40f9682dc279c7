package app.livingroom;

/**
 * Makes a new FrameListener for each caller.
 */
public interface FrameListenerProvider {
    FrameListener createFrameListener();
}
