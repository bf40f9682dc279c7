package app.livingroom;

/**
 * Preloads every composer plugin registered so far, with the warm-up config of the prefetcher's
 * injector.
 */
public final class ComposerPrefetchTask implements Runnable {
    public final ComposerPrefetcher prefetcher;

    public ComposerPrefetchTask(ComposerPrefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }

    @Override
    public final void run() {
        ((ComposerPluginRegistry) ServiceLocator.getService(1, 24701, this.prefetcher.injector)).warmUp((WarmUpConfig) ServiceLocator.getService(2, 18164, this.prefetcher.injector));
    }
}
