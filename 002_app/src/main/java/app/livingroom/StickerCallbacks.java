package app.livingroom;

import com.facebook.stickers.model.Sticker;

/** Told when a sticker of the keyboard is picked. */
public interface StickerCallbacks {
    void onStickerSelected(Sticker sticker);
}
