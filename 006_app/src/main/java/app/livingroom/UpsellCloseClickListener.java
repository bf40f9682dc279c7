/*
 * Bottom-button listener for the download upsell; a tap finishes the fragment's host activity.
 */
package app.livingroom;

import android.view.View;

public final class UpsellCloseClickListener implements View.OnClickListener {
    /**
     * The fragment whose edit mode and host activity the tap uses.
     */
    public final PageAdminDownloadPmaFragment state;

    public UpsellCloseClickListener(final PageAdminDownloadPmaFragment state) {
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        if (this.state.isEditMode) {
            ((BaseFragment)this.state).getHostActivity().finish();
        } else {
            // Outside edit mode the host is closed the same way.
            ((BaseFragment)this.state).getHostActivity().finish();
        }
    }
}
