package app.livingroom;

/** Where a suggestions load hands its rows: the search screen that asked for them. */
public final class SuggestionsListener {
    public final SearchFragment fragment;

    public SuggestionsListener(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
