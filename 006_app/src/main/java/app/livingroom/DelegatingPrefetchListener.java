/*
 * Prefetch listener that forwards calls to a wrapped listener, with two changes. A did-prefetch
 * flag also goes to an optional AbstractPrefetchListener assigned from outside. The blocked and
 * suppressed checks answer false without asking the delegate.
 */
package app.livingroom;

public final class DelegatingPrefetchListener extends PreloadEntry implements PrefetchListener2 {
    private final PrefetchListener2 delegate;
    /**
     * Null until assigned. Once set, for example to a PrefetchIntentResult, it receives each
     * did-prefetch flag before the delegate does.
     */
    public AbstractPrefetchListener delegateResult;
    public final String prefetchKey;
    public final ComponentProps3 eventLogger;
    public final ComponentProps mediaConfig;
    public final PreloadTask cacheConfig;

    public DelegatingPrefetchListener(PrefetchListener2 delegate, String prefetchKey, ComponentProps3 eventLogger, ComponentProps mediaConfig, PreloadTask cacheConfig) {
        this.delegate = delegate;
        this.prefetchKey = prefetchKey;
        this.eventLogger = eventLogger;
        this.mediaConfig = mediaConfig;
        this.cacheConfig = cacheConfig;
    }

    @Override
    public final void setPrefetchActive(boolean isPrefetchActive) {
        this.delegate.setPrefetchActive(isPrefetchActive);
    }

    @Override
    public final void setDidPrefetch(boolean didPrefetch) {
        AbstractPrefetchListener result = this.delegateResult;
        if (result != null) {
            result.setDidPrefetch(didPrefetch);
        }
        this.delegate.setDidPrefetch(didPrefetch);
    }

    @Override
    public final void setPrefetchDone(boolean isPrefetchDone) {
        this.delegate.setPrefetchDone(isPrefetchDone);
    }

    @Override
    public final boolean isPrefetchAllowed(GatekeeperStore viewerContext) {
        return this.delegate.isPrefetchAllowed(viewerContext);
    }

    @Override
    public final boolean isPrefetchEnabled(GatekeeperStore viewerContext) {
        return this.delegate.isPrefetchEnabled(viewerContext);
    }

    @Override
    public final boolean isPrefetchBlocked(GatekeeperStore viewerContext) {
        // Always false, so a delegate that would block prefetch has no effect through this
        // wrapper.
        return false;
    }

    @Override
    public final boolean canPrefetchForViewer(GatekeeperStore viewerContext) {
        return this.delegate.canPrefetchForViewer(viewerContext);
    }

    @Override
    public final boolean isPrefetchSuppressed(GatekeeperStore viewerContext) {
        return false;
    }
}
