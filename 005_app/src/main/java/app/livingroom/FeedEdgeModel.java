/*
 * Gathers the fields of one feed edge into a mutable holder and turns them into a
 * ClientFeedUnitEdge. fromEdge copies the fields every edge offers, including a few read from its
 * summary model, and then adds time, author and id data that depend on the feed unit's runtime
 * type. createClientEdge starts from fromEdge and adds cursor, pinned, score and message data,
 * each group switched on by its own boolean. It then sets the accessors and promoted flag, calls
 * build, and caches the edge's node on the result. Any field nobody sets reaches the constructor
 * as its Java default of 0, false or null.
 */
package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;
import com.facebook.graphql.enums.GraphQLBumpReason;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.graphql.model.GraphQLNewsFeedEdge;
import com.facebook.graphql.model.GraphQLShowcaseMarketplaceFeedUnit;
import com.facebook.graphql.model.GraphQLStoriesTrayFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * A plain holder with public, unchecked fields, so callers may overwrite any of them between
 * fromEdge and build.
 */
public final class FeedEdgeModel {
    public double primaryScore;
    public double secondaryScore;
    public double finalScore;
    public double ratioMetric;
    public double boostScore;
    public double tertiaryScore;
    public int positionHint;
    public int typeCode;
    public int coverImageHeight;
    public int displayIndex;
    public int subtypeCode;
    public int commentTotal;
    public int reactionTotal;
    public int rankPosition;
    public int layoutCode;
    public int ordinal;
    public int shareTotal;
    public int rankBucket;
    public long virtualBid;
    public long unitId;
    public long storyTime;
    public SponsorInfo sponsorInfo;
    public FeedUnitDependencies dependencies;
    public AdInfo adInfo;
    public FeedUnitEdgeAccessors edgeAccessors;
    public GraphQLBumpReason bumpReason;
    public GraphQLFeedStoryCategory storyCategory;
    public GraphQLNewsFeedEdge newsFeedEdge;
    public GQLTypeModelWTreeShape1S0000000 richContent;
    public GQLTypeModelWTreeShape1S0000000 secondaryShape;
    public GQLTypeModelWTreeShape1S0000000 tertiaryShape;
    public ImmutableList primaryList;
    public ImmutableList secondaryList;
    public Boolean optionalFlag;
    public String stableId;
    public String headerText;
    public String messageText;
    public String rankingText;
    public String sourceCode;
    public String htmlContent;
    public String richTextContent;
    public String sectionText;
    public String unitCoverKey;
    public String trackingCodes;
    public String relatedId;
    public String labelText;
    public String linkText;
    public String summaryText;
    public String extraText;
    public String referenceId;
    public String sourceText;
    public String badgeText;
    public String authorText;
    public boolean hiddenFlag;
    public boolean promotedFlag;
    public boolean sponsoredFlag;
    public boolean pinnedFlag;
    public boolean seenFlag;
    public boolean sharedFlag;
    public boolean dismissedFlag;
    public boolean expandedFlag;

    /**
     * Passes every field by position to the ClientFeedUnitEdge constructor, so this order must
     * match that constructor exactly. Many neighbouring arguments share a type (String, int,
     * double, boolean), so a swapped pair still compiles and silently moves data into the wrong
     * slot. One position always receives a fixed -1 instead of a field.
     */
    public final ClientFeedUnitEdge build() {
        return new ClientFeedUnitEdge(this.referenceId, this.ratioMetric, this.tertiaryShape, this.unitCoverKey, this.bumpReason, this.richTextContent, this.htmlContent, this.trackingCodes, this.dependencies, this.adInfo, this.unitId, this.reactionTotal, this.subtypeCode, this.badgeText, this.relatedId, this.hiddenFlag,
                this.dismissedFlag, this.authorText, this.sourceCode, this.storyTime, this.rankPosition, this.layoutCode, this.sectionText, this.primaryList, this.secondaryList, this.ordinal, this.storyCategory, this.typeCode, this.linkText, this.labelText, this.rankBucket, this.expandedFlag, this.sponsoredFlag, this.secondaryShape, this.shareTotal, this.sourceText, this.promotedFlag,
                -1, this.seenFlag, this.optionalFlag, this.sharedFlag, this.coverImageHeight, this.headerText, this.virtualBid, this.stableId, this.sponsorInfo, this.pinnedFlag, this.rankingText, this.primaryScore, this.secondaryScore, this.tertiaryScore, this.summaryText, this.newsFeedEdge, this.extraText, this.messageText, this.commentTotal, this.positionHint, this.displayIndex,
                this.finalScore, this.boostScore, this.richContent, this.edgeAccessors);
    }

