package app.livingroom;

/**
 * Immutable setting of the composer's sticker button; equals and hashCode use the color and the
 * sticker surface.
 */
public final class StickerButtonConfig implements ViewRef {
    public final int color;
    public final StickerInterface stickerInterface;

    public StickerButtonConfig(BadgeBuilder builder) {
        this.color = builder.color;
        this.stickerInterface = builder.stickerInterface;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StickerButtonConfig && this.color == ((StickerButtonConfig) other).color
                && this.stickerInterface == ((StickerButtonConfig) other).stickerInterface;
    }

    @Override
    public final int hashCode() {
        return ArgumentChecks.combineHash(31 + this.color, this.stickerInterface);
    }
}
