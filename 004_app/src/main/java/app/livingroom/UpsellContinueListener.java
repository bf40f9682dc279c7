package app.livingroom;

import android.view.View;

/**
 * Continues from the upsell: the matching flow branch goes straight to the availability
 * preference, every other flow to tool selection.
 */
public final class UpsellContinueListener implements View.OnClickListener {
    public final BookNowSetupHostFragment host;
    public final boolean isBranchMatch;

    public UpsellContinueListener(BookNowSetupHostFragment host, boolean isBranchMatch) {
        this.host = host;
        this.isBranchMatch = isBranchMatch;
    }

    @Override
    public final void onClick(View view) {
        BookNowLogger.logStep(this.host.bookNowLogger, "services_book_now_setup_upsell_click_continue");
        if (this.isBranchMatch) {
            this.host.showFragment(BookNowSetupHostFragment.createAvailabilityPreferenceFragment(this.host));
        } else {
            this.host.showFragment(BookNowSetupHostFragment.createToolSelectionFragment(this.host));
        }
    }
}
