package app.livingroom;

/** Holds the state of a socal search section while its results are put on the map. */
public final class SearchSectionHolder {
    public final SearchSectionState state;

    public SearchSectionHolder(SearchSectionState state) {
        this.state = state;
    }
}
