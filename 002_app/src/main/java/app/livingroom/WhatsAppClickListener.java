/*
 * Handles a tap on the share sheet's WhatsApp option. It logs the click twice, once through the
 * sheet and once through its share logger if one is set. It then hands a plain-text send intent
 * holding the video's copy-link URL to the launcher and dismisses the dialog's fragment if a
 * dismiss listener is set.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

/** WhatsApp option: sends the video's link to WhatsApp's share screen, then closes the dialog. */
public final class WhatsAppClickListener implements View.OnClickListener {
    public final ShareSheetView dialogController;

    public WhatsAppClickListener(ShareSheetView shareSheetView) {
        this.dialogController = shareSheetView;
    }

    @Override
    public final void onClick(View view) {
        // Both logs use the same constant string, so the two records name the same option.
        ShareSheetView.logClick(this.dialogController, StringConstants5.$const$string(1023));
        ShareEventLogger shareEventLogger = this.dialogController.sheetLauncher;
        if (shareEventLogger != null) {
            shareEventLogger.logger.logEvent(ShareEventLogger.SURFACE, StringConstants5.$const$string(1023));
        }
        // A text/plain ACTION_SEND whose text extra is the link. setPackage sends it only to the
        // named app instead of opening the system chooser.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, this.dialogController.shareDialogModel.getCopyLinkUrl());
        intent.setPackage("com.whatsapp");
        IntentLauncher.launch(intent, this.dialogController.getContext());
        // Dismissal comes after the launch, so the intent is sent even when no listener is set.
        ShareDialogDismissListener shareDialogDismissListener = this.dialogController.headerBarListener;
        if (shareDialogDismissListener != null) {
            shareDialogDismissListener.fragment.dismiss();
        }
    }
}
