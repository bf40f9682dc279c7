package app.livingroom;

/** How long the files of a temporary directory are kept: maxAgeSeconds, and whether they outlive the app's cache clearing. */
public final class RetentionPolicy {
    public final long maxAgeSeconds;
    public final boolean persistent;

    public RetentionPolicy(long maxAgeSeconds, boolean persistent) {
        this.maxAgeSeconds = maxAgeSeconds;
        this.persistent = persistent;
    }
}
