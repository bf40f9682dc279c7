/*
 * Applies a picked start date. The model is rebuilt with the new start and rebased through
 * setTimes with the old end, the model's current duration and the service duration, then the
 * selected adapter is refreshed.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

public final class StartTimeListener implements DateSelectionListener {
    public final CreateAppointmentFragment fragment;

    public StartTimeListener(CreateAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSelected(Calendar date) {
        CreateBookingAppointmentModel model = this.fragment.appointmentModel;
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(model);
        builder.startTime = date;
        builder.setTimes(date, model.endTime, model.getDurationMillis(), this.fragment.durationMillis);
        CreateAppointmentFragment target = this.fragment;
        target.appointmentModel = new CreateBookingAppointmentModel(builder);
        CreateAppointmentFragment.refreshAdapter(target);
    }
}
