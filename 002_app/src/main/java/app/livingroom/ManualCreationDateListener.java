/*
 * Builds a new appointment model around the picked day and redraws the form from it.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

/**
 * The picked day becomes the appointment's date; the times move with it and keep the service's
 * length.
 */
public final class ManualCreationDateListener implements DateSelectionListener {
    public final ManualAppointmentCreationFragment fragment;

    public ManualCreationDateListener(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        CreateBookingAppointmentModel model = this.fragment.appointmentModel;
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(model);
        builder.startDate = calendar;
        // The old start time and duration are read from the model still in place, since the new
        // model is built only after this call.
        builder.updateTimes(calendar, model.startTime, model.getDurationMillis(), this.fragment.durationMillis);
        // The model is replaced rather than changed, so the refresh must follow this assignment to
        // show the new date.
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
        ManualAppointmentCreationFragment.refreshAdapter(this.fragment);
    }
}
