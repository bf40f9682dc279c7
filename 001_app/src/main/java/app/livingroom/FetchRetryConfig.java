package app.livingroom;

/**
 * Whether a failed story tray fetch may be retried: mode 0 never retries; any other mode lets a
 * failed fetch retry once where the retry gate is on.
 */
public final class FetchRetryConfig {
    public static final FetchRetryConfig current = new FetchRetryConfig(1);

    public final int mode;

    public FetchRetryConfig(int mode) {
        this.mode = mode;
    }
}
