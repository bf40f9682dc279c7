package app.livingroom;

/**
 * The config that turns comment prefetching on and sizes it.
 */
public final class CommentPrefetchConfig {
    public final GatekeeperStore mMobileConfig;

    public CommentPrefetchConfig(GatekeeperStore mobileConfig) {
        this.mMobileConfig = mobileConfig;
    }
}
