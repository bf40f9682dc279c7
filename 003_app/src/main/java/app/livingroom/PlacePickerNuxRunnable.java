/*
 * Shows the picker's NUX when run by calling updateNuxVisibility with true, so the call can be
 * posted to run later.
 */
package app.livingroom;

public final class PlacePickerNuxRunnable implements Runnable {
	public static final String __redex_internal_original_name = "com.facebook.places.checkin.PlacePickerFragment$2";

	@Override
	public final void run() {
		PlacePickerFragment.updateNuxVisibility(this.picker, true);
	}

	public PlacePickerNuxRunnable(PlacePickerFragment placePickerFragment) {
		picker = placePickerFragment;
	}

	public final PlacePickerFragment picker;
}
