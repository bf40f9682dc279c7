/*
 * Holds one onPhotoTaken call with its bytes and result, so the call can be posted to the main
 * thread; the result may be null.
 */
package app.livingroom;

public final class PhotoTakenRunnable implements Runnable {
    public final PhotoCaptureListener listener;
    public final byte[] data;
    public final PhotoResult result;

    public PhotoTakenRunnable(PhotoCaptureListener listener, byte[] data, PhotoResult result) {
        this.listener = listener;
        this.data = data;
        this.result = result;
    }

    @Override
    public final void run() {
        this.listener.onPhotoTaken(this.data, this.result);
    }
}
