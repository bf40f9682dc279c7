package app.livingroom;

/**
 * Whether a video view can be attached off the display call. Until something makes it available,
 * controllers attach synchronously.
 */
public final class AsyncAttachSupport {
    public static volatile boolean available;

    private AsyncAttachSupport() {
    }
}
