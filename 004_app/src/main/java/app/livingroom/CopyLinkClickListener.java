/*
 * Handles the copy-link action of a share sheet: it records the click on the sheet, logs a
 * copy_link event when the sheet has an event logger, then closes the share dialog when a dismiss
 * listener is attached.
 */
package app.livingroom;

import com.facebook.facecast.display.sharedialog.FacecastShareDialog;

public final class CopyLinkClickListener implements ShareDialogAction {
    public final ShareSheetView dialogController;

    public CopyLinkClickListener(ShareSheetView shareSheetView) {
        this.dialogController = shareSheetView;
    }

    public final void execute() {
        ShareSheetView.logClick(this.dialogController, "copy_link");
        ShareEventLogger shareEventLogger = this.dialogController.sheetLauncher;
        if (shareEventLogger != null) {
            shareEventLogger.logger.logEvent(ShareEventLogger.SURFACE, "copy_link");
        }
        // The listener's fragment must be a FacecastShareDialog, or the cast throws
        // ClassCastException.
        ShareDialogDismissListener shareDialogDismissListener = this.dialogController.headerBarListener;
        if (shareDialogDismissListener != null) {
            ((FacecastShareDialog) shareDialogDismissListener.fragment).dismiss();
        }
    }
}
