package app.livingroom;

/**
 * The streamed side of a search results loader: one query whose results come in parts. It holds
 * the request in flight, which a reset clears so that late parts are dropped.
 */
public final class StreamLoaderController {
    public final InjectorContext injector;
    public final LoaderCallbacks loaderCallbacks;
    public SearchResultsLoaderListener resultListener;
    public StreamingRequestHolder requestHolder;

    public StreamLoaderController(InjectorContext injector, LoaderCallbacks loaderCallbacks) {
        this.injector = injector;
        this.loaderCallbacks = loaderCallbacks;
    }
}
