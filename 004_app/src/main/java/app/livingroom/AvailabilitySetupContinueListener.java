/*
 * Handles the continue button on the availability setup screen. It logs the step, puts the
 * fragment's model on the host, and asks the host to save the Book Now CTA.
 */
package app.livingroom;

import android.view.View;

/** Keeps the edited availability on the host and saves the Book Now CTA. */
public final class AvailabilitySetupContinueListener implements View.OnClickListener {
    public final BookNowSetupHostFragment host;
    public final AvailabilitySetupFragment fragment;

    public AvailabilitySetupContinueListener(BookNowSetupHostFragment host, AvailabilitySetupFragment fragment) {
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BookNowLogger.logStep(this.host.bookNowLogger, "services_book_now_setup_availability_click_continue");
        // Assigned before saving so that the save sees this screen's edits rather than the host's
        // older model.
        this.host.localModel = this.fragment.localModel;
        BookNowSetupHostFragment.saveBookNowCta(this.host);
    }
}
