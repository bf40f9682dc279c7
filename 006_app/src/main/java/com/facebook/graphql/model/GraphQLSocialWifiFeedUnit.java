/*
 * Holds an eight-field feed item. Unlike the showcase types, it has no id, hiding token or rank.
 * Getters read each field by key and slot. copyModel2 stages the eight fields in a
 * GQLTypeModelMBuilderShapeCommon and writes them into a tree named "SocialWifiFeedUnit". flatten
 * fills an eight-slot BufferBuilder object in slot order, with every slot used.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.FeedUnitMarker;
import app.livingroom.TypedModel;
import app.livingroom.FeedTrackingCodes;
import app.livingroom.HasTrackingCodes;
import app.livingroom.ModelExtras;
import app.livingroom.StoryUnit;
import app.livingroom.TreeBuilder;
import app.livingroom.GraphQLNode3;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape2S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * HideableUnit and ActionLinkUnit are absent from this list, which fits the absence of getId,
 * getHideableToken and getRank below.
 */
public final class GraphQLSocialWifiFeedUnit extends BaseModelWithTree implements FeedUnitMarker, FeedUnit, StoryUnit, HasTrackingCodes, GraphQLNode3, TypedModel {
    /**
     * Stays null until getExtras is first called, which copyModel2 does.
     */
    public ModelExtras extras = null;

    public GraphQLSocialWifiFeedUnit(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getCacheId() {
        // Slot 0, as in the marketplace unit, under the same key the other units use.
        return getString2(-433489160, 0);
    }

    public final String getDebugInfo() {
        return getString2(-1840544998, 1);
    }

    /**
     * Slot 2. flatten stores this value inline there.
     */
    public final long getFetchTimeMs() {
        return getLong(571038893, 2);
    }

    /**
     * Allocates on first use and returns the same object afterwards.
     */
    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return this.extras;
    }

    /**
     * Slot 7, the last slot in this layout.
     */
    @Override
    public final String getTracking() {
        return getString2(1270488759, 7);
    }

    /**
     * Follows the same order as the other units: stage, finish setup, pick a tree builder, write
     * each key, get the result, attach extras.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        GQLTypeModelMBuilderShapeCommon gQLTypeModelMBuilderShape0S0100000 = new GQLTypeModelMBuilderShapeCommon(1108476421, isValid() ? this : null);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getCacheId(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getDebugInfo(), 3);
        gQLTypeModelMBuilderShape0S0100000.setLongField(getFetchTimeMs(), 1);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getString2(457799218, 3), 9);
        gQLTypeModelMBuilderShape0S0100000.setModelList(-190349122, getTreeModelList2(-190349122, GQLTypeModelWTreeShape2S0000000.class, -736058416, 4));
        // Two text models are held. Key -180503722 from slot 5 is staged with setModel. Key
        // 110371416 from slot 6 is staged as body text at builder position 9, where the showcase
        // units use position 6.
        gQLTypeModelMBuilderShape0S0100000.setModel(-180503722, (GraphQLTextWithEntities) getTree2(-180503722, GraphQLTextWithEntities.class, -618821372, 5));
        gQLTypeModelMBuilderShape0S0100000.setBodyText((GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 6), 9);
        gQLTypeModelMBuilderShape0S0100000.setTextField(getTracking(), 12);
        // The clone is taken through getExtras rather than from the field directly.
        gQLTypeModelMBuilderShape0S0100000.extras = (ModelExtras) getExtras().clone();
        // Runs after every setter and before mFromTree is read.
        gQLTypeModelMBuilderShape0S0100000.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI mFromTree = gQLTypeModelMBuilderShape0S0100000.mFromTree;
        TreeBuilder treeBuilder;
        // Build on top of the source tree when there is one, otherwise start a fresh tree
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("SocialWifiFeedUnit", TreeBuilderJNI.class, 0, mFromTree);
        } else {
            gQLTypeModelMBuilderShape0S0100000.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("SocialWifiFeedUnit");
        }
        // Eight writes, one for each staged key.
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -433489160);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, -1840544998);
        gQLTypeModelMBuilderShape0S0100000.writeLong(treeBuilder, 571038893);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 457799218);
        gQLTypeModelMBuilderShape0S0100000.writeModelList(treeBuilder, -190349122);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, -180503722);
        gQLTypeModelMBuilderShape0S0100000.writeModel(treeBuilder, 110371416);
        gQLTypeModelMBuilderShape0S0100000.writeString(treeBuilder, 1270488759);
        // The class and number match the builder's constructor call.
        GraphQLSocialWifiFeedUnit result = (GraphQLSocialWifiFeedUnit) treeBuilder.getResult(GraphQLSocialWifiFeedUnit.class, 1108476421);
        // Extras are not among the written keys, so they are set on the result here.
        result.extras = (ModelExtras) gQLTypeModelMBuilderShape0S0100000.extras;
        return result;
    }

    /**
     * Writes the six nested strings and models first and keeps their offsets. It then fills slots
     * 0 to 7 in order and returns the offset from endObject.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this != null) {
            int cacheIdOffset = bufferBuilder.createString(getCacheId());
            int debugInfoOffset = bufferBuilder.createString(getDebugInfo());
            int stringField3Offset = bufferBuilder.createString(getString2(457799218, 3));
            int modelList4Offset = OffsetWriter.writeModelList(bufferBuilder, getTreeModelList2(-190349122, GQLTypeModelWTreeShape2S0000000.class, -736058416, 4));
            int text5Offset = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(-180503722, GraphQLTextWithEntities.class, -618821372, 5));
            int text6Offset = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 6));
            int trackingOffset = bufferBuilder.createString(getTracking());
            bufferBuilder.startObject(8);
            bufferBuilder.addReference(0, cacheIdOffset);
            bufferBuilder.addReference(1, debugInfoOffset);
            // The only value stored inline, with 0L as its default.
            bufferBuilder.addLong(2, getFetchTimeMs(), 0L);
            bufferBuilder.addReference(3, stringField3Offset);
            bufferBuilder.addReference(4, modelList4Offset);
            bufferBuilder.addReference(5, text5Offset);
            bufferBuilder.addReference(6, text6Offset);
            bufferBuilder.addReference(7, trackingOffset);
            return bufferBuilder.endObject();
        }
        return 0;
    }

    /**
     * Hands the whole unit to FeedTrackingCodes, which builds the tracking array.
     */
    @Override
    public final ArrayNode createTrackingCodes() {
        return FeedTrackingCodes.getStoryTrackingCodes(this);
    }

    /**
     * Uses the key 571038893, the same one getFetchTimeMs reads.
     */
    @Override
    public final void setFetchTimeMs(long l) {
        setCachedValue(571038893, l);
    }

    /**
     * Matches the name that copyModel2 passes to newTreeBuilder.
     */
    @Override
    public final String getTypeName() {
        return "SocialWifiFeedUnit";
    }
}
