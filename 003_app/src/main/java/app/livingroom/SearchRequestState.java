package app.livingroom;

/** The place search in flight and the cache the searches fill. */
public final class SearchRequestState {
    public final SearchCache cache = new SearchCache();
    public LocationRequest pending;
    public int generation;
}
