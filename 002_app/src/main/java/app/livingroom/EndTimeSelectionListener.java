/*
 * Takes a time picked in a picker and stores it as the appointment's start time. It then
 * recomputes the times from the start date, the model's duration and the fragment's duration,
 * rebuilds the model and refreshes the list.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

public final class EndTimeSelectionListener implements TimeSelectionListener {

    public final ManualAppointmentCreationFragment fragment;

    public EndTimeSelectionListener(ManualAppointmentCreationFragment creationFragment) {
        fragment = creationFragment;
    }

    public final void onTimeSelected(Calendar calendar) {
        CreateBookingAppointmentModel model = this.fragment.appointmentModel;
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(model);
        builder.startTime = calendar;
        // updateTimes receives the newly picked calendar as the time, paired with the unchanged
        // start date.
        builder.updateTimes(model.startDate, calendar, model.getDurationMillis(),
                this.fragment.durationMillis);
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
        ManualAppointmentCreationFragment.refreshAdapter(this.fragment);
    }
}
