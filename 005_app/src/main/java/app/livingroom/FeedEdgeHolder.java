/*
 * Mutable carrier for one feed entry; buildEdgeList fills in its dedup key, its edge and, for
 * tracked stories, its story info.
 */
package app.livingroom;

import com.facebook.feed.freshfeed.uih.UIHStoryInfo;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

public final class FeedEdgeHolder {
    public String dedupKey;
    public GraphQLFeedUnitEdge edge;
    public StoryServingState storyBinding;
    public UIHStoryInfo storyInfo;
}
