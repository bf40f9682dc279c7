/*
 * On the clear event, sets the picker back to IDLE, logs a sampled analytics event with the
 * session id and elapsed milliseconds, then clears the search.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;

public final class PickerStartListener implements PickerEventListener {
	@Override
	public final void onClear() {
		picker.searchMode = VisibilityState.IDLE;
		PlacePickerSessionHolder pickerSession = (PlacePickerSessionHolder) ServiceLocator.getService(22, 41411, picker.injector);
		PlacePickerLogger logger = pickerSession.logger;

		// The factory comes from the logger's own injector, not the picker's.
		AnalyticsEventFactory3 analyticsEventFactory = (AnalyticsEventFactory3) ServiceLocator.getService(1, 33628, logger.injector);
		AnalyticsEvent3 logEvent2 = analyticsEventFactory.newEvent(StringTable.getString(498));
		USLEBaseEvent event = new USLEBaseEvent(logEvent2, 603);
		// Only filled in and logged when the event is sampled
		if (((AnalyticsEventBuilder) event).isSampled()) {
			((AnalyticsEventBuilder) event
				.withString(logger.placePickerSessionId, 280)
				.withLong(PlacePickerLogger.getElapsedMs(logger), 18))
				.log();
		}
		
		// Clearing runs whether or not the event was sampled.
		PlacePickerFragment.clearSearch(picker);
	}

	public PickerStartListener(PlacePickerFragment placePickerFragment) {
		picker = placePickerFragment;
	}

	public final PlacePickerFragment picker;
}
