package app.livingroom;

/**
 * A suggested sticker of a kind that has no tile of its own (feelings, location, poll, time, ...):
 * the tray shows its label, and the type code tells the controller which sticker to add.
 */
public final class GenericStickerSuggestion extends StickerSuggestion {
    private final Integer type;
    public final String label;

    public GenericStickerSuggestion(Integer type, String label, String trackingInfo) {
        super(trackingInfo);
        this.type = type;
        this.label = label;
    }

    @Override
    public Integer getType() {
        return this.type;
    }
}
