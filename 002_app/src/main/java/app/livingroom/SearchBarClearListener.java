/*
 * Click handler for the search bar's clear button. It clears the bar's SearchEditText, which also
 * resets that field's scope state.
 */
package app.livingroom;

import android.view.View;

public final class SearchBarClearListener implements View.OnClickListener {
    public final SearchBarView searchBar;

    @Override
    public final void onClick(View view) {
        this.searchBar.searchEditText.clear();
    }

    public SearchBarClearListener(SearchBarView searchBar) {
        this.searchBar = searchBar;
    }
}
