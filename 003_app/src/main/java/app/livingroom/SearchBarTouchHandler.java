package app.livingroom;

import android.view.View;

/**
 * Reports to the search listener that the search bar was focused.
 */
public final class SearchBarTouchHandler implements TextChangeListener {
	@Override
	public final boolean onViewTouchDown(View view) {
		// Touch down is not consumed. Touch up calls the bar's listener, which must be set by
		// then.
		return false;
	}

	@Override
	public final void onViewTouchUp(View view) {
		searchBar.listener.onSearchBarFocused();
	}
	
	public SearchBarTouchHandler(StickerSearchBar searchBar) {
		this.searchBar = searchBar;
	}

	public final StickerSearchBar searchBar;
}
