/*
 * Applies a picked end time. The model is rebuilt with the new end and rebased through setTimes,
 * then the adapter chosen by the refreshAdapter rule is updated.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

public final class EndTimeListener implements TimeSelectionListener {
    public final CreateAppointmentFragment fragment;

    public EndTimeListener(CreateAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    public final void onTimeSelected(Calendar time) {
        CreateBookingAppointmentModel model = this.fragment.appointmentModel;
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(model);
        builder.endTime = time;
        // setTimes gets the old start, the new end, the model's current duration and the service
        // duration held by the fragment.
        builder.setTimes(model.startTime, time, model.getDurationMillis(), this.fragment.durationMillis);
        CreateAppointmentFragment target = this.fragment;
        CreateBookingAppointmentModel updated = new CreateBookingAppointmentModel(builder);
        target.appointmentModel = updated;
        if (target.isSimplified && !target.isPublicView && !target.isReadOnly) {
            target.appointmentAdapter.setAppointment(updated);
            // A null time still reaches the adapter but triggers no redraw.
            if (time != null) {
                this.fragment.appointmentAdapter.notifyDataSetChanged();
            }
        }
        else {
            target.calendarAdapter.setAppointment(updated, null);
            if (time != null) {
                this.fragment.calendarAdapter.notifyDataSetChanged();
            }
        }
    }
}
