package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/**
 * A feed store that also keeps each client edge it takes in a story order, so the feed's order
 * and gaps can be read by story.
 */
public final class IndexedFeedUnitStore extends FeedUnitStore {
    public final StoryOrder storyOrder;

    public IndexedFeedUnitStore(FeedCurator curator, StoryOrder storyOrder) {
        super(curator);
        this.storyOrder = storyOrder;
    }

    @Override
    protected final void onAdded(GraphQLFeedUnitEdge edge) {
        if (edge instanceof ClientFeedUnitEdge) {
            this.storyOrder.insertEdge((ClientFeedUnitEdge) edge, 0);
        }
    }

    @Override
    protected final void onCleared() {
        this.storyOrder.clear();
    }
}
