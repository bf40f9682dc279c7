/*
 * Models a story set: a group of stories kept as a feed unit in a GraphQL tree. Several feed and
 * sponsorship values are not stored but derived from the contained stories through StorySetHelper.
 * The tracking string, sponsored data and impression come from the current story, while
 * hasSponsoredImpression scans every story. Many interface getters are aliases of stored fields;
 * for example, getFeedUnitId returns the debug info field. flatten writes 18 of 22 slots into a
 * buffer, and copyModel2 hands the work to a builder.
 */
package com.facebook.graphql.model;

import com.google.common.collect.ImmutableList;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.CountHelper;
import app.livingroom.StoryFeedUnit;
import app.livingroom.FeedUnitMarker;
import app.livingroom.RankHelper;
import app.livingroom.StorySetHelper;
import app.livingroom.TypedModel;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.HasGraphQLModel;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.ModelBuilder;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLStorySetCollectionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.Iterator;
import java.util.List;

public final class GraphQLStorySet extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, HideableUnit, Sponsorable, FeedUnitMarker, FeedUnit, StoryUnit, HasGraphQLModel, StoryFeedUnit, PrivacyOptionSource, TypedModel {
    /**
     * Stays null until getExtras first runs.
     */
    public ModelExtras extraState = null;

    @Override
    public final BaseModelWithTree copyModel2() {
        // All field copying happens in fromStorySet, and buildStorySet produces the new model.
        return GQLTypeModelMBuilderShapeCommon.fromStorySet(this).buildStorySet();
    }

