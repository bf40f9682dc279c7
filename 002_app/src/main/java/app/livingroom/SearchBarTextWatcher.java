/*
 * Text watcher that holds a reference to its SearchBarView and overrides no callbacks beyond those
 * of TextWatcherAdapter.
 */
package app.livingroom;

public final class SearchBarTextWatcher extends TextWatcherAdapter {
    public final SearchBarView searchBar;

    public SearchBarTextWatcher(SearchBarView searchBar) {
        this.searchBar = searchBar;
    }
}
