/*
 * A click closes the publish dialog, then asks the dialog's publish flow helper to publish. The
 * second button's listener keeps the same dismiss-then-act order with openPhotoSteps.
 */
package app.livingroom;

import android.view.View;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationPublishDialogFragment;

/** The publish dialog's first button publishes the page now. */
public final class PublishFirstClickListener implements View.OnClickListener {
    public final PageCreationPublishDialogFragment dialog;

    public PublishFirstClickListener(PageCreationPublishDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.publishFlowHelper.publish();
    }
}
