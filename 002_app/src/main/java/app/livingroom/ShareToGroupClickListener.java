package app.livingroom;

import android.os.Handler;
import android.view.View;

/** Share-to-group option: opens the sub-sheet where the viewer picks the group to post in. */
public final class ShareToGroupClickListener implements View.OnClickListener {
    public final ShareSheetView dialogController;

    public ShareToGroupClickListener(ShareSheetView shareSheetView) {
        this.dialogController = shareSheetView;
    }

    @Override
    public final void onClick(View view) {
        ShareSheetView.logClick(this.dialogController, "share_to_group");
        ShareEventLogger shareEventLogger = this.dialogController.sheetLauncher;
        if (shareEventLogger != null) {
            shareEventLogger.logger.logEvent(ShareEventLogger.SURFACE, "share_to_group");
        }
        // The dialog drops this runnable from the same handler when it is destroyed first.
        Runnable changeToSubSheetRunnable = this.dialogController.changeToSubSheetRunnable;
        if (changeToSubSheetRunnable != null) {
            ((Handler) ServiceLocator.getInstance(33956, this.dialogController.componentContext)).post(changeToSubSheetRunnable);
        }
    }
}
