/*
 * Handles a time picked in a TimePickerDialog for a get-together. It writes the chosen hour and
 * minute into the shared calendar and stores the result as seconds through the controller. It then
 * moves the date type to its time variant.
 */
package app.livingroom;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.facebook.composer.system.model.ComposerModelImpl;

import java.util.Calendar;

public final class GetTogetherTimeSetListener implements TimePickerDialog.OnTimeSetListener {
	public final GetTogetherController controller;
	public final Calendar calendar;
	public final ComposerModelHolder host;

	public GetTogetherTimeSetListener(final GetTogetherController controller, final Calendar calendar, final ComposerModelHolder host) {
		this.controller = controller;
		this.calendar = calendar;
		this.host = host;
	}

	@Override
	public final void onTimeSet(final TimePicker view, final int hourOfDay, final int minute) {
		// The calendar's date, seconds and milliseconds are kept; only the hour and minute change.
		this.calendar.set(/*field*/ 11, hourOfDay);
		this.calendar.set(/*field*/ 12, minute);
		final GetTogetherController controller = this.controller;
		// Milliseconds divided by 1000 and cast to int, matching the seconds timestamp in the
		// data.
		GetTogetherController.updateTimestamp(controller, (int)(this.calendar.getTimeInMillis() / 1000L));
		final GetTogetherController controller2 = this.controller;
		// The model's get-together data must be non-null here, since it is dereferenced without a
		// check.
		final String dateType = ((ComposerModelImpl) ((ConfigurationSupplier) this.host.getComposerModel())).getTogetherData.dateType;
		// TODAY becomes TODAY_WITH_TIME, TOMORROW becomes TOMORROW_WITH_TIME and SPECIFIC_DATE
		// becomes SPECIFIC_TIME. A null or any other value leaves the date type as it is.
		if (dateType != null) {
			if ("TODAY".equals(dateType)) {
				GetTogetherController.updateDateType(controller2, "TODAY_WITH_TIME");
				return;
			}
			if ("TOMORROW".equals(dateType)) {
				GetTogetherController.updateDateType(controller2, "TOMORROW_WITH_TIME");
			} else if ("SPECIFIC_DATE".equals(dateType)) {
				GetTogetherController.updateDateType(controller2, "SPECIFIC_TIME");
			}
		}
	}
}
