package com.facebook.stickers.keyboard;

/**
 * What a comment surface asks of the sticker keyboard it opens: whether the keyboard offers
 * search and which tab it opens on.
 */
public final class StickerKeyboardPrefs {
    public final boolean searchEnabled;
    public final String initialTab;

    public StickerKeyboardPrefs(boolean searchEnabled, String initialTab) {
        this.searchEnabled = searchEnabled;
        this.initialTab = initialTab;
    }
}
