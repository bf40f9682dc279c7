/*
 * Pairs an overlay with the sticker params whose tap animation it belongs to, so the finish
 * handler can restart that sticker's affordance loop.
 */
package app.livingroom;

import com.facebook.inspiration.model.movableoverlay.InspirationStickerParams;

public final class StickerAnimationContext {
    public final StickerAnimationOverlay overlay;
    public final InspirationStickerParams params;

    public StickerAnimationContext(StickerAnimationOverlay overlay, InspirationStickerParams params) {
        this.overlay = overlay;
        this.params = params;
    }
}
