package app.livingroom;

import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the stories posted from this device at the head of the feed until the server's feed
 * carries them.
 */
public final class CacheStore {
    public final CachedEdgeList edgeList = new CachedEdgeList();
    /** The pending stories by the session id of their post. */
    public final Map<String, GraphQLStory> entries = new LinkedHashMap<>();

    public final synchronized GraphQLStory getStory(String sessionId) {
        return sessionId == null ? null : this.entries.get(sessionId);
    }

    public final synchronized boolean containsStory(GraphQLStory story) {
        return this.entries.containsValue(story);
    }

    /** Keeps the story under its session id and puts its edge at the head of the feed as pending. */
    public final synchronized void putStory(String sessionId, GraphQLStory story) {
        this.entries.put(sessionId, story);
        final GQLTypeModelMBuilderShapeCommon edgeBuilder = GraphQLFeedUnitEdge.newBuilder();
        edgeBuilder.setFeedUnit(story);
        this.edgeList.add(edgeBuilder.newFeedUnitEdge(), GraphQLFeedOptimisticPublishState.PENDING);
    }

    /** Drops the story kept under the key. */
    public final synchronized void removeKey(String key) {
        this.entries.remove(key);
    }

    /** Keeps an updated story under its cache id, without putting an edge at the head of the feed. */
    public final synchronized void add(GraphQLStory story) {
        this.entries.put(story.getCacheId(), story);
    }

    /** Drops the cached stories in the given publish state, such as SYNCED or FAILED ones. */
    public final void clearState(GraphQLFeedOptimisticPublishState state) {
        this.edgeList.removeState(state);
    }
}
