/*
 * Makes the search field usable after a click anywhere in the bar: enables it, focuses it and
 * shows the keyboard.
 */
package app.livingroom;

import android.view.View;

/**
 * Enable the search bar on click
 */
public final class SearchFocusClickListener implements View.OnClickListener {		
	@Override
	public final void onClick(View view) {
		// Enabled before focusing, since Android does not give focus to a disabled view.
		searchBar.searchInput.setEnabled(true);
		searchBar.searchInput.requestFocus();
		StickerSearchBar.showKeyboard(searchBar);
	}
	
	public SearchFocusClickListener(StickerSearchBar searchBar) {
		this.searchBar = searchBar;
	}
	
	public final StickerSearchBar searchBar;
}
