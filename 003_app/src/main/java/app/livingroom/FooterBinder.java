/*
 * Wires the clear-recent control in a bound footer view to a FooterClickListener that holds this
 * binder.
 */
package app.livingroom;

import android.view.View;

public final class FooterBinder implements ViewBinder {
	@Override
	public final void bindView(View v) {
		View clearRecent = v.findViewById(2131300820); // R.id.clear_recent
		clearRecent.setOnClickListener(new FooterClickListener(this));
	}

	public FooterBinder(PlacePickerFragment placePickerFragment) {
		picker = placePickerFragment;
	}

	public final PlacePickerFragment picker;
}
