/*
 * Applies a picked start date to the appointment model. The calendar is moved to the fragment's
 * time zone and stored as the start date. It is then passed with the current start time and both
 * durations to updateTimes, and the model is rebuilt and the list refreshed.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

public final class StartDateSelectionListener implements DateSelectionListener {

    public final ManualAppointmentCreationFragment fragment;

    public StartDateSelectionListener(ManualAppointmentCreationFragment creationFragment) {
        fragment = creationFragment;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        AppointmentModelBuilder builder =
                AppointmentModelBuilder.of(this.fragment.appointmentModel);
        // setTimeZone changes the picker's own calendar in place, keeping its instant but changing
        // how its fields read, and that same object is stored.
        calendar.setTimeZone(this.fragment.timeZone);
        builder.startDate = calendar;
        CreateBookingAppointmentModel model = this.fragment.appointmentModel;
        builder.updateTimes(calendar,
                model.startTime,
                model.getDurationMillis(),
                this.fragment.durationMillis);
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
        ManualAppointmentCreationFragment.refreshAdapter(this.fragment);
    }
}
