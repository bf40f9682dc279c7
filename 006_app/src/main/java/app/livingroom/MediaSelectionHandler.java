package app.livingroom;

import com.facebook.audience.stories.components.model.Thumbnail;
import com.facebook.media.model.MediaModel;

/**
 * Tap handler for the camera roll of the inspiration gallery: the tapped device media is picked into
 * the composer. A tap that carries no device media picks nothing.
 */
public final class MediaSelectionHandler implements ThumbnailClickListener {
    public final InspirationGalleryController2 controller;

    public MediaSelectionHandler(InspirationGalleryController2 controller) {
        this.controller = controller;
    }

    @Override
    public final void onThumbnailClick(Thumbnail thumbnail, Object obj) {
        if (obj instanceof MediaModel) {
            this.controller.onItemSelected(InspirationMode.CAMERA_ROLL, InspirationGalleryController2.toMediaItem(this.controller, (MediaModel) obj), thumbnail.position, thumbnail.id, null);
        }
    }
}
