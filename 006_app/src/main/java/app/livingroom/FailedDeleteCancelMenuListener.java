/*
 * Menu item on the failed-delete sheet. It logs the choice and gives up the pending upload for the
 * file path of the sheet's current media, returning true to mark the click handled.
 */
package app.livingroom;

import android.view.MenuItem;

public final class FailedDeleteCancelMenuListener implements MenuItem.OnMenuItemClickListener {
    public final FailedDeleteSheet sheet;

    public FailedDeleteCancelMenuListener(FailedDeleteSheet sht) {
        sheet = sht;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, sheet.serviceProvider)).logEventAction("private_gallery_failed_delete_action_sheet", "cancel_delete_media", null);
        FailedDeleteSheet current = sheet;
        ((PrivateGalleryUploader) ServiceLocator.getService(1, 17591, current.serviceProvider)).giveUpUpload(current.mMediaState.getData().uri.getPath());
        return true;
    }
}
