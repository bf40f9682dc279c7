/*
 * Removes the primary video tile from the video list and the attachment container. If none remain,
 * it clears the video flag, video id, primary video, and the model's hash and URL, shows the
 * add-video button, and marks the selection requirement inactive. Otherwise the video at the same
 * position becomes primary and its hash and URL go to the model. The creative model is then copied
 * into the main model.
 */
package app.livingroom;

import android.view.View;

public final class VideoRemoveListener implements View.OnClickListener {
    public final SubmitController presenter;

    public VideoRemoveListener(SubmitController p) {
        this.presenter = p;
    }

    @Override
    public void onClick(View view) {
        // The index is read before removal so the replacement can come from the same position.
        int clickedVideoIndex = presenter.videoAttachments.indexOf(presenter.primaryVideo);
        presenter.videoAttachments.remove(presenter.primaryVideo);
        presenter.view.attachmentContainer.removeView(presenter.primaryVideo);

        if (presenter.videoAttachments.isEmpty()) {
            // The video flag and id are cleared only when no video remains.
            presenter.creativeAdModel.isVideoCreative = false;
            presenter.creativeAdModel.videoId = null;
            presenter.primaryVideo = null;
            presenter.creativeAdModel.imageHash = null;
            presenter.creativeAdModel.imageUrl = null;
            presenter.view.addVideoButton.setVisibility(View.VISIBLE);
            presenter.stateHolder.setRequestActive(
                    BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION, false);
        } else {
            // Set primary video to the next video
            int newIndex =
                    clickedVideoIndex >= presenter.videoAttachments.size() ? clickedVideoIndex
                            - 1 : clickedVideoIndex;
            // For example, removing index 1 of two leaves one video; index 1 is out of range, so
            // index 0 becomes primary and its controls are shown.
            presenter.primaryVideo = presenter.videoAttachments.get(newIndex);
            presenter.primaryVideo.showControls();
            presenter.creativeAdModel.imageHash = presenter.primaryVideo.imageHash;
            presenter.creativeAdModel.imageUrl = presenter.primaryVideo.imageUri;

        }
        presenter.model.creativeAdModel = presenter.creativeAdModel;
    }
}
