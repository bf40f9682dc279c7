package app.livingroom;

import android.view.View;

import com.facebook.composer.media.ComposerMedia;

/**
 * Forwards clicks on the spherical view to the controller's listener.
 */
public final class AttachmentClickListener3 implements View.OnClickListener {
    public final SphericalPhotoAttachmentController owner;

    public AttachmentClickListener3(SphericalPhotoAttachmentController sphericalPhotoAttachmentController) {
        this.owner = sphericalPhotoAttachmentController;
    }

    @Override
    public final void onClick(View view) {
        AttachmentClickListener3 attachmentClickListener3 = this;
        SphericalPhotoAttachmentController sphericalPhotoAttachmentController = attachmentClickListener3.owner;
        ComposerMedia media = sphericalPhotoAttachmentController.media;
        // Clicks while no media is bound are ignored.
        if (media != null) {
            sphericalPhotoAttachmentController.mListener.onAttachmentClicked(media);
        }
    }
}
