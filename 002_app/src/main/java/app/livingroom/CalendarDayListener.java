package app.livingroom;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

/**
 * Takes the day picked on the appointment calendar as the appointment's date and redraws the rows.
 */
public final class CalendarDayListener implements DateSelectionListener {
    public final CreateAppointmentFragment fragment;

    public CalendarDayListener(CreateAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSelected(Calendar day) {
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(this.fragment.appointmentModel);
        builder.startDate = day;
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
        CreateAppointmentFragment.refreshAdapter(this.fragment);
    }
}
