package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

/**
 * Ranks a client feed edge again on the client: its ranking is kept, with the seen flags taken
 * from the edge's current seen state.
 */
public final class EdgeRanker {
    public EdgeRanker(InjectorLike injector) {
    }

    public final EdgeRank rankEdge(ClientFeedUnitEdge edge) {
        EdgeRank current = edge.A0D.getFeedUnit(edge);
        EdgeRank.Builder builder = new EdgeRank.Builder();
        if (current != null) {
            builder.mAdDeliveryInstanceKey = current.mAdDeliveryInstanceKey;
            builder.mActiveStoryScore = current.mActiveStoryScore;
            builder.mAdLegacyStoryId = current.mAdLegacyStoryId;
            builder.mHasSeenOneSponsored = current.mHasSeenOneSponsored;
            builder.mHasSeenOneSuggestion = current.mHasSeenOneSuggestion;
            builder.mBiddingEncryptedInfo = current.mBiddingEncryptedInfo;
            builder.mAdClientToken = current.mAdClientToken;
            for (FeedRankingVpvKey key : FeedRankingVpvKey.values()) {
                builder.put(key, current.getVpv(key));
            }
        }
        builder.mHasSeenOneStory = edge.A0D.isSeen(edge) ? 1 : 0;
        return new EdgeRank(builder);
    }
}
