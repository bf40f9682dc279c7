/*
 * Removes the primary image tile from the attachment list and the image section. If none remain,
 * it clears the model's image hash and URL, shows the add-image button, moves accessibility focus
 * to it and marks the selection requirement inactive. Otherwise the image at the same position
 * becomes primary and its controls are shown. In both cases the creative model is then copied into
 * the main model.
 */
package app.livingroom;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class PrimaryImageRemoveListener implements View.OnClickListener {
    public final SubmitController presenter;

    public PrimaryImageRemoveListener(SubmitController p) {
        this.presenter = p;
    }

    @Override
    public void onClick(View view) {
        // The index is read before removal so the replacement can be picked from the same
        // position.
        int clickedIndex = presenter.imageAttachments.indexOf(presenter.primaryImage);
        presenter.imageAttachments.remove(presenter.primaryImage);
        presenter.view.imageSection.removeView(presenter.primaryImage);
        if (presenter.imageAttachments.isEmpty()) {
            presenter.primaryImage = null;
            presenter.creativeAdModel.imageHash = null;
            presenter.creativeAdModel.imageUrl = null;
            presenter.view.addImageButton.setVisibility(View.VISIBLE);
            ViewAccessibilityHelper.performAccessibilityAction(presenter.view.addImageButton,
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                    null);
            presenter.stateHolder.setRequestActive(
                    BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION, false);
        } else {
            // Set primary image to the next image
            int newIndex =
                    clickedIndex >= presenter.imageAttachments.size() ? clickedIndex - 1 :
                            clickedIndex;
            // For example, removing the primary at index 1 of two leaves one image; index 1 is out
            // of range, so index 0 becomes primary.
            presenter.primaryImage = presenter.imageAttachments.get(newIndex);
            presenter.primaryImage.showControls();

        }
        presenter.model.creativeAdModel = presenter.creativeAdModel;
    }
}
