/*
 * Takes a calendar from a date picker, moves it to the fragment's time zone and stores it as the
 * appointment's end date, then rebuilds the model and refreshes the list. Unlike the start date
 * path, it recomputes no times.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

public final class StartTimeSelectionListener implements DateSelectionListener {

    public final ManualAppointmentCreationFragment fragment;

    public StartTimeSelectionListener(ManualAppointmentCreationFragment creationFragment) {
        this.fragment = creationFragment;
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        AppointmentModelBuilder builder =
                AppointmentModelBuilder.of(this.fragment.appointmentModel);
        // The picker's calendar object itself is changed in place and kept in the model.
        calendar.setTimeZone(this.fragment.timeZone);
        builder.endDate = calendar;
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
        ManualAppointmentCreationFragment.refreshAdapter(this.fragment);
    }
}
