package app.livingroom;

import com.facebook.drawee.controller.ControllerListener;

/**
 * What an attachment view keeps about the attachment it shows: whether it is a single item rather
 * than a collection, and the listener of its image's loading.
 */
public final class AttachmentModel {
    public final boolean singleItem;
    public ControllerListener imageOptions;

    public AttachmentModel(boolean singleItem) {
        this.singleItem = singleItem;
    }

    public final boolean isSingleItem() {
        return this.singleItem;
    }
}
