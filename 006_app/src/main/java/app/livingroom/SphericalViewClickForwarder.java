/*
 * Forwards clicks on the spherical view's clickable child to the owning controller's listener as
 * onAttachmentClicked, passing the media the controller holds at click time and ignoring the click
 * when none is bound.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.media.ComposerMedia;

public final class SphericalViewClickForwarder implements View.OnClickListener {
    public final SphericalPhotoAttachmentController owner;

    public SphericalViewClickForwarder(SphericalPhotoAttachmentController sphericalPhotoAttachmentController) {
        this.owner = sphericalPhotoAttachmentController;
    }

    @Override
    public final void onClick(View view) {
        SphericalViewClickForwarder attachmentClickListener3 = this;
        SphericalPhotoAttachmentController sphericalPhotoAttachmentController = attachmentClickListener3.owner;
        ComposerMedia media = sphericalPhotoAttachmentController.media;
        if (media != null) {
            sphericalPhotoAttachmentController.mListener.onAttachmentClicked(media);
        }
    }
}
