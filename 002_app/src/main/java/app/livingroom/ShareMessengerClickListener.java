package app.livingroom;

import android.os.Handler;
import android.view.View;

/** Messenger option: opens the sub-sheet where the viewer picks the friends to message. */
public final class ShareMessengerClickListener implements View.OnClickListener {
    public final ShareSheetView dialogController;

    public ShareMessengerClickListener(ShareSheetView shareSheetView) {
        this.dialogController = shareSheetView;
    }

    @Override
    public final void onClick(View view) {
        ShareSheetView.logClick(this.dialogController, "share_to_messenger");
        ShareEventLogger shareEventLogger = this.dialogController.sheetLauncher;
        if (shareEventLogger != null) {
            shareEventLogger.logger.logEvent(ShareEventLogger.SURFACE, "share_to_messenger");
        }
        // The dialog drops this runnable from the same handler when it is destroyed first.
        Runnable changeToSubSheetRunnable = this.dialogController.changeToSubSheetRunnable;
        if (changeToSubSheetRunnable != null) {
            ((Handler) ServiceLocator.getInstance(33956, this.dialogController.componentContext)).post(changeToSubSheetRunnable);
        }
    }
}
