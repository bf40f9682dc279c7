package app.livingroom;

/** A delegate of search results: the search's context and where each module of results stands. */
public interface SearchResultModule extends SearchResultsContextHolder, SearchResultPosition {
}
