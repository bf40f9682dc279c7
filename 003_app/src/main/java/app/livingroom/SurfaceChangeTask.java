package app.livingroom;

/**
 * Tells the live stream controller, on its handler's thread, the size of the surface the stream now
 * draws into.
 */
public final class SurfaceChangeTask implements Runnable {
    public final LiveStreamListener listener;
    public final int width;
    public final int height;

    public SurfaceChangeTask(LiveStreamListener listener, int width, int height) {
        this.listener = listener;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        LiveStreamController controller = this.listener.host;
        controller.streamWidth = this.width;
        controller.streamHeight = this.height;
    }
}
