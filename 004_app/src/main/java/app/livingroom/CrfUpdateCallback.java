/*
 * Receives data-store results for submitted stories. On success it swaps the returned story into
 * the shared collection, but only if its primary key is still present, and then republishes.
 * Failures are only logged, and nothing is ever added to the collection.
 */
package app.livingroom;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CrfUpdateCallback implements ResultCallback6 {
    public final CrfEmitterConnection connection;

    public CrfUpdateCallback(CrfEmitterConnection connection) {
        this.connection = connection;
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult tree = (GraphQLResult) result;
        // A null result or null data does nothing, not even logging.
        if (tree != null) {
            Object story = ((ResultBase) (Object) tree).data;
            if (story != null) {
                ((CrfLogger) ServiceLocator.getService(1, 8813, this.connection.contextProvider)).logEvent("CRF_CONSISTENCY_UPDATE_SUCCESS");
                CrfFeedUnitCollection collection = (CrfFeedUnitCollection) ServiceLocator.getService(2, 9170, this.connection.contextProvider);
                GSTModelShape1S0000000 story2 = (GSTModelShape1S0000000) story;
                // Uses the same lock as the connection's writers, so the update cannot interleave
                // with an append or reset.
                synchronized (collection) {
                    String primaryKey = FeedUnitKeys.primaryKeyOf(story2);
                    // Keys removed by a clear or reset are not brought back; put on an existing
                    // key keeps its position.
                    if (collection.entries.get(primaryKey) != null) {
                        CrfDebugLog debugLog = CrfUtils.getLoggerFor(collection.feedCache.getLoader(10));
                        CrfDebugLog.logEvent(debugLog, "GroupsTabCrfFeedUnitCollectionImpl", "Update", "primaryKey", primaryKey);
                        collection.entries.put(primaryKey, story2);
                        CrfFeedUnitCollection.publish(collection);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        ((CrfLogger) ServiceLocator.getService(1, 8813, this.connection.contextProvider)).logEvent("CRF_CONSISTENCY_UPDATE_FAIL");
    }
}
