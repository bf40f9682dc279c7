package app.livingroom;

/** Where a search row came from: the suggested top friends shown before a query, or a search result. */
public enum SearchRowSource {
    TOP_FRIENDS,
    SEARCH_RESULT
}
