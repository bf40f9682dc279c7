/*
 * Marks the clicked attachment as selected and hides the previous selection's controls. It then
 * calls SubmitController.refreshAttachments.
 */
package app.livingroom;

import android.view.View;

public final class ViewSelectionClickListener implements View.OnClickListener {
    public final SubmitController host;

    public ViewSelectionClickListener(SubmitController submitController) {
        this.host = submitController;
    }

    @Override
    public final void onClick(View view) {
        if (this.host.selectedAttachment != null) {
            this.host.selectedAttachment.hideControls();
        }
        // A view that is not an AdImageAttachmentView makes this cast throw.
        this.host.selectedAttachment = (AdImageAttachmentView) view;
        SubmitController.refreshAttachments(this.host);
    }
}
