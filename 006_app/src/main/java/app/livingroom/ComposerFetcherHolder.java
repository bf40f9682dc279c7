/*
 * Holds the scope snapshot that ComposerConfigurationFetcher looks up its fetcher from.
 */
package app.livingroom;

public final class ComposerFetcherHolder {
    public ScopeSnapshot composerFetcher;

    public ComposerFetcherHolder(InjectorContext injector) {
        this.composerFetcher = new ScopeSnapshot(9, injector);
    }
}
