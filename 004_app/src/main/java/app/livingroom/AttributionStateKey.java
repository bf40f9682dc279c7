package app.livingroom;

/** The key of the attribution banner state of one media, kept per row; a new state is hidden. */
public final class AttributionStateKey implements ResultCacheKey {
    private final String mediaId;

    public AttributionStateKey(String mediaId) {
        this.mediaId = mediaId;
    }

    @Override
    public final Object createValue() {
        return new GraphQLVisibleInAdState();
    }

    @Override
    public final Object key() {
        return "attribution:banner:" + this.mediaId;
    }
}
