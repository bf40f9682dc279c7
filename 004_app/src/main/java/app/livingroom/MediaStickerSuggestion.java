package app.livingroom;

/**
 * A suggested memories sticker: the tray shows the thumbnail of the remembered photo and adds the
 * memories sticker when tapped.
 */
public final class MediaStickerSuggestion extends StickerSuggestion {
    // The type code the tray's tiles and the sticker ids switch on for memories suggestions.
    private static final Integer TYPE = 4;

    public final String thumbnailUri;
    public final String label;

    public MediaStickerSuggestion(String thumbnailUri, String label, String trackingInfo) {
        super(trackingInfo);
        this.thumbnailUri = thumbnailUri;
        this.label = label;
    }

    @Override
    public Integer getType() {
        return TYPE;
    }
}