    public static FeedEdgeModel fromEdge(GraphQLFeedUnitEdge graphQLFeedUnitEdge) {
        // The summary model may be null; each field derived from it below then falls back to null,
        // -1 or false instead of throwing.
        GQLTypeModelWTreeShape1S0000000 summaryModel = graphQLFeedUnitEdge.getSummaryModel();
        FeedEdgeModel feedEdgeModel = new FeedEdgeModel();
        feedEdgeModel.htmlContent = graphQLFeedUnitEdge.getHtmlContent();
        feedEdgeModel.richTextContent = graphQLFeedUnitEdge.getRichTextContent();
        feedEdgeModel.unitCoverKey = graphQLFeedUnitEdge.getUnitCoverKey();
        feedEdgeModel.trackingCodes = TrackingCodeHelper.getTrackingCodes(graphQLFeedUnitEdge);
        feedEdgeModel.bumpReason = graphQLFeedUnitEdge.getBumpReason();
        feedEdgeModel.ratioMetric = graphQLFeedUnitEdge.getRatioMetric();
        feedEdgeModel.tertiaryShape = graphQLFeedUnitEdge.getTertiaryShape();
        feedEdgeModel.referenceId = graphQLFeedUnitEdge.getReferenceId();
        feedEdgeModel.relatedId = graphQLFeedUnitEdge.getRelatedId();
        feedEdgeModel.hiddenFlag = graphQLFeedUnitEdge.isHidden();
        // fromEdge never reads a dismissed state from the edge, so every model it creates starts
        // undismissed.
        feedEdgeModel.dismissedFlag = false;
        feedEdgeModel.rankPosition = graphQLFeedUnitEdge.getRankPosition();
        feedEdgeModel.layoutCode = graphQLFeedUnitEdge.getActorsLayout();
        feedEdgeModel.sectionText = graphQLFeedUnitEdge.getSectionText();
        feedEdgeModel.primaryList = graphQLFeedUnitEdge.getPrimaryList();
        feedEdgeModel.secondaryList = graphQLFeedUnitEdge.getSecondaryList();
        feedEdgeModel.ordinal = graphQLFeedUnitEdge.getOrdinal();
        feedEdgeModel.storyCategory = graphQLFeedUnitEdge.getStoryCategory();
        feedEdgeModel.typeCode = graphQLFeedUnitEdge.getType();
        feedEdgeModel.linkText = summaryModel == null ? null : summaryModel.getStringValue(701);
        feedEdgeModel.labelText = summaryModel == null ? null : summaryModel.getStringValue(595);
        // With no summary model the bucket is -1, not the int default of 0.
        feedEdgeModel.rankBucket = summaryModel == null ? -1 : summaryModel.getIntValue(296);
        feedEdgeModel.expandedFlag = summaryModel != null && summaryModel.getBooleanValue(622);
        feedEdgeModel.summaryText = summaryModel == null ? null : summaryModel.getStringValue(979);
        feedEdgeModel.secondaryShape = graphQLFeedUnitEdge.getSecondaryShape();
        feedEdgeModel.shareTotal = graphQLFeedUnitEdge.getShareCount();
        feedEdgeModel.sourceText = graphQLFeedUnitEdge.getSourceText();
        // When the edge has no feed unit, unitId, badgeText, sponsoredFlag, sourceCode, storyTime,
        // authorText and sharedFlag all keep their defaults.
        FeedUnit feedUnit = graphQLFeedUnitEdge.getFeedUnit();
        if (feedUnit != null) {
            // Both casts assume every non-null feed unit also implements DebugFeedUnit and
            // UnitIdProvider; any other unit throws ClassCastException here. Note that unitId
            // receives the unit's created time.
            feedEdgeModel.unitId = ((DebugFeedUnit) feedUnit).getCreatedTime();
            feedEdgeModel.badgeText = PromotionCheck.getBadgeText(graphQLFeedUnitEdge);
            feedEdgeModel.sponsoredFlag = PromotionCheck.isSponsored(graphQLFeedUnitEdge.getFeedUnit());
            feedEdgeModel.sourceCode = ((UnitIdProvider) feedUnit).getUnitId();
            if (feedUnit instanceof GraphQLStory) {
                GraphQLStory graphQLStory = (GraphQLStory) feedUnit;
                // The edge's render time wins whenever it is positive. For example, render 0 and
                // update 1700 gives storyTime 1700, while render 1500 and update 1700 gives 1500.
                long renderTime = graphQLFeedUnitEdge.getRenderTime();
                long updateTime = graphQLStory.getUpdateTime();
                // Fall back to the story's own time when the edge has none
                if (renderTime <= 0) {
                    renderTime = updateTime;
                }
                feedEdgeModel.storyTime = renderTime;
                feedEdgeModel.authorText = graphQLStory.getAuthorText();
                feedEdgeModel.sharedFlag = graphQLStory.isShared();
            } else if ((feedUnit instanceof GraphQLStoriesTrayFeedUnit) || (feedUnit instanceof NonStoryFeedUnit) || (feedUnit instanceof GraphQLShowcaseMarketplaceFeedUnit)) {
                // These unit types take the edge's render time unchanged, with no fallback, so a
                // zero or negative value is kept. Feed units of any other type leave storyTime at
                // 0.
                feedEdgeModel.storyTime = graphQLFeedUnitEdge.getRenderTime();
                return feedEdgeModel;
            }
        }
        return feedEdgeModel;
    }

