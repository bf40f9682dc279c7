package app.livingroom;

/**
 * Submitting the typeahead's search box runs no search of its own, the list already shows the
 * matches: the box only gives up its focus.
 */
public final class SearchSubmitListener3 implements SearchSubmitListener {
    public final SearchEditText editText;

    public SearchSubmitListener3(SearchEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onSearchSubmit() {
        this.editText.clearFocus();
    }
}
