/*
 * Stores a picked secondary start date in a rebuilt model and refreshes the selected adapter. No
 * other time is adjusted, and a null date is passed to the builder as it is, still followed by a
 * refresh.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

public final class SecondaryStartTimeListener implements DateSelectionListener {
    public final CreateAppointmentFragment fragment;

    public SecondaryStartTimeListener(CreateAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSelected(Calendar date) {
        CreateAppointmentFragment target = this.fragment;
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(target.appointmentModel);
        builder.secondaryStartTime = date;
        target.appointmentModel = new CreateBookingAppointmentModel(builder);
        CreateAppointmentFragment.refreshAdapter(target);
    }
}
