package app.livingroom;

import com.facebook.stickers.model.Sticker;

/** A sticker found by the sticker search, shown by its small image. */
public final class MessengerExternalMediaSticker extends ExternalMedia {
    public final Sticker sticker;

    public MessengerExternalMediaSticker(Sticker sticker) {
        super(sticker.smallUri != null ? sticker.smallUri : sticker.uri);
        this.sticker = sticker;
    }
}
