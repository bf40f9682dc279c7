/*
 * Wraps a stories tray feed unit held in a GraphQL tree. Each field is read through a hashed key
 * plus a slot index and exposed through the feed unit interfaces the class implements. copyModel2
 * loads every field into a builder, then writes the same keys into a tree builder and reads the
 * result back as this class, while flatten writes the fields into a flat buffer by slot index.
 * Getters, copy and flatten share the key and slot numbers, so a field's key or slot must change
 * in all three together. Per model extras live in cachedState, made on demand by getExtras and
 * cloned into each copy.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.modelutil.GQLTypeModelWTree;

import app.livingroom.ActionLinkUnit;
import app.livingroom.BufferBuilder;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.HasCoverMedia;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.NegativeFeedbackHelper;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.RankHelper;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLStoriesTrayFeedUnit extends BaseModelWithTree
    implements NegativeFeedbackActionsUnit, ActionLinkUnit, HideableUnit, FeedUnitMarker, HasCoverMedia, FeedUnit, StoryUnit, HasTrackingCodes, PrivacyOptionSource, TypedModel {
    /**
     * Only getExtras fills this on the model itself, and copyModel2 sets it on the copy it
     * returns.
     */
    public ModelExtras cachedState;

    /**
     * cachedState starts empty and is only created on the first getExtras call.
     */
    public GraphQLStoriesTrayFeedUnit(int i, int[] data) {
        super(i, data);
        this.cachedState = null;
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder's type tag is the one the result is read back with below; a model that is
        // not valid is not offered to the builder as its source.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-1372503253, isValid() ? this : null);
        // The order of these set calls is the order of the writes further down, so a new field
        // needs both a set call here and a matching write there.
        builder.setModel(225375177, getTrayMetadata());
        builder.setTextField(getUnitId(), 1);
        builder.setTextField(getTrayTitle(), 3);
        builder.setLongField(getCreatedTime(), 1);
        builder.setTextField(getTrayDescription(), 4);
        builder.setTextField(getTrayUrl(), 7);
        builder.setTextField(getTrayIcon(), 8);
        builder.setAuxModel(getSubtitleModel(), 4);
        builder.setTextField(getString2(457799218, 5), 9);
        builder.putBoolean(-161518971, getBoolean(-161518971, 6));
        builder.setTextField(getString2(-346720382, 14), 10);
        builder.setBodyText((GraphQLTextWithEntities) getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 7), 8);
        builder.setBodyText((GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 8), 9);
        builder.setTextField(getTrayLabel(), 12);
        // The copy gets a clone of the extras, so later changes to either model's cached state do
        // not reach the other. getExtras creates the extras if needed, so this is never null.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI fromTree = builder.mFromTree;
        // Start from the source tree when there is one, else from an empty tree.
        TreeBuilder treeBuilder;
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoriesTrayFeedUnit", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoriesTrayFeedUnit");
        }
        // Each write names the key one getter reads, in the order of the set calls above; for
        // example -433489160 is the key getUnitId reads and 1270488759 the key getTrayLabel reads.
        builder.writeModel(treeBuilder, 225375177);
        builder.writeString(treeBuilder, -433489160);
        builder.writeString(treeBuilder, -1840544998);
        builder.writeLong(treeBuilder, 571038893);
        builder.writeString(treeBuilder, 33847702);
        builder.writeString(treeBuilder, 1949247774);
        builder.writeString(treeBuilder, 494463728);
        builder.writeModel(treeBuilder, -1138217715);
        builder.writeString(treeBuilder, 457799218);
        builder.writeBoolean(treeBuilder, -161518971);
        builder.writeString(treeBuilder, -346720382);
        builder.writeModel(treeBuilder, -2060497896);
        builder.writeModel(treeBuilder, 110371416);
        builder.writeString(treeBuilder, 1270488759);
        // The type tag equals the one the builder was made with, so the finished tree is read back
        // as this class.
        GraphQLStoriesTrayFeedUnit result = (GraphQLStoriesTrayFeedUnit) treeBuilder.getResult(GraphQLStoriesTrayFeedUnit.class, -1372503253);
        // Handing the cloned extras over directly means the copy's first getExtras returns them
        // instead of making an empty set.
        result.cachedState = (ModelExtras) builder.extras;
        return result;
    }

    /**
     * Slot 9 as a nested model; flatten stores its offset in slot 9 too.
     */
    public final GQLTypeModelWTreeShape1S0000000 getTrayMetadata() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(225375177, GQLTypeModelWTreeShape1S0000000.class, 434430183, 9);
    }

    /**
     * Every string and nested tree goes into the buffer first, and its offset is kept. Then a 15
     * slot object is opened and those offsets, the created time and the flag are stored by slot,
     * and endObject's result is returned. Slot numbers follow each getter's last argument:
     * getTrayUrl reads slot 10 and its offset goes to slot 10.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int unitIdOffset = bufferBuilder.createString(getUnitId());
        int trayTitleOffset = bufferBuilder.createString(getTrayTitle());
        int trayDescriptionOffset = bufferBuilder.createString(getTrayDescription());
        int subtitleModelOffset = OffsetWriter.writeTree(bufferBuilder, getSubtitleModel());
        int field5Offset = bufferBuilder.createString(getString2(457799218, 5));
        int field7Offset = OffsetWriter.writeTree(bufferBuilder, (GraphQLTextWithEntities) getTree2(-2060497896, GraphQLTextWithEntities.class, -618821372, 7));
        int field8Offset = OffsetWriter.writeTree(bufferBuilder, (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 8));
        int trayMetadataOffset = OffsetWriter.writeTree(bufferBuilder, getTrayMetadata());
        int trayUrlOffset = bufferBuilder.createString(getTrayUrl());
        int trayIconOffset = bufferBuilder.createString(getTrayIcon());
        int trayLabelOffset = bufferBuilder.createString(getTrayLabel());
        int field14Offset = bufferBuilder.createString(getString2(-346720382, 14));
        // All child offsets must be taken before this point, because the slot calls below only
        // store offsets already returned; no value is added for slot 12.
        bufferBuilder.startObject(15);
        bufferBuilder.addOffset(0, unitIdOffset);
        bufferBuilder.addOffset(1, trayTitleOffset);
        bufferBuilder.addLong(2, getCreatedTime(), 0);
        bufferBuilder.addOffset(3, trayDescriptionOffset);
        bufferBuilder.addOffset(4, subtitleModelOffset);
        bufferBuilder.addOffset(5, field5Offset);
        bufferBuilder.addBoolean(6, getBoolean(-161518971, 6));
        bufferBuilder.addOffset(7, field7Offset);
        bufferBuilder.addOffset(8, field8Offset);
        bufferBuilder.addOffset(9, trayMetadataOffset);
        bufferBuilder.addOffset(10, trayUrlOffset);
        bufferBuilder.addOffset(11, trayIconOffset);
        bufferBuilder.addOffset(13, trayLabelOffset);
        bufferBuilder.addOffset(14, field14Offset);
        return bufferBuilder.endObject();
    }

    public final String getUnitId() {
        return getString2(-433489160, 0);
    }

    public final String getTrayTitle() {
        return getString2(-1840544998, 1);
    }

    /**
     * Returns the slot 3 string that getTrayDescription reads, so the two always agree.
     */
    public final String getUnitKey() {
        return getTrayDescription();
    }

    /**
     * Returns the same slot 4 model as getSubtitleModel.
     */
    public final GQLTypeModelWTreeShape1S0000000 getFeedbackState() {
        return getSubtitleModel();
    }

    public final long getCreatedTime() {
        return getLong(571038893, 2);
    }

    /**
     * Stores the time as a cached value under key 571038893, the key getCreatedTime reads.
     */
    public final void setCreatedTime(long time) {
        setCachedValue(571038893, time);
    }

    /**
     * Always null, so this unit offers no fallback id.
     */
    public final String getFallbackId() {
        return null;
    }

    public final String getTrayDescription() {
        return getString2(33847702, 3);
    }

    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return NegativeFeedbackHelper.getActionType(this);
    }

    public final String getTrayUrl() {
        return getString2(1949247774, 10);
    }

    public final String getTrayIcon() {
        return getString2(494463728, 11);
    }

    public final GQLTypeModelWTreeShape1S0000000 getSubtitleModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1138217715, GQLTypeModelWTreeShape1S0000000.class, -104850569, 4);
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on first use and then kept, so every later call returns the same instance and
        // changes made through it stay on this model.
        if (this.cachedState == null) {
            this.cachedState = new ModelExtras();
        }
        return this.cachedState;
    }

    @Override
    public final Integer getRank() {
        return RankHelper.getRank(this);
    }

    public final String getTrayLabel() {
        return getString2(1270488759, 13);
    }

    @Override
    public final String getTypeName() {
        // The same type name copyModel2 passes to newTreeBuilder.
        return "StoriesTrayFeedUnit";
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // Builds the codes from this unit through the shared story helper, as getRank and
        // getNegativeFeedbackActionType do for their values.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    /** The tray's bucket connection; no file gives its key, so it reads a key of its own. */
    public final GQLTypeModelWTree getTrayConnection() {
        // The hash of the field name serves as both key and slot index, and neither flatten nor
        // copyModel2 names this key.
        return (GQLTypeModelWTree) getTree2("tray_connection".hashCode(), GQLTypeModelWTree.class, 0, "tray_connection".hashCode());
    }
}
