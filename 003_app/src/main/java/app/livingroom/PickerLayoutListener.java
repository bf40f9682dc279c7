/*
 * Runs once after layout to pad the bottom of the results view by the banner's measured height.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

public final class PickerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	@Override
	public final void onGlobalLayout() {
		// Removed first so later layout passes do not pad the list again.
		ViewBackgrounds.removeGlobalLayoutListener(picker.bannerView, this);
		picker.resultsView.setPadding(0, 0, 0, picker.bannerView.getHeight());
	}

	public PickerLayoutListener(PlacePickerFragment placePickerFragment) {
		picker = placePickerFragment;
	}

	public final PlacePickerFragment picker;
}
