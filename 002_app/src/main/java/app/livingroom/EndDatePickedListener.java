/*
 * Copies the fragment's current appointment model into a builder and sets the picked end date. It
 * then replaces the fragment's model with a new model built from that builder. The old model
 * object is not modified here, and every other field carries over unchanged.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.CreatePersonalEventFragment;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

/**
 * Writes the picked end date into the personal event being made.
 */
public final class EndDatePickedListener implements CalendarDatePicker.OnCalendarDatePickedListener {
    public final CreatePersonalEventFragment fragment;

    public EndDatePickedListener(CreatePersonalEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDatePicked(Calendar picked) {
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(this.fragment.appointmentModel);
        builder.endDate = picked;
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
    }
}
