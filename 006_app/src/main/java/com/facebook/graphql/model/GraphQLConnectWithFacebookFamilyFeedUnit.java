/*
 * Wraps a tree-backed feed unit that holds a list of action models, a link URL, button text, a
 * string list, a footer model and several text fields, each read from the backing tree by field
 * key and slot index. copyModel2 stages every field in a builder, clones the lazily created
 * extras, writes the fields into a fresh or source-seeded tree builder and attaches the clone to
 * the result. flatten writes the same fields into a BufferBuilder table at the slots matching the
 * getters' indexes. Several interface methods are aliases: getStoryId returns the link URL,
 * getItems the actions and getSecondaryAction the footer model. Rank, tracking codes and the
 * negative-feedback type come from shared helpers.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.FeedbackActionsMarker;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasCoverMedia;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ActionLinkUnit;
import app.livingroom.ModelExtras;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.CountHelper;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.List;

public final class GraphQLConnectWithFacebookFamilyFeedUnit extends BaseModelWithTree implements NegativeFeedbackActionsUnit, ScrollableItemListFeedUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, HasTrackingCodes, FeedbackActionsMarker, PrivacyOptionSource, TypedModel {
    /**
     * Extras kept outside the tree. The field is null until getExtras creates it or copyModel2
     * sets it on a copy.
     */
    public ModelExtras extraState = null;

    public GraphQLConnectWithFacebookFamilyFeedUnit(int cls, int[] fArr) {
        super(cls, fArr);
    }

    /**
     * Read at slot 10. Outside callers reach it through getDisplayText, and both copyModel2 and
     * flatten include it.
     */
    private final GraphQLTextWithEntities getTextWithEntities() {
        return (GraphQLTextWithEntities) super.getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 10);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder gets this model as its source only when isValid is true. That choice decides
        // below whether the tree builder is seeded from a source tree or built fresh.
        GQLTypeModelMBuilderShapeCommon creator = new GQLTypeModelMBuilderShapeCommon(-1807404752, isValid() ? this : null);
        creator.setTextField(getId(), 1);
        creator.setTextField(getTitle(), 3);
        creator.setLongField(getTimestamp(), 1);
        creator.setTextField(getLinkUrl(), 4);
        // The action models and the string list at index 12 are both staged with setStoryList.
        // writeModelList and writeStringList below emit them under their own keys.
        creator.setStoryList(getActions(), 5);
        creator.setTextField(getButtonText(), 7);
        creator.setStoryList(getStringList2(-1727433395, 12), 6);
        creator.setTextField(getSubtitle(), 8);
        creator.setAuxModel(getFooterModel(), 4);
        creator.setTextField(getString2(457799218, 9), 9);
        creator.setBodyText(getTextWithEntities(), 9);
        creator.setTextField(getSummary(), 12);
        // The copy gets a clone of the extras rather than this instance's own object. getExtras
        // never returns null, so there is always something to clone.
        creator.extras = (ModelExtras) getExtras().clone();
        creator.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = creator.mFromTree;
        TreeBuilder newTreeBuilder;
        // Build on the builder's source tree when it has one
        if (fromTree != null) {
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("ConnectWithFacebookFamilyFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            // prepareForBuild runs only on the fresh-builder path, before the write calls.
            creator.prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("ConnectWithFacebookFamilyFeedUnit");
        }
        // Each write emits the value staged under that key above. For example, 33847702 is the key
        // getLinkUrl reads.
        creator.writeString(newTreeBuilder, -433489160);
        creator.writeString(newTreeBuilder, -1840544998);
        creator.writeLong(newTreeBuilder, 571038893);
        creator.writeString(newTreeBuilder, 33847702);
        creator.writeModelList(newTreeBuilder, 100526016);
        creator.writeString(newTreeBuilder, 1949247774);
        creator.writeStringList(newTreeBuilder, -1727433395);
        creator.writeString(newTreeBuilder, 494463728);
        creator.writeModel(newTreeBuilder, -1138217715);
        creator.writeString(newTreeBuilder, 457799218);
        creator.writeModel(newTreeBuilder, 110371416);
        creator.writeString(newTreeBuilder, 1270488759);
        GraphQLConnectWithFacebookFamilyFeedUnit graphQLConnectWithFacebookFamilyFeedUnit = (GraphQLConnectWithFacebookFamilyFeedUnit) newTreeBuilder.getResult(GraphQLConnectWithFacebookFamilyFeedUnit.class, -1807404752);
        // Attaches the cloned extras to the copy. Without this, the copy's getExtras would start
        // from a new, empty ModelExtras.
        graphQLConnectWithFacebookFamilyFeedUnit.extraState = (ModelExtras) creator.extras;
        return graphQLConnectWithFacebookFamilyFeedUnit;
    }

    /**
     * Reads the list at key 100526016 as GQLTypeModelWTreeShape1S0100000 elements from slot 4.
     * getItems returns this same list, and flatten writes it as an offset list.
     */
    public final ImmutableList getActions() {
        return super.getTreeListByClass(100526016, GQLTypeModelWTreeShape1S0100000.class, 1433987126, 4);
    }

    public final int flatten(BufferBuilder bt) {
        if (this == null) {
            return 0;
        }
        // All strings, the action offset list, the nested model offsets and the string vector are
        // written before start(13), because the table slots need those offsets. Each offset goes
        // to the slot equal to its getter's index: getFooterModel reads index 8, so its offset
        // lands in slot 8.
        int createString = bt.createString(getId());
        int createString2 = bt.createString(getTitle());
        int createString3 = bt.createString(getLinkUrl());
        int writeOffsetList = OffsetWriter.writeOffsetList(bt, getActions());
        int createString4 = bt.createString(getButtonText());
        int createString5 = bt.createString(getSubtitle());
        int writeOffset = OffsetWriter.writeOffset(bt, getFooterModel());
        int createString6 = bt.createString(getString2(457799218, 9));
        int writeOffset2 = OffsetWriter.writeOffset(bt, getTextWithEntities());
        int createString7 = bt.createString(getSummary());
        // The string list read at index 12 is written as a string vector, and its offset fills
        // slot 12.
        int createStringVector = bt.createStringVector(getStringList2(-1727433395, 12));
        bt.start(13);
        bt.putOffset(0, createString);
        bt.putOffset(1, createString2);
        // The timestamp is stored inline, not as an offset, with 0L passed as its default.
        bt.putLong(2, getTimestamp(), 0L);
        bt.putOffset(3, createString3);
        bt.putOffset(4, writeOffsetList);
        bt.putOffset(5, createString4);
        bt.putOffset(6, createString5);
        bt.putOffset(8, writeOffset);
        bt.putOffset(9, createString6);
        bt.putOffset(10, writeOffset2);
        bt.putOffset(11, createString7);
        bt.putOffset(12, createStringVector);
        return bt.finish();
    }

    @Override
    public final String getId() {
        return getString2(-433489160, 0);
    }

    public final String getTitle() {
        return getString2(-1840544998, 1);
    }

    public final String getStoryId() {
        // The story id is the link URL, read under key 33847702 at slot 3.
        return getLinkUrl();
    }

    public final GQLTypeModelWTreeShape1S0000000 getSecondaryAction() {
        // The secondary action is the footer model read at slot 8.
        return getFooterModel();
    }

    public final GraphQLTextWithEntities getDisplayText() {
        return getTextWithEntities();
    }

    public final long getTimestamp() {
        return super.getLong(571038893, 2);
    }

    public final String getDescription() {
        // Always null; no description field is read from the tree.
        return null;
    }

    public final String getLinkUrl() {
        return getString2(33847702, 3);
    }

    @Override
    public final List getItems() {
        // Returns the action list itself, so the items are the action models in the order the tree
        // holds them.
        return getActions();
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final String getButtonText() {
        return getString2(1949247774, 5);
    }

    public final String getSubtitle() {
        return getString2(494463728, 6);
    }

    public final GQLTypeModelWTreeShape1S0000000 getFooterModel() {
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 8);
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on first request, so callers never get null. Later calls return the same object
        // until the field is reassigned.
        if (this.extraState == null) {
            this.extraState = new ModelExtras();
        }
        return this.extraState;
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final String getSummary() {
        return getString2(1270488759, 11);
    }

    @Override
    public final int getSponsoredLevel() {
        // The sponsored level is CountHelper's current index for this unit.
        return CountHelper.getCurrentIndex(this);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    public final void setTimestamp(long j) {
        // Stores the value through setCachedValue under 571038893, the key getTimestamp reads.
        setCachedValue(571038893, j);
    }

    @Override
    public final String getTypeName() {
        return "ConnectWithFacebookFamilyFeedUnit";
    }
}
