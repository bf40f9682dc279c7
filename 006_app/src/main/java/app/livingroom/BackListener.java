package app.livingroom;

import android.view.View;

/**
 * The remove-frame button: the picture goes back to its unframed image, without sticker params.
 */
public final class BackListener implements View.OnClickListener {
    public final PhotoStagingGroundController controller;

    public BackListener(PhotoStagingGroundController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        this.controller.model.stickerParams = null;
        this.controller.model.frameCreditText = null;
        this.controller.updatePreview(this.controller.model.uriWithoutFrames, true);
    }
}
