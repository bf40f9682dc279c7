package app.livingroom;

/**
 * Fires the music NUXes when a sticker is tapped while stickers are on offer.
 */
public final class StickerClickTrigger extends BackPressHandlerBase {
    public final InterstitialTriggerOwner holder;

    public StickerClickTrigger(InterstitialTriggerOwner holder) {
        this.holder = holder;
    }
}
