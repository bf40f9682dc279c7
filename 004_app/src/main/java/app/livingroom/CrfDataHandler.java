/*
 * Handles two tree callbacks. An identifier hides the matching feed unit in the shared collection
 * and republishes it. A tree is written through the feed cache's loader storage.
 */
package app.livingroom;

import com.facebook.graphservice.interfaces.Tree;

public final class CrfDataHandler implements TreeCallback {
    private final FeedCache feedCache;
    private final CrfCollectionHolder collectionHolder;

    public CrfDataHandler(InjectorContext context) {
        this.feedCache = FeedCache.getInstance(context);
        this.collectionHolder = new CrfCollectionHolder(context);
    }

    @Override
    public final void onIdentifier(String identifier) {
        CrfFeedUnitCollection collection = this.collectionHolder.collection;
        // Locking the collection keeps the lookup, the hidden-set insert and the publish atomic
        // against the other writers, which also synchronize on the collection.
        synchronized (collection) {
            // An unknown server id yields null, and then nothing is hidden or
            // republished.
            Object primaryKey = collection.primaryKeysByServerId.get(identifier);
            if (primaryKey == null) {
                return;
            }
            collection.hiddenKeys.add(primaryKey);
            CrfFeedUnitCollection.publish(collection);
        }
    }

    @Override
    public final void onTree(Tree tree) {
        GraphQLModel model = (GraphQLModel) tree;
        CrfUtils.logTree(this.feedCache, model);
    }
}
