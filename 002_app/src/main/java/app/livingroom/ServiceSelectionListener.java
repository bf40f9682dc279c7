package app.livingroom;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

/**
 * Applies the service picked in the appointment's rows to the manual creation screen.
 */
public final class ServiceSelectionListener implements SelectionCallback {
    public final ManualAppointmentCreationFragment fragment;

    public ServiceSelectionListener(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSelected(Object item) {
        ManualAppointmentCreationFragment.applySelectedService(this.fragment, item);
    }
}
