package app.livingroom;

import com.facebook.graphql.model.FeedUnit;

/**
 * Recomputes a feed collection's cursors whenever its store takes a unit.
 */
public final class FeedUnitCollectionListener implements FeedUnitListener {
    public final FeedUnitCollection collection;

    public FeedUnitCollectionListener(FeedUnitCollection collection) {
        this.collection = collection;
    }

    @Override
    public final void onFeedUnitAdded(FeedUnit item) {
        FeedUnitCollection.updateCursors(this.collection);
    }
}
