/*
 * Routes a tap on a private gallery thumbnail in the inspiration gallery by the item's upload
 * state. Taps whose payload is not a MediaState are ignored, and so are items in DELETING. Items
 * in any other state not named below are selected through the controller with a MediaItem built
 * from the tapped thumbnail. UPLOAD_FAILED opens the controller's failed-upload sheet, and
 * DELETE_FAILED opens its failed-delete sheet; each sheet is created on first use and cached on
 * the controller. UPLOADING and UPLOADED_BUT_PENDING_FOR_SERVER items are still selected, but from
 * the thumbnail stored in the MediaState.
 */
package app.livingroom;

import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.inject.APAProviderShape0S0000000;

public final class PrivateGalleryStateHandler implements ThumbnailClickListener {
    public final InspirationGalleryController2 controller;

    public PrivateGalleryStateHandler(InspirationGalleryController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onThumbnailClick(Thumbnail thumbnail, Object obj) {
        if (obj instanceof MediaState) {
            MediaState mediaState = (MediaState) obj;
            MediaUploadState uploadState = mediaState.getUploadState();
            if (uploadState != MediaUploadState.DELETING) {
                MediaUploadState uploadFailed = MediaUploadState.UPLOAD_FAILED;
                if (uploadState != uploadFailed && uploadState != MediaUploadState.UPLOADING && uploadState != MediaUploadState.DELETE_FAILED
                        && uploadState != MediaUploadState.UPLOADED_BUT_PENDING_FOR_SERVER) {
                    InspirationGalleryController2 inspirationGalleryController = this.controller;
                    InspirationMode mode = InspirationMode.PRIVATE_GALLERY;
                    inspirationGalleryController.onItemSelected(mode, PrivateGalleryMediaItemFactory.createMediaItem(thumbnail, mode, "REMOTE", "PRIVATE_GALLERY"), thumbnail.position, thumbnail.id, uploadState);
                } else {
                    InspirationGalleryController2 inspirationGalleryController = this.controller;
                    // The state is read again instead of reusing uploadState, and the branches
                    // below compare against this second read.
                    MediaUploadState state = mediaState.getUploadState();
                    Thumbnail stateThumbnail = mediaState.getThumbnail();
                    if (state == uploadFailed) {
                        // Sheets are looked up only when first needed and kept on the controller,
                        // so repeated taps reuse one instance.
                        if (inspirationGalleryController.failedUploadSheet == null) {
                            inspirationGalleryController.failedUploadSheet = (FailedUploadSheet) ServiceLocator.getInstance(
                                    17583, inspirationGalleryController.injector);
                        }
                        inspirationGalleryController.failedUploadSheet.show(mediaState);
                        return;
                    }
                    if (state == MediaUploadState.DELETE_FAILED) {
                        if (inspirationGalleryController.failedDeleteSheet == null) {
                            // The delete listener is created before the sheet because the sheet's
                            // constructor takes it.
                            if (inspirationGalleryController.deletionListener == null) {
                                inspirationGalleryController.deletionListener = new MediaDeleteListener(
                                        inspirationGalleryController);
                            }
                            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator.getInstance(
                                    26914, inspirationGalleryController.injector);
                            DeletionListener deletionListener = inspirationGalleryController.deletionListener;
                            FailedDeleteSheet sheet;
                            try {
                                sheet = new FailedDeleteSheet(provider, deletionListener);
                            } catch (Throwable th) {
                                throw th;
                            }
                            inspirationGalleryController.failedDeleteSheet = sheet;
                        }
                        inspirationGalleryController.failedDeleteSheet.show(mediaState);
                        return;
                    }
                    // In-progress items are selected with the MediaState's own thumbnail, position
                    // and id rather than the tapped thumbnail's.
                    if (state == MediaUploadState.UPLOADING || state == MediaUploadState.UPLOADED_BUT_PENDING_FOR_SERVER) {
                        InspirationMode mode = InspirationMode.PRIVATE_GALLERY;
                        inspirationGalleryController.onItemSelected(mode, PrivateGalleryMediaItemFactory.createMediaItem(stateThumbnail, mode, "REMOTE", "PRIVATE_GALLERY"), stateThumbnail.position,
                                stateThumbnail.id, state);
                        return;
                    }
                }
            }
        }
    }
}
