package app.livingroom;

/**
 * Tells whether the upload service a 3D upload sends its files through is prepared: it is from
 * the uploader's start on, once the service has its upload manager.
 */
public final class UploadStatusLogger {
    public final FileUploadConfig config;
    private volatile boolean prepared;

    public UploadStatusLogger(FileUploadConfig config) {
        this.config = config;
    }

    public final void startPreparing() {
        this.prepared = this.config.uploadManager != null;
    }

    public final boolean isReady() {
        return this.prepared;
    }
}
