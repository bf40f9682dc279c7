/*
 * Removes the clicked image from the controller's attachment list, from the image container, and
 * from the matching positions in the hash and URL lists. If images remain, the image at the same
 * position becomes the clicked one and the primary image is updated. If none remain, the image
 * label, headline and body sections are hidden and the selection requirement is marked inactive.
 */
package app.livingroom;

import android.view.View;

import java.util.List;

public final class ImageRemoveClickListener implements View.OnClickListener {
    public final SubmitController presenter;

    public ImageRemoveClickListener(SubmitController p) {
        this.presenter = p;
    }

    @Override
    public void onClick(View view) {
        List<AdImageAttachmentView> imageAttachments = presenter.imageAttachments;
        // The index is read before removal because the hash and URL lists follow the attachment
        // order and must drop the same position.
        int clickedIndex = imageAttachments.indexOf(presenter.clickedImage);
        imageAttachments.remove(presenter.clickedImage);
        presenter.view.imageContainer.removeView(presenter.clickedImage);
        if (presenter.creativeAdModel.imageHashes != null) {
            presenter.creativeAdModel.imageHashes.remove(clickedIndex);
        }
        if (presenter.creativeAdModel.imageUrls != null) {
            presenter.creativeAdModel.imageUrls.remove(clickedIndex);
        }

        if (imageAttachments.isEmpty()) {
            ((HeaderView) presenter.view.imageLabel).setVisibility(View.GONE);
            presenter.view.headlineSection.setVisibility(View.GONE);
            presenter.view.bodySection.setVisibility(View.GONE);
            presenter.clickedImage = null;
            presenter.stateHolder.setRequestActive(
                    BoostErrorType.EDIT_CREATIVE_NO_IMAGE_VIDEO_SELECTION, false);
        } else {
            // Set clicked image to the next image
            int newIndex =
                    clickedIndex >= imageAttachments.size() ? clickedIndex - 1 : clickedIndex;
            // The next image moves into the removed slot; if the last image was removed, the index
            // steps back. For example, removing index 2 of three leaves two images and selects
            // index 1.
            presenter.clickedImage = imageAttachments.get(newIndex);
            SubmitController.updatePrimaryImage(presenter);
        }
        // Only a count of exactly four after removal shows the add-more button; any other count
        // leaves its visibility unchanged.
        if (imageAttachments.size() == 4) {
            presenter.view.addMoreImagesButton.setVisibility(View.VISIBLE);
        }
    }
}
