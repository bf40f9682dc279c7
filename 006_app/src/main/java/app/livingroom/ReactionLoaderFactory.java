/*
 * Builds one query service from the injector and passes it to every loader it makes, so loaders
 * from one factory share it.
 */
package app.livingroom;

/** Makes the loaders of reaction surfaces. */
public final class ReactionLoaderFactory {
    public final ReactionQueryService queryService;

    public ReactionLoaderFactory(InjectorLike injector) {
        this.queryService = new ReactionQueryService(injector);
    }

    /**
     * Each call returns a new loader.
     */
    public final ReactionLoader createLoader(TabSessionListener listener, ReactionLoaderCallback callback) {
        return new ReactionLoader(this.queryService, listener, callback);
    }
}
