package app.livingroom;

/**
 * The feed's gates, read from the mobile config: whether entity permalinks go through GraphQL,
 * whether queries keep the deprecated can-viewer-like field, whether video ids are prefetched, and
 * how many items a query asks for.
 */
public final class FeedGatekeeper {
    private static final long PERMALINK_GRAPHQL_GATE = 283652525198235L;
    private static final long DEPRECATED_CAN_VIEWER_LIKE_GATE = 283652525198236L;
    private static final long VIDEO_ID_PREFETCH_GATE = 283652525198237L;
    private static final long QUERY_COUNT = 564127501877505L;
    private static final int DEFAULT_COUNT = 10;

    public final GatekeeperStore gatekeeperStore;

    public FeedGatekeeper(InjectorLike injector) {
        this.gatekeeperStore = MobileConfigProvider.forContext(injector);
    }

    public static FeedGatekeeper getInstance(InjectorLike injector) {
        return new FeedGatekeeper(injector);
    }

    public static FeedGatekeeper get(InjectorLike injector) {
        return getInstance(injector);
    }

    public static FeedGatekeeper of(InjectorLike injector) {
        return getInstance(injector);
    }

    public boolean isEnabled() {
        return this.gatekeeperStore.isEnabled(PERMALINK_GRAPHQL_GATE);
    }

    public boolean useDeprecatedCanViewerLike() {
        return this.gatekeeperStore.isEnabled(DEPRECATED_CAN_VIEWER_LIKE_GATE);
    }

    public boolean isPrefetchEnabled() {
        return this.gatekeeperStore.isEnabled(VIDEO_ID_PREFETCH_GATE);
    }

    public int getCount() {
        return this.gatekeeperStore.getIntOrDefault(QUERY_COUNT, DEFAULT_COUNT);
    }
}
