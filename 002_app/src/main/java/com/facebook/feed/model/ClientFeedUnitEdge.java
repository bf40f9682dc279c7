package com.facebook.feed.model;

import app.livingroom.AdInfo;
import app.livingroom.EdgeRank;
import app.livingroom.FeedSource;
import app.livingroom.FeedUnitDependencies;
import app.livingroom.FeedUnitEdgeAccessors;
import app.livingroom.SponsorInfo;

import com.facebook.graphql.enums.GraphQLBumpReason;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLNewsFeedEdge;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A feed unit edge as the client keeps it: the server edge's values plus the per-story columns of
 * the home stories table (ad keys, seen state, cache id, fetch time, ...). Those columns are the
 * direct side that the FeedUnitEdgeAccessors in A0D read; the node is set afterwards as the
 * edge's cached value. Built by FeedEdgeModel.
 */
public final class ClientFeedUnitEdge extends GraphQLFeedUnitEdge {
    public final double A01;
    public final double A02;
    public final double A03;
    public final int A04;
    public final int A05;
    public final int A06;
    public final int A07;
    public final int A08;
    // Story seen state: -1 until known, 0 unseen, 1 seen.
    public final int A09;
    public final long A0A;
    public final long A0B;
    public final FeedUnitEdgeAccessors A0D;
    public final String A0G;
    public final String A0H;
    public final String A0I;
    public final String A0J;
    public final String A0K;
    public final String A0L;
    public final String A0M;
    public final boolean A0N;
    public final boolean A0O;
    public final boolean A0P;
    public final boolean A0Q;
    public final boolean A0R;
    public final boolean A0S;
    // The feed ranking table row; the accessors replace it as ranking changes.
    public EdgeRank A0X;
    public final double propensityScore;
    public final double priority;
    public final double rankingScore;
    public final int edgeType;
    public final int sortIndex;
    public final int rowCount;
    public final boolean topPinned;
    public final boolean adLabel;
    public final String displayText;
    public final String subtitle;
    public final String labelText;
    // Set by the client after the edge is built: the list of the request that fetched it, its
    // fetch token, the source of a resolved cached unit, and the ranker's weight and debug text.
    public ImmutableList secondaryList;
    public String fetchToken;
    public FeedSource feedSource;
    public double rankingWeight;
    public String rankingDebugInfo;
    /** The on-device click-through and conversion predictions of an ad, 0 until predicted. */
    public double sponsoredRerankingValue;
    public double sponsoredCvrRerankingValue;

    public ClientFeedUnitEdge(String adId, double propensityScore, GQLTypeModelWTreeShape1S0000000 tertiaryShape, String unitCoverKey, GraphQLBumpReason bumpReason, String richTextContent, String htmlContent, String trackingCodes, FeedUnitDependencies dependencies, AdInfo adInfo, long createdTime, int reactionTotal, int attachmentStyle, String badgeText, String relatedId, boolean hidden,
            boolean firstSeen, String actorType, String storyId, long fetchedAt, int rankingRank, int displayFormat, String subtitle, ImmutableList primaryList, ImmutableList secondaryList, int sortIndex, GraphQLFeedStoryCategory storyCategory, int edgeType, String linkText, String labelText, int rowType, boolean seeFirst, boolean adLabel, GQLTypeModelWTreeShape1S0000000 secondaryShape, int shareTotal, String sourceText, boolean mutationSupported,
            int seenState, boolean seen, Boolean optionalFlag, boolean disallowFirst, int coverImageHeight, String cursor, long virtualBid, String cacheId, SponsorInfo sponsorInfo, boolean topPinned, String sortKey, double firstWeight, double secondWeight, double thirdWeight, String displayText, GraphQLNewsFeedEdge newsFeedEdge, String clientCursor, String messageText, int primaryRank, int rowCount, int indexPosition,
            double priority, double rankingScore, GQLTypeModelWTreeShape1S0000000 richContent, FeedUnitEdgeAccessors accessors) {
        super(-1618873356, (int[]) null);
        this.A01 = firstWeight;
        this.A02 = secondWeight;
        this.A03 = thirdWeight;
        this.A04 = primaryRank;
        this.A05 = attachmentStyle;
        this.A06 = rowType;
        this.A07 = rankingRank;
        this.A08 = indexPosition;
        this.A09 = seenState;
        this.A0A = createdTime;
        this.A0B = fetchedAt;
        this.A0D = accessors;
        this.A0G = adId;
        this.A0H = cursor;
        this.A0I = sortKey;
        this.A0J = cacheId;
        this.A0K = clientCursor;
        this.A0L = actorType;
        this.A0M = storyId;
        this.A0N = hidden;
        this.A0O = seen;
        this.A0P = firstSeen;
        this.A0Q = seeFirst;
        this.A0R = mutationSupported;
        this.A0S = disallowFirst;
        this.propensityScore = propensityScore;
        this.priority = priority;
        this.rankingScore = rankingScore;
        this.edgeType = edgeType;
        this.sortIndex = sortIndex;
        this.rowCount = rowCount;
        this.topPinned = topPinned;
        this.adLabel = adLabel;
        this.displayText = displayText;
        this.subtitle = subtitle;
        this.labelText = labelText;
        this.secondaryList = secondaryList;
        // The edge has no tree of its own: the server values that its GraphQLFeedUnitEdge getters
        // read are cached under their field keys.
        setCachedValue(-1569090195, bumpReason);
        setCachedValue(50511102, storyCategory);
    }

    public final int getSeenState() {
        return this.A09;
    }

    // Only a seen state of 1 counts as seen; -1 (not known yet) does not.
    public final boolean AHs() {
        return this.A09 == 1;
    }

    @Override
    public final String getStoryId() {
        return this.A0M;
    }

    @Override
    public final String getStoryKey() {
        return this.A0D.getStoryKey(this);
    }

    @Override
    public final String getStoryCursor() {
        return this.A0D.getCursor(this);
    }

    @Override
    public final long getSortTime() {
        return this.A0D.getCreatedTime(this);
    }

    public final String getCacheId() {
        return this.A0J;
    }

    public final int getEdgeType() {
        return this.edgeType;
    }

    // Placeholder edges (type 1) hold no story of their own.
    public final boolean isPlaceholder() {
        return this.edgeType == 1;
    }

    public final boolean getAdLabel() {
        return this.adLabel;
    }

    public final int getRowCount() {
        return this.rowCount;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDisplayText() {
        return this.displayText;
    }
}
