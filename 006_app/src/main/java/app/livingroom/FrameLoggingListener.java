package app.livingroom;

// Listener for frame-logging events.
public interface FrameLoggingListener {

    /**
     * Called with the logger's FrameInfo when logging starts on scroll. onDrawEnd is called when
     * scrolling returns to idle.
     */
    void onDrawStart(FrameInfo frameInfo);

    void onDrawEnd(FrameInfo frameInfo);
}
