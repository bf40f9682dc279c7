/*
 * Models a production prompt held in a tree. getInfoType reads its fields by key and slot and
 * records them in a GQLTypeModelMBuilderShapeCommon. It then replays each key into a TreeBuilder
 * from the GraphQL service factory to produce a new GraphQLProductionPrompt. flatten writes the
 * same fields into a BufferBuilder, adding strings, enums and the nested tree before the object,
 * and the double and booleans inside it. copyModel2 delegates to getInfoType, so every copy goes
 * through that tree-builder path.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLAREffectsDeliveryPrefetchDecisionType;
import com.facebook.graphql.enums.GraphQLPromptConfidence;
import com.facebook.graphql.enums.GraphQLPromptType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

public final class GraphQLProductionPrompt extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {

    @Override
    public final BaseModelWithTree copyModel2() {
        return getInfoType();
    }

    public final GraphQLProductionPrompt getInfoType() {
        HybridData mOutgoing = this;
        // The builder gets this model as its source only while it is valid; otherwise null is
        // passed.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(
                -1714693900, mOutgoing.isValid() ? this : null);
        builder.setStringField(super.getString2(3355, 0), 130);
        builder.setBooleanValue(-1794911818, super.getBoolean(-1794911818, 16));
        builder.setBooleanValue(-1316218890, super.getBoolean(-1316218890, 15));
        // The enum reads pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE as their fallback argument, except
        // the prompt type at slot 7, which passes DEFAULT.
        builder.setEnum(-1094048476,
                (GraphQLAREffectsDeliveryPrefetchDecisionType) super.getEnum(-1094048476,
                        GraphQLAREffectsDeliveryPrefetchDecisionType.class, 19,
                        GraphQLAREffectsDeliveryPrefetchDecisionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEnum(653612101,
                (GraphQLPromptConfidence) super.getEnum(653612101, GraphQLPromptConfidence.class, 2,
                        GraphQLPromptConfidence.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEnum(1634479413,
                (GraphQLPromptType) super.getEnum(1634479413, GraphQLPromptType.class, 7,
                        GraphQLPromptType.DEFAULT));
        builder.setDoubleField(-1716261559, super.getDouble(-1716261559, 8));
        builder.setBooleanField(super.getBoolean(74209027, 18), 288);
        builder.setModel(729708174,
                super.getTree2(729708174, GQLTypeModelWTreeShape.class, 1158250671, 13));
        builder.setStringValue(8688281, super.getString2(8688281, 10));
        builder.setStringField(super.getString2(116079, 11), 291);
        // finishSetup runs after every set call and before the tree builder is created and written
        // to.
        builder.finishSetup();
        // Start from the existing tree when there is one, otherwise from an empty tree.
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ProductionPrompt", TreeBuilderJNI.class, 0, fromTree);
        } else {
            // prepareForBuild runs only on the empty-tree path, before the factory creates a fresh
            // ProductionPrompt builder.
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("ProductionPrompt");
        }
        // Each key set above is written once, in the same order, so a field added to the set phase
        // also needs its write call here to reach the result.
        builder.writeString(treeBuilder, 3355);
        builder.writeBoolean(treeBuilder, -1794911818);
        builder.writeBoolean(treeBuilder, -1316218890);
        builder.writeEnum(treeBuilder, -1094048476);
        builder.writeEnum(treeBuilder, 653612101);
        builder.writeEnum(treeBuilder, 1634479413);
        builder.writeDouble(treeBuilder, -1716261559);
        builder.writeBoolean(treeBuilder, 74209027);
        builder.writeModel(treeBuilder, 729708174);
        builder.writeString(treeBuilder, 8688281);
        builder.writeString(treeBuilder, 116079);
        // getResult is given the same type id, -1714693900, that the builder was created with.
        return (GraphQLProductionPrompt) treeBuilder.getResult(GraphQLProductionPrompt.class, -1714693900);
    }

    // Writes this model into the buffer and returns the offset of the written object.
    public final int flatten(BufferBuilder bufferBuilder) {
        int result = 0;
        if (this != null) {
            // Strings, enums and the nested tree are added before startObject so their offsets
            // exist; the enums are stored as offsets, like the strings.
            int slot0Offset = bufferBuilder.addString(super.getString2(3355, 0));
            int confidenceOffset = bufferBuilder.addEnum((GraphQLPromptConfidence) super.getEnum(653612101,
                    GraphQLPromptConfidence.class, 2,
                    GraphQLPromptConfidence.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            int promptTypeOffset = bufferBuilder.addEnum((GraphQLPromptType) super.getEnum(1634479413,
                    GraphQLPromptType.class, 7, GraphQLPromptType.DEFAULT));
            int slot10Offset = bufferBuilder.addString(super.getString2(8688281, 10));
            int slot11Offset = bufferBuilder.addString(super.getString2(116079, 11));
            int modelOffset = OffsetWriter.writeTree(bufferBuilder,
                    super.getTree2(729708174, GQLTypeModelWTreeShape.class, 1158250671,
                            13));
            int prefetchDecisionOffset = bufferBuilder.addEnum(
                    (GraphQLAREffectsDeliveryPrefetchDecisionType) super.getEnum(-1094048476,
                            GraphQLAREffectsDeliveryPrefetchDecisionType.class, 19,
                            GraphQLAREffectsDeliveryPrefetchDecisionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            // Reserves 20 slots, of which only 0, 2, 7, 8, 10, 11, 13, 15, 16, 18 and 19 are
            // filled, matching the slot indices getInfoType reads.
            bufferBuilder.startObject(20);
            bufferBuilder.addOffset(0, slot0Offset);
            bufferBuilder.addOffset(2, confidenceOffset);
            bufferBuilder.addOffset(7, promptTypeOffset);
            bufferBuilder.addDouble(8, super.getDouble(-1716261559, 8), 0.0D);
            bufferBuilder.addOffset(10, slot10Offset);
            bufferBuilder.addOffset(11, slot11Offset);
            bufferBuilder.addOffset(13, modelOffset);
            bufferBuilder.addBoolean(15, super.getBoolean(-1316218890, 15));
            bufferBuilder.addBoolean(16, super.getBoolean(-1794911818, 16));
            bufferBuilder.addBoolean(18, super.getBoolean(74209027, 18));
            bufferBuilder.addOffset(19, prefetchDecisionOffset);
            result = bufferBuilder.endObject();
        }
        return result;
    }

    @Override
    public final String getTypeName() {
        // Returns the same literal that getInfoType passes to the factory when creating the tree
        // builder.
        return "ProductionPrompt";
    }

    /**
     * index and offsets go straight to BaseModelWithTree, whose accessors every read in this class
     * goes through.
     */
    public GraphQLProductionPrompt(int index, int[] offsets) {
        super(index, offsets);
    }
}
