/*
 * On every scroll state change, ends the search in the session, logs the visible row range, then
 * drops focus from the search field and hides the keyboard.
 */
package app.livingroom;

import android.view.View;

/**
 * Fired when list scrolling state changes
 */
public final class PlacePickerScrollStateListener implements ScrollStateCallback {
	@Override
	public final void onScrollStateChanged(View view, int scrollState) {
		PlacePickerSessionHolder session = (PlacePickerSessionHolder) ServiceLocator.getService(22, 41411, picker.injector);
		session.onSearchDismissed();

		PlacePickerSessionHolder session2 = (PlacePickerSessionHolder) ServiceLocator.getService(22, 41411, picker.injector);
		int firstVisiblePosition = picker.resultsView.getFirstVisiblePosition();
		int lastVisiblePosition = picker.resultsView.getLastVisiblePosition();
		session2.logger.logScroll(firstVisiblePosition, lastVisiblePosition);

		// Focus is cleared before the keyboard for the same field is hidden.
		picker.searchEditText.clearFocus();

		PlacePickerFragment.hideKeyboard(picker, picker.searchEditText);
	}

	public PlacePickerScrollStateListener(PlacePickerFragment placePickerFragment) {
		picker = placePickerFragment;
	}

	public final PlacePickerFragment picker;
}
