/*
 * Handles the save button on the availability preference screen. It logs the step, moves the
 * fragment's model onto the host, and shows the availability setup built from that model.
 */
package app.livingroom;

import android.view.View;

/** Keeps the preference's model on the host and goes on to the availability setup. */
public final class AvailabilityPreferenceSaveListener implements View.OnClickListener {
    public final BookNowSetupHostFragment host;
    public final AvailabilityPreferenceFragment fragment;

    public AvailabilityPreferenceSaveListener(BookNowSetupHostFragment host, AvailabilityPreferenceFragment fragment) {
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BookNowLogger.logStep(this.host.bookNowLogger, "services_book_now_setup_availability_preference_click_save");
        // This hands over the same model object, not a copy. It must happen before the next line
        // so the setup fragment is built with the edited model.
        this.host.localModel = this.fragment.localModel;
        this.host.showFragment(BookNowSetupHostFragment.createAvailabilitySetupFragment(this.host, this.host.localModel));
    }
}
