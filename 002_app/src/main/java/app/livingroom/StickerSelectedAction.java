package app.livingroom;

import com.facebook.stickers.model.Sticker;

/** A sticker was picked from the search results, at position. */
public final class StickerSelectedAction implements EventPayload2 {
    public final Sticker sticker;
    public final int position;

    public StickerSelectedAction(Sticker sticker, int position) {
        this.sticker = sticker;
        this.position = position;
    }
}
