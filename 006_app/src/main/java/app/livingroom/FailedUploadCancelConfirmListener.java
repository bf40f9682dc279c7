/*
 * Confirm button of the cancel-failed-upload dialog. It logs the confirmation and gives up the
 * upload for the file path of the sheet's media.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class FailedUploadCancelConfirmListener implements DialogInterface.OnClickListener {
    public final FailedUploadSheet uploadSheet;

    public FailedUploadCancelConfirmListener(FailedUploadSheet sheet) {
        uploadSheet = sheet;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((AnalyticsLogger) ServiceLocator.getService(2, 17031, uploadSheet.serviceProvider)).logEventAction("private_gallery_cancel_failed_upload_confirm", "confirm", null);
        // A sheet without a media state fails here, before any upload is given up.
        Checks.checkNotNull(uploadSheet.mMediaState);
        FailedUploadSheet current = uploadSheet;
        ((PrivateGalleryUploader) ServiceLocator.getService(1, 17591, current.serviceProvider)).giveUpUpload(current.mMediaState.getData().uri.getPath());
    }
}
