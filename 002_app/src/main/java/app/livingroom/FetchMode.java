package app.livingroom;

/** Keys of the targeting selector's background fetches. */
public enum FetchMode {
    FETCH_TYPEAHEAD_RESULTS
}
