package app.livingroom;

// Listener for frame-logging events.
public interface FrameLoggingListener {

    /**
     * Called with the logger's frame callback when logging starts on scroll. onDrawEnd is called when
     * scrolling returns to idle.
     */
    void onDrawStart(FrameTickCallback frameInfo);

    void onDrawEnd(FrameTickCallback frameInfo);
}
