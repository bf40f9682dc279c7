package app.livingroom;

/**
 * Hears a search results loader's pages as they arrive and when loading completes. A failure is
 * reported to its result sink.
 */
public abstract class SearchResultsLoaderListener {
    public Object resultSink;

    public abstract void onResult(SearchResultsResponse response);

    public abstract void onComplete();
}
