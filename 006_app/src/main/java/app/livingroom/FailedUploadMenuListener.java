/*
 * Cancel-upload item of the failed-upload sheet. It logs the tap and shows a confirmation dialog
 * whose positive button only logs a cancel and whose negative button gives up the upload. It then
 * logs the dialog display.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

public final class FailedUploadMenuListener implements MenuItem.OnMenuItemClickListener {
    public final FailedUploadSheet uploadSheet;

    public FailedUploadMenuListener(FailedUploadSheet sheet) {
        uploadSheet = sheet;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, uploadSheet.serviceProvider)).logEventAction("private_gallery_failed_upload_action_sheet", "cancel_upload", null);
        FailedUploadSheet current = uploadSheet;
        // The dialog wording depends on isLocalMedia, which needs the sheet's media state set by
        // show.
        boolean isLocal = FailedUploadSheet.isLocalMedia(current);
        AlertDialogBuilder2 builder = new AlertDialogBuilder2((Context) ServiceLocator.getService(0, 41360, current.serviceProvider));
        builder.setTitle(isLocal ? 2131826877 : 2131826871);
        builder.setMessage(isLocal ? 2131826876 : 2131826869);
        builder.setPositiveButton(2131826870,new FailedUploadCancelListener(current));
        builder.setNegativeButton(2131826872,new FailedUploadCancelConfirmListener(current));
        builder.show();
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, current.serviceProvider)).logEvent("private_gallery_cancel_failed_upload_confirm");
        // Returning true marks the menu click as handled.
        return true;
    }
}
