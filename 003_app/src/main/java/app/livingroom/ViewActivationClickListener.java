/*
 * Makes the clicked attachment the active one. It hides controls on the previously active
 * attachment, then shows them on the clicked one.
 */
package app.livingroom;

import android.view.View;

public final class ViewActivationClickListener implements View.OnClickListener {
    public final SubmitController host;

    public ViewActivationClickListener(SubmitController submitController) {
        this.host = submitController;
    }

    @Override
    public final void onClick(View view) {
        if (this.host.activeAttachment != null) {
            this.host.activeAttachment.hideControls();
        }
        // The clicked view must be an AdImageAttachmentView, or this cast throws.
        this.host.activeAttachment = (AdImageAttachmentView) view;
        this.host.activeAttachment.showControls();
    }
}
