package app.livingroom;

/**
 * The feed's gates, read from the mobile config: whether queries keep the deprecated
 * can-viewer-like field, and how many items a query asks for. Every boolean getter here is the
 * value its callers send as use_deprecated_can_viewer_like.
 */
public final class FeedGatekeeper {
    /** When on, queries drop the deprecated can-viewer-like field. */
    private static final long CAN_VIEWER_LIKE_GATE = 283652525198234L;
    private static final long QUERY_COUNT = 564127501877505L;
    private static final int DEFAULT_COUNT = 10;
    // A placeholder id of this gate's own, for no file gives its id: the gate stays off until the
    // store holds it.
    private static final long PHOTO_TRACE_GATE = 283652525198300L;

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
        return useDeprecatedCanViewerLike();
    }

    /** The result is inverted: true only when the gate is off. */
    public boolean useDeprecatedCanViewerLike() {
        return !this.gatekeeperStore.isEnabled(CAN_VIEWER_LIKE_GATE);
    }

    public boolean isPrefetchEnabled() {
        return useDeprecatedCanViewerLike();
    }

    public int getCount() {
        return this.gatekeeperStore.getIntOrDefault(QUERY_COUNT, DEFAULT_COUNT);
    }

    /** Whether queries ask for the trace data of the photos they fetch. */
    public boolean isPhotoTraceEnabled() {
        return this.gatekeeperStore.isEnabled(PHOTO_TRACE_GATE);
    }
}
