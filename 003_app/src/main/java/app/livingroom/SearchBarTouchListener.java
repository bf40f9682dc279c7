package app.livingroom;

import android.view.View;

public final class SearchBarTouchListener implements TextChangeListener {
	// TextChangeListener
	public final boolean onViewTouchDown(View view) {
		// With a label, touch down schedules dismissRunnable after 400 ms. Without one, it
		// schedules hideRunnable only while the controller is idle. The touch is never consumed.
		if (PlacePickerFragment.getLabel(controller) != null) {
			controller.handler.postDelayed(controller.dismissRunnable, 400L);
		} else {
			boolean flag = false;
			if (PlacePickerFragment.getLabel(controller) != null) {
				flag = true;
			}
			if ((!(flag)) && 
					PlacePickerFragment.isControllerIdle(controller)) {
				controller.handler.postDelayed(controller.hideRunnable, 400L);
			}
		}
		return false;
	}

	@Override
	public final void onViewTouchUp(View view) {
		// With a label, touch up hides the header and refreshes the results. The
		// NUX is updated with false in every case.
		if (PlacePickerFragment.getLabel(controller) != null) {
			PlacePickerFragment.setHeaderVisibility(controller, View.GONE);
			controller.resultsView.refresh();
		}
		PlacePickerFragment.updateNuxVisibility(controller, false);
	}
	
	public SearchBarTouchListener(PlacePickerFragment placePickerFragment) {
		controller = placePickerFragment;
	}

	public final PlacePickerFragment controller;
}
