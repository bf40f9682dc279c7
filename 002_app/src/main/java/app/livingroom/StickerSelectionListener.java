package app.livingroom;

public interface StickerSelectionListener {
    /** The send surface of stickers picked in the composer's DIY sticker tray. */
    String COMPOSER_DIY_STICKER_TRAY = "composer_diy_sticker_tray";
}
