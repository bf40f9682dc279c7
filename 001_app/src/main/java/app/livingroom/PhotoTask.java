/*
 * Runs PhotoDecoder on the given bytes, taking both the decode pool and the output pool from the
 * session's image queue; the callback hears the bitmap or the failure.
 */
package app.livingroom;

/**
 * Decodes a captured photo off the main thread.
 */
public final class PhotoTask implements Runnable {
    public final CameraDevice4 session;
    public final byte[] bytes;
    public final boolean swapCoordinates;
    public final PhotoCallbackWrapper callback;

    public PhotoTask(CameraDevice4 session, byte[] bytes, boolean swapCoordinates, PhotoCallbackWrapper callback) {
        this.session = session;
        this.bytes = bytes;
        this.swapCoordinates = swapCoordinates;
        this.callback = callback;
    }

    @Override
    public final void run() {
        PhotoDecoder.decode(bytes, session.imageQueue, session.imageQueue, swapCoordinates, callback);
    }
}
