package app.livingroom;

import android.view.View;

/** Goes back to the step before the availability setup, keeping what was edited. */
public final class AvailabilitySetupBackListener implements View.OnClickListener {
    public final BookNowSetupHostFragment host;
    public final AvailabilitySetupFragment fragment;

    public AvailabilitySetupBackListener(BookNowSetupHostFragment host, AvailabilitySetupFragment fragment) {
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.host.localModel = this.fragment.localModel;
        this.host.fragmentManager.popBackStack();
    }
}
