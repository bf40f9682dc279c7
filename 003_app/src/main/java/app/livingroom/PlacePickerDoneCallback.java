/*
 * When the view attaches after people or minutiae tagging, either runs the upsell manager's tag
 * action or logs a minutiae skip, then finishes the picker with RESULT_OK and the router's result
 * extras.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.places.checkin.ipc.PlacePickerConfiguration;
import com.google.common.base.Preconditions;

public final class PlacePickerDoneCallback implements ViewReadyCallback {
	// ViewReadyCallback
	public final void onAttachView(View v) {
		PlacePickerRouter resultHandler = (PlacePickerRouter) ServiceLocator.getService(3, 41410, picker.injector);
		PlacePickerConfiguration config = resultHandler.configuration;
		boolean flag = config.tagPlaceAfterTagPeople;
		if (!flag)
			flag = config.tagPlaceAfterTagMinutiae;
		
		// Throws IllegalArgumentException unless the configuration says a place is tagged after
		// people or after minutiae.
		Preconditions.checkArgument(flag);
		
		PlacePickerRouter resultHandler2 = (PlacePickerRouter) ServiceLocator.getService(3, 41410, picker.injector);
		PlacePickerConfiguration config2 = resultHandler2.configuration;
		// People tagging wins when both flags are set, so the skip is logged only for minutiae
		// alone.
		if (config2.tagPlaceAfterTagPeople) {
			resultHandler2.upsellManager.tagAction.run();
		} else {
			PlacePickerConfiguration config3 = resultHandler2.configuration;
			if (config3.tagPlaceAfterTagMinutiae) {
				PlacePickerLogger logger = resultHandler2.logger;
				AnalyticsLogger4 eventLogger = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, logger.injector);
				eventLogger.log(PlacePickerLogger.createEvent(logger, "place_picker_minutiae_to_place_skip"));
			}
		}
		
		// Whichever branch ran, the picker finishes with RESULT_OK and the handler's result
		// extras.
		PlacePickerFragment pickerFrag = resultHandler2.fragment;
		Intent intent = new Intent();
		// Fills the result intent from the router before the fragment finishes with it.
		PlacePickerRouter.populateIntent(resultHandler2, intent);
		pickerFrag.finishWithResult(Activity.RESULT_OK, intent);

	}

	public PlacePickerDoneCallback(PlacePickerFragment placePickerFragment) {
		picker = placePickerFragment;
	}

	public final PlacePickerFragment picker;
}
