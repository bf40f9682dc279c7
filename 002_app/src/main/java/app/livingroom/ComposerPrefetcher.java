package app.livingroom;

/**
 * Warms the composer up ahead of a group composer's launch (binding 24599). The prefetch task is
 * made once and run again on every group launch.
 */
public final class ComposerPrefetcher {
    public final ScopeSnapshot injector;
    public ComposerPrefetchTask prefetchTask;

    public ComposerPrefetcher(InjectorLike injector) {
        this.injector = new ScopeSnapshot(7, injector);
    }
}
