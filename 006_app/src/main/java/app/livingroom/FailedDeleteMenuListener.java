/*
 * Delete item of the failed-delete sheet. It logs the tap and shows a confirmation dialog whose
 * positive button logs a cancel and whose negative button runs the deletion, then logs that the
 * dialog appeared.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

public final class FailedDeleteMenuListener implements MenuItem.OnMenuItemClickListener {
    public final FailedDeleteSheet sheet;

    public FailedDeleteMenuListener(FailedDeleteSheet sht) {
        sheet = sht;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, sheet.serviceProvider)).logEventAction("private_gallery_failed_delete_action_sheet", "delete_media", null);
        FailedDeleteSheet current = sheet;
        boolean isLocal = FailedDeleteSheet.isLocalMedia(current);
        AlertDialogBuilder2 builder = new AlertDialogBuilder2((Context) ServiceLocator.getService(0, 41360, current.serviceProvider));
        // Title and message both depend on isLocalMedia, so type 1 and other media get different
        // wording; isLocalMedia throws if the sheet has no media state.
        builder.setTitle(FailedDeleteSheet.isLocalMedia(current) ? 2131826877 : 2131826871);
        builder.setMessage(isLocal ? 2131826876 : 2131826869);
        builder.setPositiveButton(2131826870,new FailedDeleteCancelListener(current));
        builder.setNegativeButton(2131826872,new FailedDeleteConfirmListener(current));
        builder.show();
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, current.serviceProvider)).logEvent("private_gallery_media_deletion_confirm");
        return true;
    }
}