    /**
     * Each boolean switches on one group of optional fields; a group left off keeps the defaults
     * from fromEdge. stableIdFlag only matters when withCursor is true, and promoted is stored as
     * is, separate from the sponsoredFlag that fromEdge computes.
     */
    public static ClientFeedUnitEdge createClientEdge(GraphQLFeedUnitEdge graphQLFeedUnitEdge, boolean withCursor, boolean withPinned, boolean withScores, GraphQLNewsFeedEdge graphQLNewsFeedEdge, FeedUnitEdgeAccessors feedUnitEdgeAccessors, boolean withMessage, boolean stableIdFlag, boolean promoted) {
        FeedEdgeModel model = fromEdge(graphQLFeedUnitEdge);
        model.newsFeedEdge = graphQLNewsFeedEdge;
        if (withCursor) {
            model.headerText = FeedEdgeUtils.getCursorText(graphQLFeedUnitEdge);
            model.virtualBid = FeedEdgeUtils.getVirtualBid(graphQLFeedUnitEdge);
            model.stableId = graphQLFeedUnitEdge != null ? FeedEdgeUtils.getStableId(graphQLFeedUnitEdge.getFeedUnit(), stableIdFlag) : null;
        }
        if (withPinned) {
            model.pinnedFlag = FeedEdgeUtils.isPinned(graphQLFeedUnitEdge);
        }
        if (withScores) {
            model.rankingText = FeedEdgeUtils.getRankingText(graphQLFeedUnitEdge);
            model.primaryScore = FeedEdgeUtils.getPrimaryScore(graphQLFeedUnitEdge);
            model.secondaryScore = FeedEdgeUtils.getSecondaryScore(graphQLFeedUnitEdge);
            // The tertiary and boost scores are never taken from the edge; they stay 0.0 whether
            // or not scores are requested.
            model.tertiaryScore = 0.0;
            model.commentTotal = FeedEdgeUtils.getCommentTotal(graphQLFeedUnitEdge);
            model.positionHint = FeedEdgeUtils.getPositionHint(graphQLFeedUnitEdge);
            model.displayIndex = FeedEdgeUtils.getDisplayIndex(graphQLFeedUnitEdge);
            model.finalScore = FeedEdgeUtils.getFinalScore(graphQLFeedUnitEdge);
            model.boostScore = 0.0;
        }
        if (withMessage) {
            model.messageText = FeedEdgeUtils.getMessageText(graphQLFeedUnitEdge);
        }
        model.edgeAccessors = feedUnitEdgeAccessors;
        model.promotedFlag = promoted;
        ClientFeedUnitEdge clientEdge = model.build();
        ((BaseModelWithTree) clientEdge).setCachedValue(3386882, graphQLFeedUnitEdge.getNode());
        return clientEdge;
    }
}
