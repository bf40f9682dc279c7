package app.livingroom;

import android.view.View;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

/**
 * A tap on the expand button opens the whole form: the button goes and the save button is offered.
 */
public final class ManualCreationClickListener implements View.OnClickListener {
    public final ManualAppointmentCreationFragment fragment;

    public ManualCreationClickListener(ManualAppointmentCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ManualAppointmentCreationFragment.showLoaded(this.fragment, this.fragment.context.getString(2131829788), true);
    }
}
