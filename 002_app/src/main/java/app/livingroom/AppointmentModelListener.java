/*
 * Receives model changes from the calendar adapter, which updateAdapter wires to it, and stores
 * each one as the fragment's current model without refreshing any adapter.
 */
package app.livingroom;

import com.facebook.pages.app.booking.create.protocol.CreateBookingAppointmentModel;

public final class AppointmentModelListener implements AppointmentChangeListener {
    public final CreateAppointmentFragment fragment;

    public AppointmentModelListener(CreateAppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onModelChanged(CreateBookingAppointmentModel model) {
        this.fragment.appointmentModel = model;
    }
}
