package app.livingroom;

import android.view.View;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

/**
 * Clears the service picked for the appointment; its length goes with it.
 */
public final class ServiceItemListener implements View.OnClickListener {
    public final ManualAppointmentCreationFragment fragment;

    public ServiceItemListener(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ManualAppointmentCreationFragment.applySelectedService(this.fragment, null);
    }
}
