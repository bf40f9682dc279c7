/*
 * Called by the image loader once an image has loaded, it starts the image's animation so an
 * attached GIF plays by itself.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;

/**
 * Starts a composer attachment's GIF once its image has loaded.
 */
public final class GifControllerListener extends ImageLoadListener {
    public final GifPreviewAttachmentViewController controller;

    public GifControllerListener(GifPreviewAttachmentViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onImageLoaded(String id, Object imageInfo, Animatable animatable) {
        // A still image comes with no animatable, so nothing is started.
        if (animatable != null) {
            animatable.start();
        }
    }
}
