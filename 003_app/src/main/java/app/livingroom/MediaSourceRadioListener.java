/*
 * Switches the creative editor between image and video media when the source radio group changes.
 * For the chosen source, it sets the creative model's hash and URL from the primary image or
 * primary video. If that list is empty, it clears them and marks the selection requirement
 * inactive. It also sets the video flag, copies the creative model into the main model, toggles
 * the sections, and posts a VisibilityFlagHolder that is true for video. Any other id does
 * nothing.
 */
package app.livingroom;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class MediaSourceRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SubmitController presenter;

    public MediaSourceRadioListener(SubmitController p) {
        this.presenter = p;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton rb = radioGroup.findViewById(i);
        // The id -1 means nothing is checked, and the short-circuit keeps rb from being
        // dereferenced in that case; a button reporting unchecked also returns here.
        if (i == -1 || !rb.isChecked()) return;
        final int newMediaType = i;
        if (newMediaType == R.id.livingroom_boostlive_image_source) {
            presenter.view.imageSection.setVisibility(View.VISIBLE);
            if (presenter.imageAttachments.isEmpty()) {
                presenter.creativeAdModel.imageHash = null;
                presenter.creativeAdModel.imageUrl = null;
                presenter.stateHolder.setRequestActive(
                        BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION, false);
            } else {
                // Both values come from the primary image tile, not from the first item in the
                // list.
                presenter.creativeAdModel.imageHash = presenter.primaryImage.imageHash;
                presenter.creativeAdModel.imageUrl = presenter.primaryImage.imageUri;
                presenter.stateHolder.setRequestActive(
                        BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION, true);
            }
            presenter.creativeAdModel.isVideoCreative = false;
            presenter.model.creativeAdModel = presenter.creativeAdModel;
            // Image mode hides the video attachment row and shows the image section; the other
            // image views keep their current visibility.
            presenter.view.attachmentContainer.setVisibility(View.GONE);
            presenter.stateHolder.postEvent(new VisibilityFlagHolder(false));
        } else if (newMediaType == R.id.livingroom_boostlive_video_source) {
            if (presenter.videoAttachments.isEmpty()) {
                presenter.creativeAdModel.imageHash = null;
                presenter.creativeAdModel.imageUrl = null;
                presenter.stateHolder.setRequestActive(
                        BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION, false);
            } else {
                presenter.creativeAdModel.imageHash = presenter.primaryVideo.imageHash;
                presenter.creativeAdModel.imageUrl = presenter.primaryVideo.imageUri;
                presenter.stateHolder.setRequestActive(
                        BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION, true);
            }
            presenter.creativeAdModel.isVideoCreative = true;
            presenter.model.creativeAdModel = presenter.creativeAdModel;

            // Video mode hides every image-related view. The video prompt, hint and section are
            // shown only when hasVideoAttachment is false; otherwise they are left as they were.
            presenter.view.attachmentContainer.setVisibility(View.VISIBLE);
            presenter.view.imagePrompt.setVisibility(View.GONE);
            presenter.view.imageContainer.setVisibility(View.GONE);
            ((HeaderView) presenter.view.imageLabel).setVisibility(View.GONE);
            presenter.view.headlineSection.setVisibility(View.GONE);
            presenter.view.bodySection.setVisibility(View.GONE);
            presenter.view.imageSection.setVisibility(View.GONE);
            if (!SubmitController.hasVideoAttachment(presenter)) {
                ((HeaderView) presenter.view.videoPrompt).setVisibility(View.VISIBLE);
                presenter.view.videoHint.setVisibility(View.VISIBLE);
                presenter.view.videoSection.setVisibility(View.VISIBLE);
            }

            presenter.stateHolder.postEvent(new VisibilityFlagHolder(true));
        }
    }
}
