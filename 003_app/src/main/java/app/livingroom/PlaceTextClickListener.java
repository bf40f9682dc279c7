/*
 * Handles a click on the picker's place text: a text-only place either opens the composer or
 * finishes the picker with that text as the result, and without one the configured check-in place
 * is selected.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.ipc.katana.model.GeoRegion;
import com.facebook.places.checkin.ipc.PlacePickerConfiguration;
import com.google.common.base.Optional;

public final class PlaceTextClickListener implements View.OnClickListener {
	public PlaceTextClickListener(PlacePickerFragment picker) {
		this.picker = picker;
	}

	@Override
	public final void onClick(View view) {
		PlacePickerConfiguration configuration = picker.configuration;
		String textOnlyPlace = configuration.textOnlyPlace;
		
		PlacePickerRouter resultHandler = (PlacePickerRouter) ServiceLocator.getService(3, 41410, picker.injector);
		// A non-null textOnlyPlace takes precedence over the configured check-in place.
		if (textOnlyPlace != null) {
			if (resultHandler.configuration.launchComposerForResult) {
				String tag = textOnlyPlace;
				// Passes no place object, the text as the tag, the minutiae object if there is
				// one, and an absent last argument.
				PlacePickerRouter.launchComposer(resultHandler, null, tag, Optional.fromNullable(resultHandler.configuration.minutiaeObject),
						Optional.absent());
			} else {
				Intent intent = new Intent();
				intent.putExtra("text_only_place", textOnlyPlace);
				GeoRegion.ImplicitLocation implicitLocation = resultHandler.implicitLocation;
				// The implicit location extra is added only when the router has one.
				if (implicitLocation != null) {
					intent.putExtra("extra_implicit_location", implicitLocation);
				}
				PlacePickerRouter.populateIntent(resultHandler, intent);
				resultHandler.fragment.finishWithResult(Activity.RESULT_OK, intent);
			}
		} else {
			resultHandler.selectPlace(picker.configuration.checkinPlace);
		}
	}
	
	public final PlacePickerFragment picker;
}
