/*
 * Time-picker listener that writes the chosen time into the model bound to the picker's props,
 * then completes the callback when one was given.
 */
package app.livingroom;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class TimeSetListener2 implements TimePickerDialog.OnTimeSetListener {
	public final ScopedComponent callback;
	public final TemplateContext injector;
	public final TimePickerBase timePicker;

	public TimeSetListener2(TimePickerBase picker, TemplateContext injector, ScopedComponent callback) {
		this.timePicker = picker;
		this.injector = injector;
		this.callback = callback;
	}

	@Override
	public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// Example: 14:30 writes 14*3600 + 30*60 = 52200.
		ModelRef model = ModelTreeUtil.getModel(this.timePicker.params, this.injector);
		// Stored as seconds since midnight
		ModelTreeUtil.setValue(model, hourOfDay * 3600 + minute * 60);
		ScopedComponent cb = this.callback;
		if (cb != null) {
			cb.complete();
		}
	}
}
