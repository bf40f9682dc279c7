package app.livingroom;

import com.facebook.graphql.model.GraphQLStoryAttachment;

/** The key a feed keeps the StoryCacheEntry of an attachment's follow button under; a new entry is empty. */
public final class FollowLinkCacheKey implements ResultCacheKey {
    private final GraphQLStoryAttachment attachment;

    public FollowLinkCacheKey(GraphQLStoryAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public Object createValue() {
        return new StoryCacheEntry();
    }

    @Override
    public Object key() {
        return "follow_link:" + System.identityHashCode(this.attachment);
    }
}
