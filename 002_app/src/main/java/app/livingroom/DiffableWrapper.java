/*
 * Wraps another Diffable. Two wrappers count as the same only if their delegates match under
 * isSameDiffable and their primary and secondary ids are equal.
 */
package app.livingroom;

public abstract class DiffableWrapper implements Diffable {
    public final Diffable delegate;

    private final boolean hasSameKeys(DiffableWrapper other) {
        TileKeyWrapper tileKeyWrapper = (TileKeyWrapper) this;
        // other must be exactly TileKeyWrapper, not a subclass, and both ids must match.
        if (other.getClass() != TileKeyWrapper.class || tileKeyWrapper.secondaryId != ((TileKeyWrapper) other).secondaryId || tileKeyWrapper.primaryId != ((TileKeyWrapper) other).primaryId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean isSameDiffable(Diffable diffable) {
        if (!(diffable instanceof DiffableWrapper)) {
            return false;
        }
        DiffableWrapper other = (DiffableWrapper) diffable;
        // The delegate comparison runs first; the id check follows only if it passes.
        if (this.delegate.isSameDiffable(other.delegate) && hasSameKeys(other)) {
            return true;
        }
        return false;
    }

    public DiffableWrapper(Diffable diffable) {
        this.delegate = diffable;
    }
}
