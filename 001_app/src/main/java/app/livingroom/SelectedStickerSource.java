package app.livingroom;

/**
 * Tells which kind of sticker is being edited now.
 */
public interface SelectedStickerSource {
    InspirationStickerType getSelectedSticker();
}
