package app.livingroom;

/**
 * Wraps a tile's diffable with the two ids that key the tile, so that a tile moved to other ids
 * counts as another item.
 */
public final class TileKeyWrapper extends DiffableWrapper {
    public final long primaryId;
    public final long secondaryId;

    public TileKeyWrapper(Diffable diffable, long primaryId, long secondaryId) {
        super(diffable);
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }
}
