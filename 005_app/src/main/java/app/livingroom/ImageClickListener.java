package app.livingroom;

import android.view.View;

/**
 * A tap on a composer attachment's image: the tray hears the attachment was clicked.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final GifPreviewAttachmentViewController controller;

    public ImageClickListener(GifPreviewAttachmentViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        if (this.controller.media != null) {
            this.controller.listener.onAttachmentClicked(this.controller.media);
        }
    }
}
