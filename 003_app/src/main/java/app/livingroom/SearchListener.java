package app.livingroom;

/**
 * Receives events from a {@link StickerSearchBar}. Every change to the text in
 * the {@link StickerSearchBar} is reported via the
 * {@link #onSearchTextChanged(String)} callback.
 */
public interface SearchListener {
	/**
	 * Indicates the search bar had its text changed
	 * 
	 * @param text
	 *            the new text in the text area
	 */
	void onSearchTextChanged(String text);

	/**
	 * Indicates the search bar has been focused
	 */
	void onSearchBarFocused();
}
