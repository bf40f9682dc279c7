package app.livingroom;

import com.facebook.photos.upload.manager.UploadManager;

/**
 * Retries the manager's failed uploads; run on the main thread, as the manager asks.
 */
public final class UploadRetryRunnable implements Runnable {
    public final UploadManager manager;

    public UploadRetryRunnable(UploadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        UploadManager.retryFailedUploads(this.manager, "FailedUploadRetryWorker");
    }
}
