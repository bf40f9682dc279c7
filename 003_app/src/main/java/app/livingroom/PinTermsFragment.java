package app.livingroom;

import androidx.fragment.app.Fragment;

/** The terms page at the end of a PIN flow; accepting the terms goes to the flow's handler. */
public final class PinTermsFragment extends BaseFragment implements PinStepHost {
    public PinStepHandler binding;

    public final void acceptTerms() {
        if (this.binding != null) {
            this.binding.onTermsAccepted();
        }
    }

    /** Back on the terms page leaves the flow as cancelled. */
    @Override
    public final void onBackPressed() {
        Fragment parent = getParentFragment();
        if (parent instanceof PinFragmentCallbacks) {
            ((PinFragmentCallbacks) parent).cancelFlow();
        }
    }
}
