package app.livingroom;

/** What a search result list shows in place of rows: nothing to show. */
public enum ResultsViewState {
    EMPTY
}
