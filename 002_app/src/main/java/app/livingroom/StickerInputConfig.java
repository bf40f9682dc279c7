package app.livingroom;

/**
 * Immutable setting of the sticker search: the query it opens with. Equality depends only on the
 * query.
 */
public final class StickerInputConfig implements ViewRef {

    public final String query;

    public StickerInputConfig(String query) {
        this.query = query;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof StickerInputConfig && ArgumentChecks.objectsEqual(this.query, ((StickerInputConfig) other).query);
    }

    @Override
    public final int hashCode() {
        return ArgumentChecks.combineHash(1, this.query);
    }
}
