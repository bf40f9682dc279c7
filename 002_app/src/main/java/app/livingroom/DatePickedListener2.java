/*
 * Handles a calendar pick by building a fresh appointment model from a builder seeded with the
 * fragment's current model, with only the start date set to the picked Calendar.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.CreatePersonalEventFragment;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

/**
 * Writes the picked start date into the personal event being made.
 */
public final class DatePickedListener2 implements CalendarDatePicker.OnCalendarDatePickedListener {
    public final CreatePersonalEventFragment fragment;

    public DatePickedListener2(CreatePersonalEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDatePicked(Calendar picked) {
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(this.fragment.appointmentModel);
        builder.startDate = picked;
        // The fragment's field is replaced with a new model object; nothing else is notified of
        // the change here.
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
    }
}
