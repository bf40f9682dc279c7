/*
 * Takes a time picked in a TimePickerView and rebuilds the fragment's appointment model around it,
 * so the model's other fields stay as they were.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.CreatePersonalEventFragment;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

/**
 * Writes the picked start time into the personal event being made.
 */
public final class TimePickedListener implements TimePickerView.OnCalendarTimePickedListener {
    public final CreatePersonalEventFragment fragment;

    public TimePickedListener(CreatePersonalEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimePicked(Calendar picked) {
        // The model is rebuilt, not edited. The picked Calendar is a clone made by the view, so
        // later edits in the view do not reach the model.
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(this.fragment.appointmentModel);
        builder.startTime = picked;
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
    }
}
