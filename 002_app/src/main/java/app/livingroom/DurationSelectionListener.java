/*
 * When a time is picked, rebuilds the fragment's appointment model with that time as both end time
 * and end date, then refreshes the fragment's adapter.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;
import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

import java.util.Calendar;

/**
 * The picked time becomes the appointment's end, which sets how long it lasts.
 */
public final class DurationSelectionListener implements TimeSelectionListener {
    public final ManualAppointmentCreationFragment fragment;

    public DurationSelectionListener(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTimeSelected(Calendar calendar) {
        CreateBookingAppointmentModel model = this.fragment.appointmentModel;
        // The builder starts from the current model, so every field other than the end keeps its
        // value.
        AppointmentModelBuilder builder = AppointmentModelBuilder.of(model);
        builder.endTime = calendar;
        builder.endDate = calendar;
        this.fragment.appointmentModel = new CreateBookingAppointmentModel(builder);
        // The refresh must follow the assignment above so the adapter reads the new model.
        ManualAppointmentCreationFragment.refreshAdapter(this.fragment);
    }
}
