/*
 * Runs when the user confirms deleting the media shown by a SinglePreviewController. It logs the
 * choice, then either abandons an in-progress upload or records an optimistic DELETING model. In
 * the second case it asks a lazily made deleter to remove the item by its inspiration media key.
 * Both paths then reopen the single media preview.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inspiration.privategallery.optimistic.model.PrivateGalleryOptimisticModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.media.data.LocalMediaData;

public final class EditDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SinglePreviewController controller;

    public EditDeleteConfirmListener(SinglePreviewController owner) {
        controller = owner;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ((AnalyticsLogger) ServiceLocator.getService(3, 17031, controller.injector)).logEventAction("private_gallery_media_deletion_confirm", "confirm", null);
        SinglePreviewController ctrl = controller;
        String inspirationMediaKey = SinglePreviewController.getInspirationMediaKey(ctrl);
        // A null media key ends the call after logging, without deleting or reopening the preview.
        if (inspirationMediaKey != null) {
            // While the state is UPLOADING, the upload for the first media's file path is given up
            // instead of deleting.
            if (ctrl.pendingState != MediaUploadState.UPLOADING) {
                ScopeSnapshot injector = ctrl.injector;
                OptimisticModelStore store = (OptimisticModelStore) ServiceLocator.getService(4, 17586, injector);
                LocalMediaData mediaData = ((MediaItem) ((LocalMediaCheck) ServiceLocator.getService(5, 17658, injector)).getMediaItem(SinglePreviewController.getFirstMediaUri(ctrl), null)).localMediaData;
                OptimisticModelBuilder builder = new OptimisticModelBuilder();
                builder.mediaData = mediaData;
                builder.serverPayload = inspirationMediaKey;
                builder.setOptimisticState(MediaUploadState.DELETING);
                // The DELETING model is stored before the delete request is issued.
                store.addModel(new PrivateGalleryOptimisticModel(builder));
                // The deleter is created once per controller with a NoOpPathListener and reused by
                // later confirms.
                if (ctrl.deleter == null) {
                    ctrl.deleter = ((APAProviderShape0S0000000) ServiceLocator.getService(7, 26401, ctrl.injector)).createDeleter(new NoOpPathListener());
                }
                Integer num = SinglePreviewController.getFirstMediaId(ctrl);
                // The media id picks the call: VIDEO deletes as video and PHOTO as photo. Any
                // other id skips the request while the optimistic model stays added.
                if ((num == MediaItemType.VIDEO ? 1 : 0) != 0) {
                    ctrl.deleter.deleteVideo(inspirationMediaKey);
                } else if ((num == MediaItemType.PHOTO ? 1 : 0) != 0) {
                    ctrl.deleter.deletePhoto(inspirationMediaKey);
                }
                SinglePreviewController.openSingleMediaPreview(ctrl);
                return;
            }
            ((PrivateGalleryUploader) ServiceLocator.getService(2, 17591, ctrl.injector)).giveUpUpload(SinglePreviewController.getFirstMediaUri(ctrl).getPath());
            SinglePreviewController.openSingleMediaPreview(ctrl);
        }
    }
}
