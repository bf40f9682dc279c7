package app.livingroom;

import java.util.concurrent.Executor;

/**
 * The capture side of an open camera: the flash it fires, its capture mode (1 when the sensor is
 * turned against the photo, so decoded photos swap width and height), the executor photos are
 * decoded on, the pool decoded photos are drawn into, and whether a capture is in progress.
 */
public final class CameraDevice4 {
    public final FlashController2 flashController;
    public final int mode;
    public final Executor executor;
    public final BitmapPool imageQueue;
    public volatile boolean capturing;

    public CameraDevice4(FlashController2 flashController, int mode, Executor executor, BitmapPool imageQueue) {
        this.flashController = flashController;
        this.mode = mode;
        this.executor = executor;
        this.imageQueue = imageQueue;
    }

    /** The capture is over: the next one may start. */
    public static void finishCapture(CameraDevice4 session) {
        session.capturing = false;
    }
}
