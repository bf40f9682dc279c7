package app.livingroom;

/**
 * Uploads as the stored analytics settings say; micro-batching stays off until they turn it on.
 */
public final class DefaultUploadClient implements UploadClient {
    private final AppPreferences preferences;

    public DefaultUploadClient(AppPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public final boolean isMicroBatchEnabled() {
        return this.preferences.getBoolean("micro_batch_enabled", false);
    }
}
