package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.HashMap;
import java.util.Map;

/**
 * What the client ranker keeps of one story: when it was fetched, the client features its weight
 * is computed from, and the weights last computed. dirty marks a story whose features changed
 * since its weight was computed.
 */
public final class EdgeRankingState {
    public long mFetchedAt;
    public final Map<String, Double> features = new HashMap<>();
    public Double mClientWeight;
    public Double mClientWeightWithoutPred;
    public boolean dirty = true;

    /** Takes the edge's current features; marks the state dirty when any of them changed. */
    public final void update(ClientFeedUnitEdge edge) {
        FeedUnitEdgeAccessors accessors = edge.A0D;
        long fetchedAt = accessors.getFetchedAt(edge);
        Map<String, Double> current = new HashMap<>();
        current.put("client_has_seen", accessors.isSeen(edge) ? 1.0 : 0.0);
        current.put("story_ranking_time", (double) (fetchedAt / 1000L));
        current.put("sponsored", edge.getAdLabel() ? 1.0 : 0.0);
        current.put("auc_w", edge.sponsoredRerankingValue);
        current.put("seen_state", (double) edge.getSeenState());
        if (fetchedAt != this.mFetchedAt || !current.equals(this.features)) {
            this.mFetchedAt = fetchedAt;
            this.features.clear();
            this.features.putAll(current);
            this.dirty = true;
        }
    }
}
