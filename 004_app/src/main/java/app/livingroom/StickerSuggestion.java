package app.livingroom;

/**
 * One suggestion in the sticker tray: its kind (a static sticker, an emoji, a poll, ...) picks the
 * tile that shows it, and its tracking info goes with the sticker it adds.
 */
public abstract class StickerSuggestion {
    private final String trackingInfo;

    protected StickerSuggestion(String trackingInfo) {
        this.trackingInfo = trackingInfo;
    }

    public abstract Integer getType();

    public String getTrackingInfo() {
        return this.trackingInfo;
    }
}
