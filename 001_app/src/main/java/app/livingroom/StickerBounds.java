package app.livingroom;

/**
 * The area a sticker of the overlay view is moved within: the display of the overlay's injector.
 */
public final class StickerBounds {
    public final MovableOverlayView overlay;

    public StickerBounds(MovableOverlayView overlay) {
        this.overlay = overlay;
    }
}
