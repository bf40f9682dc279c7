package app.livingroom;

import com.facebook.graphql.model.GraphQLFeedUnitEdge;

/** Adds a prompt's feed edge to the feed, on the thread it is posted to. */
public final class FeedUnitEvent implements Runnable {
    public final FeedController controller;
    public final GraphQLFeedUnitEdge edge;

    public FeedUnitEvent(FeedController controller, GraphQLFeedUnitEdge edge) {
        this.controller = controller;
        this.edge = edge;
    }

    @Override
    public final void run() {
        FeedUnitCollection collection = this.controller.collection;
        if (collection.feedUnits.add(this.edge)) {
            FeedUnitCollection.updateCursors(collection);
            FeedUnitCollection.updateInjectionState(collection, 1, this.edge);
        }
    }
}
