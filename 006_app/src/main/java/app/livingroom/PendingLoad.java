package app.livingroom;

/**
 * A tile bind waiting for its thumbnail load; spent ones are reused for later binds.
 */
public final class PendingLoad {
    public long itemId;
    public PickerItemType type;
    public int position;
    public PickerTileView tile;

    public PendingLoad(long itemId, PickerItemType type, int position, PickerTileView tile) {
        this.itemId = itemId;
        this.type = type;
        this.position = position;
        this.tile = tile;
    }
}
