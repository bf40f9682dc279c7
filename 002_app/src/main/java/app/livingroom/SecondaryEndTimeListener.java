/*
 * Stores a picked secondary end time in a rebuilt model and refreshes the selected adapter. Unlike
 * the end listener, it calls no setTimes, so the other times stay as they were.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

public final class SecondaryEndTimeListener implements TimeSelectionListener {
    public final CreateAppointmentFragment fragment;

    public SecondaryEndTimeListener(CreateAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTimeSelected(Calendar time) {
        CreateAppointmentFragment target = this.fragment;
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(target.appointmentModel);
        builder.secondaryEndTime = time;
        target.appointmentModel = new CreateBookingAppointmentModel(builder);
        CreateAppointmentFragment.refreshAdapter(target);
    }
}
