/*
 * Cancel button of the failed-delete confirmation dialog. It only logs a cancel action through the
 * sheet's service provider and leaves the pending media untouched.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class FailedDeleteCancelListener implements DialogInterface.OnClickListener {
    public final FailedDeleteSheet sheet;

    public FailedDeleteCancelListener(FailedDeleteSheet sht) {
        sheet = sht;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, sheet.serviceProvider)).logEventAction("private_gallery_media_deletion_confirm", "cancel", null);
    }
}
