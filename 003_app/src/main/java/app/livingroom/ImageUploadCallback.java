/*
 * Receives the outcome of an upload started by the SubmitController. On success with a hash, it
 * deletes the local file, records the hash and thumbnail URL on the creative model, and adds a new
 * tile before the attachment container's last child. That tile becomes a video attachment and the
 * primary video, the selection requirement is marked active, and InsightsData is posted. On
 * failure, it deletes the local file and posts a NoticeData event.
 */
package app.livingroom;

import android.view.View;

import com.facebook.adinterfaces.protocol.UploadAdImageMethod;

import java.io.File;

public final class ImageUploadCallback implements UploadResultListener {
    public final SubmitController presenter;

    public ImageUploadCallback(SubmitController p) {
        this.presenter = p;
    }

    @Override
    public void onUploadSucceeded(UploadAdImageMethod.Result result) {
        // A null result or null hash returns early, so the local file is kept and no tile is
        // added.
        if (result == null || result.imageHash == null) {
            return;
        }
        File videoFile = new File(presenter.creativeAdModel.filePath);
        videoFile.delete();
        presenter.stateHolder.setRequestActive(BoostErrorType.PHOTO_NOT_UPLOADED, true);

        presenter.creativeAdModel.imageHash = result.imageHash;
        presenter.pendingThumbnail = result.thumbnailUri;
        presenter.creativeAdModel.imageUrl = result.thumbnailUri;
        presenter.creativeAdModel.isVideoCreative = true;

        AdImageAttachmentView addThumb = new AdImageAttachmentView(presenter.view.getContext());
        addThumb.showControls();
        addThumb.setAdImageThumbnail(result.thumbnailUri);
        // Inserting at the child count minus one keeps the container's existing last child at the
        // end; for example, with three children the new tile goes to index 2.
        presenter.view.attachmentContainer.addView(addThumb,
                presenter.view.attachmentContainer.getChildCount() - 1);
        addThumb.imageHash = result.imageHash;
        presenter.videoAttachments.add(addThumb);

        // Only the first attachment hides the add-video button; later uploads leave it as it is.
        if (presenter.videoAttachments.size() == 1) {
            presenter.view.addVideoButton.setVisibility(View.GONE);
        }

        addThumb.setOnClickListener(presenter.selectImageListener);

        addThumb.setDeleteImageOnClickListener(presenter.deleteImageListener);

        presenter.primaryVideo = addThumb;
        presenter.stateHolder.setRequestActive(
                BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION, true);
        presenter.stateHolder.postEvent(new InsightsData());
    }

    @Override
    public void onUploadFailed() {
        File videoFile = new File(presenter.creativeAdModel.filePath);
        videoFile.delete();
        presenter.stateHolder.postEvent(new NoticeData());
    }
}
