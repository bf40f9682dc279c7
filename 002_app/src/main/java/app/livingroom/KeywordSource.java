package app.livingroom;

/** Where a keyword suggestion of the search typeahead came from. */
public enum KeywordSource {
    QUERY_CACHE,
    RECENT_SEARCHES_SUPPLIER,
    RECENT_SEARCHES_CLICK,
    ENTITY_BOOTSTRAP,
    ENTITY_REMOTE,
    ENT_CONVERT
}
