package app.livingroom;

import android.view.View;

import com.facebook.composer.publish.api.model.PublishPostParams;

/**
 * Share-now option: posts the video at once to the viewer's own timeline with the selected
 * privacy, then dismisses the share dialog.
 */
public final class ShareNowClickListener implements View.OnClickListener {
    public final ShareSheetView dialogController;

    public ShareNowClickListener(ShareSheetView shareSheetView) {
        this.dialogController = shareSheetView;
    }

    @Override
    public final void onClick(View view) {
        ShareSheetView.logClick(this.dialogController, "share_now");
        ShareEventLogger shareEventLogger = this.dialogController.sheetLauncher;
        if (shareEventLogger != null) {
            shareEventLogger.logger.logEvent(ShareEventLogger.SURFACE, "share_now");
        }
        FacecastShareHelper shareHelper = (FacecastShareHelper) ServiceLocator.getInstance(3, 27233, this.dialogController.componentContext);
        // The post goes to the viewer's own timeline: without a signed-in viewer nothing is posted.
        if (shareHelper.viewerId != null) {
            PublishPostParams publishPostParams = FacecastShareHelper.createPublishParamsBuilder(shareHelper, Long.parseLong(shareHelper.viewerId), shareHelper.getSelectedPrivacyOption()).build();
            shareHelper.publishPostParams = publishPostParams;
            FacecastShareHelper.publish(shareHelper, publishPostParams, shareHelper.quickShareCallback);
        }
        ShareDialogDismissListener shareDialogDismissListener = this.dialogController.headerBarListener;
        if (shareDialogDismissListener != null) {
            shareDialogDismissListener.fragment.dismiss();
        }
    }
}
