package app.livingroom;

/** Hands the thumbnail controller to the callbacks its thumbnail starts. */
public final class ThumbnailControllerHolder {
    public final ThumbnailController controller;

    public ThumbnailControllerHolder(ThumbnailController controller) {
        this.controller = controller;
    }
}
