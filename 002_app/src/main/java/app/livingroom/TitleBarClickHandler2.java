package app.livingroom;

import android.view.View;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The manual creation screen's save button: any tap on it saves the appointment.
 */
public final class TitleBarClickHandler2 extends ViewClickHandler {
    public final ManualAppointmentCreationFragment fragment;

    public TitleBarClickHandler2(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        ManualAppointmentCreationFragment.saveAppointment(this.fragment);
    }
}
