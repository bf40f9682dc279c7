package app.livingroom;

/**
 * How an upload job sends its segments: the request every transfer is built from, and whether its
 * steps are logged with a snapshot of the job.
 */
public final class UploadJobConfig {
    public final UploadRequest requestConfig;
    public final UploadConfig logging;

    public UploadJobConfig(UploadRequest requestConfig, UploadConfig logging) {
        this.requestConfig = requestConfig;
        this.logging = logging;
    }
}
