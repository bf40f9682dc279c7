package app.livingroom;

import android.os.Handler;

/** Write-post option: opens the sub-sheet where the viewer writes a post with the video. */
public final class WritePostListener implements ShareDialogAction {
    public final ShareSheetView dialogController;

    public WritePostListener(ShareSheetView shareSheetView) {
        this.dialogController = shareSheetView;
    }

    public final void execute() {
        ShareSheetView.logClick(this.dialogController, "write_post");
        ShareEventLogger shareEventLogger = this.dialogController.sheetLauncher;
        if (shareEventLogger != null) {
            shareEventLogger.logger.logEvent(ShareEventLogger.SURFACE, "write_post");
        }
        // The dialog drops this runnable from the same handler when it is destroyed first.
        Runnable changeToSubSheetRunnable = this.dialogController.changeToSubSheetRunnable;
        if (changeToSubSheetRunnable != null) {
            ((Handler) ServiceLocator.getInstance(33956, this.dialogController.componentContext)).post(changeToSubSheetRunnable);
        }
    }
}
