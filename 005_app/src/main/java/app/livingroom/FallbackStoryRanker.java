package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.Collections;
import java.util.List;

/**
 * Ranks edges when no pre-ranker is set for them: by the weight the server ranked them with,
 * highest first; edges of equal weight keep their order.
 */
public final class FallbackStoryRanker {
    public void rank(List<ClientFeedUnitEdge> edges, int storeKind) {
        Collections.sort(edges, (first, second) -> Double.compare(second.getRankingWeight(), first.getRankingWeight()));
    }
}
