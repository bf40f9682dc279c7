/*
 * Cancel button of the cancel-failed-upload dialog. It logs a cancel action through the sheet's
 * service provider and does nothing else.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class FailedUploadCancelListener implements DialogInterface.OnClickListener {
    public final FailedUploadSheet uploadSheet;

    public FailedUploadCancelListener(FailedUploadSheet sheet) {
        uploadSheet = sheet;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, uploadSheet.serviceProvider)).logEventAction("private_gallery_cancel_failed_upload_confirm", "cancel", null);
    }
}
