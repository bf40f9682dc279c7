/*
 * Copies the fragment's current appointment model into a builder and sets the picked end time. It
 * then replaces the fragment's model with a new model built from that builder. The old model
 * object is not modified here, and every other field carries over unchanged.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.CreatePersonalEventFragment;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

/**
 * Writes the picked end time into the personal event being made.
 */
public final class EndTimePickedListener implements TimePickerView.OnCalendarTimePickedListener {
    public final CreatePersonalEventFragment fragment;

    public EndTimePickedListener(CreatePersonalEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimePicked(Calendar picked) {
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(this.fragment.appointmentModel);
        builder.endTime = picked;
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
    }
}
