package app.livingroom;

import com.facebook.ui.emoji.model.Emoji;

/** A suggested emoji sticker: the tray shows the emoji and adds it as a sticker when tapped. */
public final class EmojiStickerSuggestion extends StickerSuggestion {
    // The type code the tray's tiles and the sticker ids switch on for emoji suggestions.
    private static final Integer TYPE = 1;

    private final Emoji emoji;

    public EmojiStickerSuggestion(Emoji emoji, String trackingInfo) {
        super(trackingInfo);
        this.emoji = emoji;
    }

    @Override
    public Integer getType() {
        return TYPE;
    }

    public Emoji getEmoji() {
        return this.emoji;
    }
}