    public final GraphQLTextWithEntities getTitleText() {
        return (GraphQLTextWithEntities) super.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 16);
    }

    public final GQLTypeModelWTreeShape1S0000000 getHeaderTree() {
        // Reads the header model from slot 2, which is also the first slot flatten fills.
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(583159733, GQLTypeModelWTreeShape1S0000000.class, -1720816587, 2);
    }

    public final GQLTypeModelWTreeShape1S0000000 getStoryTree() {
        // Reads the story model from slot 20. getGraphQLModel returns this same tree.
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-801074910, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 20);
    }

    @Override
    public final Object getGraphQLModel() {
        return getStoryTree();
    }

    public final GQLTypeModelWTreeShape1S0000000 getFeedbackTree() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 13);
    }

    /**
     * Strings, enum lists and nested models are written before startObject(22), and their offsets
     * are stored afterward. Slots 0, 1, 12 and 21 are never set. The timestamp is the only value
     * stored inline.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int headerOffset = OffsetWriter.flattenModel(bufferBuilder, getHeaderTree());
        int cacheIdOffset = bufferBuilder.createString(getCacheId());
        // The collection types are read here from slot 4, with UNRECOGNIZED as the fallback. No
        // getter in this class exposes them.
        int collectionTypesOffset = bufferBuilder.createEnumList(super.getEnumList(-1228092894, GraphQLStorySetCollectionType.class, 4, GraphQLStorySetCollectionType.UNRECOGNIZED));
        int debugInfoOffset = bufferBuilder.createString(getDebugInfo());
        int field6Offset = bufferBuilder.createString(super.getString2(-2067462860, 6));
        int field8Offset = bufferBuilder.createString(super.getString2(33847702, 8));
        int field9Offset = bufferBuilder.createString(super.getString2(3355, 9));
        int hideableTokenOffset = bufferBuilder.createString(getHideableToken());
        int cacheKeyOffset = bufferBuilder.createString(getCacheKey());
        int feedbackOffset = OffsetWriter.flattenModel(bufferBuilder, getFeedbackTree());
        int imageOffset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLImage) super.getTree2(1415226934, GraphQLImage.class, -1101815724, 14));
        int field15Offset = bufferBuilder.createString(super.getString2(457799218, 15));
        int titleOffset = OffsetWriter.flattenModel(bufferBuilder, getTitleText());
        int field17Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 17));
        int sessionIdOffset = bufferBuilder.createString(getSessionId());
        int field19Offset = bufferBuilder.createString(super.getString2(116079, 19));
        int storyOffset = OffsetWriter.flattenModel(bufferBuilder, getStoryTree());
        bufferBuilder.startObject(22);
        bufferBuilder.addOffset(2, headerOffset);
        bufferBuilder.addOffset(3, cacheIdOffset);
        bufferBuilder.addOffset(4, collectionTypesOffset);
        bufferBuilder.addOffset(5, debugInfoOffset);
        bufferBuilder.addOffset(6, field6Offset);
        bufferBuilder.addLong(7, getTimestamp(), 0);
        bufferBuilder.addOffset(8, field8Offset);
        bufferBuilder.addOffset(9, field9Offset);
        bufferBuilder.addOffset(10, hideableTokenOffset);
        bufferBuilder.addOffset(11, cacheKeyOffset);
        bufferBuilder.addOffset(13, feedbackOffset);
        bufferBuilder.addOffset(14, imageOffset);
        bufferBuilder.addOffset(15, field15Offset);
        bufferBuilder.addOffset(16, titleOffset);
        bufferBuilder.addOffset(17, field17Offset);
        bufferBuilder.addOffset(18, sessionIdOffset);
        bufferBuilder.addOffset(19, field19Offset);
        bufferBuilder.addOffset(20, storyOffset);
        return bufferBuilder.endObject();
    }

    @Override
    public final String getCacheId() {
        return super.getString2(-433489160, 3);
    }

    public final String getDebugInfo() {
        return super.getString2(-1840544998, 5);
    }

    public final String getTrackingString() {
        GraphQLStory currentStory = StorySetHelper.getCurrentStory(this);
        // The current story's hideable token is used only when some story in the set is sponsored
        // and a current story exists. Otherwise the string in slot 8 is returned. For example, a
        // set with no sponsored stories returns slot 8 even if a current story exists.
        return (hasSponsoredImpression() && currentStory != null) ? currentStory.getHideableToken() : super.getString2(33847702, 8);
    }

    public final GQLTypeModelWTreeShape1S0000000 getSponsoredData() {
        GraphQLStory currentStory = StorySetHelper.getCurrentStory(this);
        // Returns null when the set has no current story.
        return currentStory != null ? currentStory.getSponsoredMetadata() : null;
    }

    public final GraphQLTextWithEntities getTitle() {
        // getTitle returns the same slot-16 text as getTitleText.
        return getTitleText();
    }

    public final long getTimestamp() {
        return super.getLong(571038893, 7);
    }

    public final String getExtraText() {
        // This unit never has extra text.
        return null;
    }

    @Override
    public final List getItems() {
        return StorySetHelper.getStoryList(this);
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        // The action type is derived by NegativeFeedbackHelper rather than read from a field.
        return NegativeFeedbackHelper.getActionType(this);
    }

    @Override
    public final String getHideableToken() {
        return super.getString2(1949247774, 10);
    }

    public final String getCacheKey() {
        return super.getString2(494463728, 11);
    }

    @Override
    public final String getTypeName() {
        return "StorySet";
    }

    @Override
    public final ModelExtras getExtras() {
        if (this.extraState == null) {
            this.extraState = new ModelExtras();
        }
        return this.extraState;
    }

    @Override
    public final SponsoredImpression getSponsoredImpression() {
        GraphQLStory currentStory = StorySetHelper.getCurrentStory(this);
        // When there is no current story, this returns EMPTY_IMPRESSION rather than null.
        return currentStory != null ? currentStory.getSponsoredImpression() : SponsoredImpression.EMPTY_IMPRESSION;
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final String getSessionId() {
        return super.getString2(1270488759, 18);
    }

    @Override
    public final int getSponsoredLevel() {
        // The sponsored level is taken from CountHelper's impression count for this set.
        return CountHelper.getImpressionCount(this);
    }

    @Override
    public final boolean hasSponsoredImpression() {
        // The helper's list is cast to ImmutableList. The scan stops at the first sponsored story,
        // and an empty list gives false.
        Iterator it = ((ImmutableList) StorySetHelper.getStoryList(this)).iterator();
        while (it.hasNext()) {
            if (((GraphQLStory) it.next()).hasSponsoredImpression()) {
                return true;
            }
        }
        return false;
    }

    public final void setTimestamp(long j) {
        super.setCachedValue(571038893, j);
    }

    /** The tracking code, as getSessionId reads it. */
    public final String AsJ() {
        return getSessionId();
    }

    @Override
    public final String getFeedUnitId() {
        // The feed unit id is the debug info string from slot 5.
        return getDebugInfo();
    }

    @Override
    public final String getCacheIdFromTree() {
        // Returns the session id from slot 18, not the slot-3 value that getCacheId returns.
        return getSessionId();
    }

    @Override
    public final long getFetchTimeMsAlias() {
        // The fetch time shares the timestamp field, so setFetchTimeMs and setTimestamp write the
        // same key.
        return getTimestamp();
    }

    @Override
    public final void setFetchTimeMs(long fetchTimeMs) {
        setTimestamp(fetchTimeMs);
    }

    @Override
    public final String getLocalStoryVisibility() {
        // Returns the cache key field from slot 11.
        return getCacheKey();
    }

    @Override
    public final String getLocalLastNegativeFeedbackActionType() {
        // Returns the hideable token from slot 10.
        return getHideableToken();
    }

    public GraphQLStorySet(int i, ModelBuilder modelBuilder) {
        // This constructor takes a ModelBuilder. The other takes the int and array form that the
        // sibling models also use.
        super(i, modelBuilder);
    }

    public GraphQLStorySet(int i, int[] iArr) {
        super(i, iArr);
    }
}
