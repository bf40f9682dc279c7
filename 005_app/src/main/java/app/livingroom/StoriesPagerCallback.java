/*
 * Reacts to changes in a feed collection's pending edges on behalf of a StoryBucketController. An
 * updated Story edge becomes the owner's pendingBucket and triggers a refresh, so selectBuckets
 * swaps it in for the matching bucket. A changed edge is passed to the feed adapter. Moves and
 * removals are ignored.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.collect.ImmutableList;

public final class StoriesPagerCallback implements ItemChangeListener {
    public final StoryBucketController owner;

    /**
     * The type is checked on the old edge, but the bucket is built from the new one. Nothing
     * happens unless the owner has a refresh callback.
     */
    @Override
    public final void onItemUpdated(int i, Object obj, Object obj2, boolean z) {
        GraphQLFeedUnitEdge graphQLFeedUnitEdge = (GraphQLFeedUnitEdge) obj;
        GraphQLFeedUnitEdge updatedEdge = (GraphQLFeedUnitEdge) obj2;
        if ("Story".equals(((GraphStoryTree) graphQLFeedUnitEdge.getNode()).getTypeName()) && this.owner.refreshCallback != null) {
            GraphQLStory graphQLStory = (GraphQLStory) updatedEdge.getNode();
            StoryBucketController.resolveAttachment(this.owner, graphQLStory);
            this.owner.pendingBucket = new StoryBucketItem(graphQLStory);
            StoryBucketController.requestRefresh(this.owner);
        }
    }

    /**
     * Hands the changed edge to the feed adapter as a one-item list.
     */
    @Override
    public final void onItemChanged(int i, Object obj, boolean z) {
        ((FeedAdapter) ServiceLocator.getService(5, 33758, this.owner.injectorContext)).addItems(ImmutableList.of((GraphQLFeedUnitEdge) obj));
    }

    @Override
    public final void onItemRangeMoved(int i, int i2, Object obj, boolean z) {
    }

    @Override
    public final void onItemRemoved(int i, Object obj, boolean z) {
    }

    public StoriesPagerCallback(StoryBucketController storyBucketController) {
        this.owner = storyBucketController;
    }
}
