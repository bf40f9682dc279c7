/*
 * Holds one entry of the list that GraphQLGroupsMYSKFeedUnit reads from its slot 4, with three
 * tree-backed slots: title text at 0, author at 1 and cursor at 2. flatten writes those three into
 * a buffer table. copyModel2 rebuilds them into a new tree under type number 2122635219, the same
 * number the parent passes when reading its list. Extras are created on demand and cloned into
 * each copy.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.FeedUnitMarker;
import app.livingroom.HasTrackingCodes;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.GraphQLNode3;
import app.livingroom.TypedModel;
import app.livingroom.TreeBuilder;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class GraphQLGroupsMYSKFeedUnitItem extends BaseModelWithTree implements FeedUnitMarker, StoryUnit, HasTrackingCodes, GraphQLNode3, TypedModel {
    /**
     * Null until getExtras first runs; copyModel2 attaches it to the copy directly.
     */
    public ModelExtras extras = null;

    public final String getCursor() {
        // Slot 2, the last of three.
        return getString2(1270488759, 2);
    }

    public final GraphQLUser getAuthor() {
        // Slot 1, read as a GraphQLUser tree; copyModel2 stages it with setModel and writes it
        // back under this same first argument.
        return (GraphQLUser) getTree2(-309425751, GraphQLUser.class, -1885602147, 1);
    }

    @Override
    public final ModelExtras getExtras() {
        // Created on the first call; the same instance is returned afterwards.
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    public final GraphQLTextWithEntities getTitleText() {
        // Slot 0; copyModel2 writes it first.
        return (GraphQLTextWithEntities) getTree2(-1724546052, GraphQLTextWithEntities.class, -618821372, 0);
    }

    public GraphQLGroupsMYSKFeedUnitItem(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final ArrayNode createTrackingCodes() {
        // Built by FeedTrackingCodes from this item, not read from a slot.
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        int i = 0;
        if (!(this == null)) {
            // Both nested models and the cursor string are written before startObject, because the
            // table keeps only their offsets.
            int titleTextOffset = OffsetWriter.writeModel(bufferBuilder, getTitleText());
            int authorOffset = OffsetWriter.writeModel(bufferBuilder, getAuthor());
            int cursorOffset = bufferBuilder.createString(getCursor());
            // Three slots, 0 to 2, matching the getters' slot indices.
            bufferBuilder.startObject(3);
            bufferBuilder.addOffset(0, titleTextOffset);
            bufferBuilder.addOffset(1, authorOffset);
            bufferBuilder.addOffset(2, cursorOffset);
            i = bufferBuilder.endObject();
        }
        return i;
    }

    @Override
    public final String getTypeName() {
        return "GroupsMYSKFeedUnitItem";
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The source is used only while its HybridData is valid; the type number is shared with
        // getResult below and with GraphQLGroupsMYSKFeedUnit.getStoryItems.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(2122635219, ((HybridData) this).isValid() ? this : null);
        builder.setBodyText(getTitleText(), 1);
        builder.setModel(-309425751, getAuthor());
        // Builder index 12 differs from slot 2, which getCursor reads.
        builder.setTextField(getCursor(), 12);
        // The copy gets a clone of the extras, which getExtras creates if absent.
        builder.extras = (ModelExtras) getExtras().clone();
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        TreeJNI treeJNI = builder.mFromTree;
        // Reuse the source tree when there is one, else start a fresh tree.
        TreeBuilder treeBuilder;
        if (treeJNI != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsMYSKFeedUnitItem", TreeBuilderJNI.class, 0, treeJNI);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("GroupsMYSKFeedUnitItem");
        }
        // Writes follow slot order: title, author, cursor.
        builder.writeModel(treeBuilder, -1724546052);
        builder.writeModel(treeBuilder, -309425751);
        builder.writeString(treeBuilder, 1270488759);
        GraphQLGroupsMYSKFeedUnitItem graphQLGroupsMYSKFeedUnitItem = (GraphQLGroupsMYSKFeedUnitItem) treeBuilder.getResult(GraphQLGroupsMYSKFeedUnitItem.class, 2122635219);
        // Extras are not in the tree, so they are attached to the result by hand.
        graphQLGroupsMYSKFeedUnitItem.extras = (ModelExtras) builder.extras;
        return graphQLGroupsMYSKFeedUnitItem;
    }
}
