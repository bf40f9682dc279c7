/*
 * Delivers the result of a photo on the main thread.
 */
package app.livingroom;

// Runnable with photo data for UI thread
public final class PhotoDataRunnable implements Runnable {
    public final PhotoCallback photoCallback;
    public final byte[] data;

    public PhotoDataRunnable(PhotoCallback photoCallback, byte[] bArr) {
        this.photoCallback = photoCallback;
        this.data = bArr;
    }

    public final void run() {
        // Non-null data is delivered and then capture is marked complete. A null array becomes a
        // CameraError with code 0 and no completion call.
        if (this.data != null) {
            this.photoCallback.task.callback.config.onData(this.data);
            this.photoCallback.task.callback.config.onCaptureCompleted();
        } else {
            this.photoCallback.task.callback.config.onError(new CameraError(0, "Failed to take photo.",
                    new RuntimeException("Jpeg data returned by Camera is null.")));
        }
    }
}
