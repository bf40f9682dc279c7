/*
 * When a story is removed, drops it from the VideoHomeDataController's story cache.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

public final class ChannelFeedStoryRemover
    implements StoryRemoveListener {
    public final VideoHomeDataController holder;
    public ChannelFeedStoryRemover(
            VideoHomeDataController holder) {
        this.holder = holder;
    }

    @Override
    public void onStoryRemoved(GraphQLStory story) {
        this.holder.storyCache.remove(story);
    }
}
