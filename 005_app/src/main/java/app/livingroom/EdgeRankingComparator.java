package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.Comparator;

/**
 * Orders ranked stories by their ranking weight, the highest first.
 */
public final class EdgeRankingComparator implements Comparator<ClientFeedUnitEdge> {
    public static final EdgeRankingComparator INSTANCE = new EdgeRankingComparator();

    @Override
    public final int compare(ClientFeedUnitEdge first, ClientFeedUnitEdge second) {
        return Double.compare(second.rankingWeight, first.rankingWeight);
    }
}
