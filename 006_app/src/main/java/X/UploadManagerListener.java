package X;

import com.facebook.photos.upload.manager.UploadManager;

/** Told when the network connects: the upload manager starts the uploads waiting for it. */
public final class UploadManagerListener implements Runnable {
    public final UploadManager uploadManager;

    public UploadManagerListener(UploadManager uploadManager) {
        this.uploadManager = uploadManager;
    }

    @Override
    public void run() {
        uploadManager.onConnectivityChanged();
    }
}
