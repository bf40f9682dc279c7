package app.livingroom;

import android.view.View;

import com.facebook.pages.common.pagecreation.page_creation_flow_v2.PageCreationPublishDialogFragment;

/** The publish dialog's second button adds the profile picture and cover photo before publishing. */
public final class PublishSecondClickListener implements View.OnClickListener {
    public final PageCreationPublishDialogFragment dialog;

    public PublishSecondClickListener(PageCreationPublishDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        this.dialog.publishFlowHelper.openPhotoSteps();
    }
}
