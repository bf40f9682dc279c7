package app.livingroom;

import android.view.View;

/**
 * Clear the sticker search text when clicking the erase icon
 */
public final class StickerSearchClearClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		// Clearing goes through the bar's TextWatcher, which reports empty text and hides the
		// clear button.
		searchBar.clearSearchText();
	}
	
	public StickerSearchClearClickListener(StickerSearchBar searchBar) {
		this.searchBar = searchBar;
	}
	
	public final StickerSearchBar searchBar;
}
