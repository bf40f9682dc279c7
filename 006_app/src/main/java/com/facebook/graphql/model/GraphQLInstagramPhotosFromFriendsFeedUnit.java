/*
 * Wraps a tree-backed feed unit of friends' Instagram photos and reads each field from the backing
 * tree by a key and a slot index through the BaseModelWithTree getters. copyModel2 builds a
 * separate model in two stages: it loads every field into a GQLTypeModelMBuilderShapeCommon,
 * replays those fields into a TreeBuilder, and returns the result with a clone of the extras.
 * flatten serializes the same fields into a 13-slot BufferBuilder table. Each slot number there
 * matches the index the getter uses, so getTitle reads slot 1 and flatten writes the title to slot
 * 1. Rank, feed items, tracking codes and negative feedback are delegated to shared helpers that
 * receive this unit.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.FeedUnitMarker;
import app.livingroom.FeedUnitHelper;
import app.livingroom.CountHelper;
import app.livingroom.RankHelper;
import app.livingroom.TypedModel;
import app.livingroom.ActionLinkUnit;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.HasCoverMedia;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLInstagramPhotosFromFriendsFeedUnit extends BaseModelWithTree
        implements NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker,
        HasCoverMedia, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    /**
     * Per-instance side data kept outside the tree; getExtras creates it on first use and
     * copyModel2 hands a clone of it to the copy.
     */
    public ModelExtras extras = null;

    public GraphQLInstagramPhotosFromFriendsFeedUnit(int cacheId, int[] cacheIds) {
        super(cacheId, cacheIds);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder is seeded from this model only while isValid() holds; otherwise it gets
        // null, which leaves mFromTree empty and sends the code below into the fresh-builder
        // branch.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(1218425600, isValid() ? this : null);
        builder.setTextField(getId(), 1);
        builder.setTextField(getTitle(), 3);
        builder.setLongField(getCreatedTime(), 1);
        builder.setBodyText((GraphQLTextWithEntities) getTree2(-1268861541, GraphQLTextWithEntities.class, -618821372, 12), 2);
        builder.setTextField(getActionLinkText(), 4);
        builder.setModelList(369817518, getPhotos());
        builder.setTextField(getPrimaryText(), 7);
        builder.setTextField(getSecondaryText(), 8);
        builder.setAuxModel(getCoverMediaModel(), 4);
        builder.setTextField(getString2(457799218, 4), 9);
        builder.setBodyText((GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 5), 9);
        builder.setTextField(getCursor(), 12);
        // Calling getExtras instead of reading the field guarantees there is a ModelExtras to
        // clone, so a unit whose extras were never set still passes an empty one to its copy.
        builder.extras = (ModelExtras) getExtras().clone();
        // finishSetup runs before mFromTree is read and before any field is pushed into the tree
        // builder below.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        // Reuse the source tree when there is one, otherwise start a fresh builder
        TreeJNI mFromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("InstagramPhotosFromFriendsFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            // With no source tree the builder is detached, so the new tree is built only from the
            // values set above.
            builder.detach();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("InstagramPhotosFromFriendsFeedUnit");
        }
        // Each call copies one stored value into the tree builder under its key; the keys are the
        // ones the getters read, for example this first key is the one getId passes to getString2.
        builder.setStringFieldTo(treeBuilder, -433489160);
        builder.setStringFieldTo(treeBuilder, -1840544998);
        builder.setLongFieldTo(treeBuilder, 571038893);
        builder.setModelFieldTo(treeBuilder, -1268861541);
        builder.setStringFieldTo(treeBuilder, 33847702);
        builder.setListFieldTo(treeBuilder, 369817518);
        builder.setStringFieldTo(treeBuilder, 1949247774);
        builder.setStringFieldTo(treeBuilder, 494463728);
        builder.setModelFieldTo(treeBuilder, -1138217715);
        builder.setStringFieldTo(treeBuilder, 457799218);
        builder.setModelFieldTo(treeBuilder, 110371416);
        builder.setStringFieldTo(treeBuilder, 1270488759);
        // The result is built under the same type number that was passed to the builder
        // constructor above.
        GraphQLInstagramPhotosFromFriendsFeedUnit feedUnit = (GraphQLInstagramPhotosFromFriendsFeedUnit) treeBuilder.getResult(GraphQLInstagramPhotosFromFriendsFeedUnit.class, 1218425600);
        // The returned copy takes the extras clone made above.
        feedUnit.extras = (ModelExtras) builder.extras;
        return feedUnit;
    }

    /**
     * Returns the photo children at slot 3 as GQLTypeModelWTree trees; flatten writes this same
     * list to slot 3, and copyModel2 pushes it under the same key.
     */
    public final ImmutableList getPhotos() {
        return super.getTreeListByClass(369817518, GQLTypeModelWTree.class, -880753397, 3);
    }

    public final int flatten(BufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        // Every string, list and nested model is written before startTable, and only the returned
        // integer offsets are placed into the table slots afterwards.
        int id = builder.writeString(getId());
        int title = builder.writeString(getTitle());
        int photos = OffsetWriter.writeList(builder, getPhotos());
        int secondaryText = builder.writeString(getString2(457799218, 4));
        int event = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 5));
        int cursor = builder.writeString(getCursor());
        int realActionLinkText = builder.writeString(getActionLinkText());
        int coverMediaModel = OffsetWriter.writeModel(builder, getCoverMediaModel());
        int primaryText = builder.writeString(getPrimaryText());
        int secondaryText2 = builder.writeString(getSecondaryText());
        int headerTextOffset = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) getTree2(-1268861541, GraphQLTextWithEntities.class, -618821372, 12));
        // The 13 slots cover indexes 0 through 12. Slot 11 is never filled here, and the
        // createdTime long is written inline at slot 2 with 0L passed as its default.
        builder.startTable(13);
        builder.addOffset(0, id);
        builder.addOffset(1, title);
        builder.addLong(2, getCreatedTime(), 0L);
        builder.addOffset(3, photos);
        builder.addOffset(4, secondaryText);
        builder.addOffset(5, event);
        builder.addOffset(6, cursor);
        builder.addOffset(7, realActionLinkText);
        builder.addOffset(8, coverMediaModel);
        builder.addOffset(9, primaryText);
        builder.addOffset(10, secondaryText2);
        builder.addOffset(12, headerTextOffset);
        return builder.endTable();
    }

    @Override
    public final String getId() {
        return getString2(-433489160, 0);
    }

    public final String getTitle() {
        return getString2(-1840544998, 1);
    }

    /**
     * Returns the action link text, so the URL and the text getters give the same slot-7 string.
     */
    public final String getActionLinkUrl() {
        return getActionLinkText();
    }

    @Override
    public final GQLTypeModelWTree getCoverMedia() {
        return getCoverMediaModel();
    }

    /**
     * Reports no body text even though text trees are stored at slots 5 and 12; those trees are
     * reached only through getTree2 in copyModel2 and flatten.
     */
    public final GraphQLTextWithEntities getBodyText() {
        return null;
    }

    public final long getCreatedTime() {
        return getLong(571038893, 2);
    }

    public final String getLegacyApiStoryId() {
        return null;
    }

    public final String getActionLinkText() {
        return getString2(33847702, 7);
    }

    public final List getFeedItems() {
        return FeedUnitHelper.getFeedItems(this);
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final String getPrimaryText() {
        return getString2(1949247774, 9);
    }

    public final String getSecondaryText() {
        return getString2(494463728, 10);
    }

    /**
     * Reads the cover media tree from slot 8; getCoverMedia returns this same object.
     */
    public final GQLTypeModelWTree getCoverMediaModel() {
        return (GQLTypeModelWTree) getTree2(-1138217715, GQLTypeModelWTree.class, -104850569, 8);
    }

    @Override
    public final ModelExtras getExtras() {
        // Lazy creation means callers and copyModel2 never get null back.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final String getCursor() {
        return getString2(1270488759, 6);
    }

    @Override
    public final int getSponsoredLevel() {
        // The sponsored level comes from CountHelper.getCurrentIndex, not from any stored field.
        return CountHelper.getCurrentIndex(this);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    /**
     * Stores under the same key that getCreatedTime passes to getLong, going through the
     * cached-value path instead of the tree.
     */
    public final void setCreatedTime(long createdTime) {
        super.setCachedValue(571038893, createdTime);
    }

    @Override
    public final String getTypeName() {
        return "InstagramPhotosFromFriendsFeedUnit";
    }
}
