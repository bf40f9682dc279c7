package app.livingroom;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A layout containing a text field for search input and a button
 * for clearing the text in that field.
 */
public class StickerSearchBar extends ContentViewBase implements TextWatcher {
	public ScopeSnapshot injector;
	public SearchListener listener;
	public SearchEditText4 searchInput;

	public View clearButton;

	public final TextChangeListener touchHandler = new SearchBarTouchHandler(this);
	public final View.OnClickListener focusClickListener = new SearchFocusClickListener(this);
	public final View.OnClickListener clearClickListener = new StickerSearchClearClickListener(this);

	public static void showKeyboard(StickerSearchBar searchBar) {
		InputMethodManager inputMethodManager = searchBar.getInputManager();
		inputMethodManager.showSoftInput(searchBar.searchInput, InputMethodManager.SHOW_IMPLICIT);
	}

	public StickerSearchBar(Context context) {
		this(context, null);
	}

	public StickerSearchBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StickerSearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The injector must exist before the feature gate lookup, which resolves through it.
		injector = new ScopeSnapshot(1, ServiceLocator.get(getContext()));
		InspirationFeatureGate service = (InspirationFeatureGate) ServiceLocator.getService(
				0, 18118,
				injector);
		// Both layouts must contain the text field and clear button looked up below.
		int i = service.isConfigFlagSixteen() ? 2132280120 : 2132280121;
		setContentView(i);

		// Click anywhere in the search bar region:
		// focus the search bar and make it type-able
		StickerSearchBar.this.setOnClickListener(focusClickListener);

		// Any change to the text inside the search area must be reported
		// up...
		searchInput = (SearchEditText4)ViewFinder2.find(this, 2131304100); // R.id.stickers_location_search_text
		searchInput.setOnSoftKeyboardVisibleListener(touchHandler);
		// The field starts without focus; focus and the keyboard come from focusClickListener.
		searchInput.clearFocus();
		// The bar watches its own field, and afterTextChanged calls listener without a null check,
		// so a listener must be set before the first edit.
		searchInput.addTextChangedListener(StickerSearchBar.this);

		// Clearing the text form the clear button of search bar
		clearButton = ViewFinder2.find(this, 2131304097); // R.id.stickers_location_clear_button
		clearButton.setOnClickListener(clearClickListener);
	}

	private InputMethodManager getInputManager() {
		return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	}

	/**
	 * Clear text from the text area
	 */
	public final void clearSearchText() {
		// An empty field is left alone, so clearing it again fires no text change callbacks.
		if (searchInput != null) {
			if (searchInput.getText().length() > 0)
				searchInput.setText("");
		}
	}

	// TextWatcher
	@Override
	public final void afterTextChanged(Editable s) {
		// A null Editable is reported as the empty string, so listeners never receive null.
		String str = "";
		if (s != null)
			str = s.toString();

		listener.onSearchTextChanged(str);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.text.TextWatcher#beforeTextChanged(java.lang.CharSequence,
	 * int, int, int)
	 */
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * android.text.TextWatcher#onTextChanged(java.lang.CharSequence, int,
	 * int, int)
	 */
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// Reads the field itself rather than s; the clear button is shown only while there is
		// text.
		String text = searchInput.getText().toString();
		if (text.isEmpty()) {
			clearButton.setVisibility(View.GONE);
		} else {
			clearButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Sets the hint to display in the search field
	 * 
	 * @param hint
	 *            the text to set as the hint for the search
	 */
	public void setHint(String hint) {
		searchInput.setHint(hint);
	}

	/**
	 * Sets the SearchListener for text and focus events; only the last one set is kept.
	 */
	public void setOnClickListener(SearchListener listener) {
		this.listener = listener;
	}
}
