package app.livingroom;

/**
 * When a failed analytics upload is tried again, as the upload config sets it.
 */
public final class UploadRetryPolicy {
    public final UploadConfig config;

    public UploadRetryPolicy(UploadConfig config) {
        this.config = config;
    }
}
