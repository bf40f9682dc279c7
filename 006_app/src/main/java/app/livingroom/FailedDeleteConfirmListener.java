/*
 * Confirm button of the failed-delete dialog. It logs the confirmation, then deletes the sheet's
 * media by its media id through a deleter made once per sheet with the sheet's deleteCallback.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.inject.APAProviderShape0S0000000;

public final class FailedDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final FailedDeleteSheet sheet;

    public FailedDeleteConfirmListener(FailedDeleteSheet sht) {
        sheet = sht;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, sheet.serviceProvider)).logEventAction("private_gallery_media_deletion_confirm", "confirm", null);
        FailedDeleteSheet current = sheet;
        String str = current.mMediaState.getData().mediaId;
        // A null mediaId means nothing is deleted.
        if (str != null) {
            if (current.mPrivateGalleryDeleter == null) {
                current.mPrivateGalleryDeleter = ((APAProviderShape0S0000000) ServiceLocator.getService(3, 26401, current.serviceProvider)).createDeleter(current.deleteCallback);
            }
            // Media whose type is 1 is deleted as a photo; every other type is deleted as a video.
            if (!FailedDeleteSheet.isLocalMedia(current)) {
                current.mPrivateGalleryDeleter.deleteVideo(str);
                return;
            }
            current.mPrivateGalleryDeleter.deletePhoto(str);
        }
    }
}
