package app.livingroom;

/**
 * The owner of the sticker overlays of a movable overlay layer: its scope, under which the
 * overlays' owner holder is found.
 */
public final class StickerViewHolder {
    public final ScopeSnapshot ownerId;

    public StickerViewHolder(ScopeSnapshot ownerId) {
        this.ownerId = ownerId;
    }
}
