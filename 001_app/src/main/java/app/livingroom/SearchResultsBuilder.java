package app.livingroom;

/**
 * Holds a fresh SearchResultsConfig for the session and surface, which callers fill in.
 */
public final class SearchResultsBuilder {
    public final SearchResultsConfig config;

    public SearchResultsBuilder(String sessionId, String surface) {
        this.config = new SearchResultsConfig(sessionId, surface);
    }
}
