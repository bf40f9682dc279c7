/*
 * Closes the list-draw performance marker, logs a drawn event for the place picker session and
 * refreshes the results view.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * Fired once the list has been drawn.
 */
public final class ListDrawnListener implements ListDrawCallback {
	// ListDrawCallback
	@Override
	public final boolean onListDrawn(long elapsed) {
		// A positive elapsed time is attached to the marker point; zero or a negative value marks
		// the point without a time.
		if (elapsed > 0L) {
			QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator.getService(24, 41587, picker.injector);
			qpl.markerPoint(1376285, "list_drawn", elapsed);
		} else {
			QuickPerformanceLogger qpl2 = (QuickPerformanceLogger) ServiceLocator.getService(24, 41587, picker.injector);
			qpl2.markerPoint(1376285, "list_drawn");
		}
		
		QuickPerformanceLogger qpl3 = (QuickPerformanceLogger) ServiceLocator.getService(24, 41587, picker.injector);
		// Ends the marker only after the point is recorded, so the point falls inside this marker
		// run.
		qpl3.markerEnd(1376285, (short)2);
		
		PlacePickerSessionHolder session = (PlacePickerSessionHolder) ServiceLocator.getService(22, 41411, picker.injector);
		PlacePickerLogger logger = session.logger;
		AnalyticsLogger4 eventLogger = (AnalyticsLogger4) ServiceLocator.getService(0, 33633, logger.injector);
		eventLogger.log(PlacePickerLogger.createEvent(logger, StringTable.getString(510)));
		
		picker.resultsView.refresh();
		
		return true;
	}

	public ListDrawnListener(PlacePickerFragment placePickerFragment) {
		picker = placePickerFragment;
	}

	public final PlacePickerFragment picker;
}
