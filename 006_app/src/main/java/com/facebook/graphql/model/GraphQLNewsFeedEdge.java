/*
 * Holds one news feed edge as a model backed by a native tree, where each getter reads its value
 * from the base class by a field key and a slot index. copyModel2 gathers every getter's value
 * into a builder and replays them into a tree builder named "NewsFeedEdge", starting from an
 * existing tree when the builder has one. flatten writes the same values into a 23-slot table
 * through BufferBuilder. The slot each getter passes is the slot flatten fills with that value:
 * rank is read from slot 15 and added at index 15, so changing one side without the other would
 * misplace a field.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLBumpReason;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.google.common.collect.ImmutableList;

public final class GraphQLNewsFeedEdge extends BaseModelWithTree implements NewsFeedEdge, PrivacyOptionSource, TypedModel {
    public GraphQLNewsFeedEdge(int offset, int[] parent) {
        super(offset, parent);
    }

    /**
     * Works in two phases: first every value is stored in the builder, under a key or through a
     * numbered setter, then each key is written into the tree builder. The result is cast back to
     * this class using the same type id 175795765 given to the builder.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        // Copies every field into a builder, then rebuilds the model through a tree builder
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(175795765,
                ((HybridData) this).isValid() ? this : null);
        builder.setIntField(getRank(), 3);
        builder.putObject(-1569090195, getBumpReason());
        builder.putObject(50511102, getStoryCategory());
        builder.setList(getItemList(), 19);
        builder.setList(getActionList(), 20);
        builder.setString(getSourceId(), 60);
        builder.setString(getTrackingString(), 64);
        builder.setString(getDebugInfo(), 73);
        builder.setBoolean(isPinned(), 61);
        builder.setString(getCursor(), 109);
        builder.setModel(getStoryModel(), 67);
        builder.setModel(getEdgeModel(), 68);
        builder.setBoolean(getBoolean(997343453, 5), 158);
        // The feed unit bypasses the typed setters and goes straight into builder.values under key
        // 3386882, the key getFeedUnit reads and the key writeModel uses further down.
        FeedUnit feedUnit = getFeedUnit();
        builder.values.put(3386882, feedUnit);
        builder.setDouble(getScore(), 13);
        builder.setModel(-849318421, getChildEdge());
        builder.setString(getServedId(), 249);
        builder.setIntField(getDisplayIndex(), 56);
        builder.setIntField(getLoggingPosition(), 57);
        builder.setString(getRequestId(), 256);
        builder.setLong(getTimestamp(), 24);
        builder.setIntField(getSeenCount(), 59);
        builder.setIntField(getHideCount(), 61);
        // finishSetup is called once every value is stored and before mFromTree is read.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree the new builder is seeded from it; without one, prepareForBuild runs
        // first and a fresh builder is created under "NewsFeedEdge", the same name getTypeName
        // returns.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("NewsFeedEdge", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("NewsFeedEdge");
        }
        // Each write passes a field key that matches the key its getter reads: 1755298511 is the
        // rank key from getRank, and -1569090195 is the bump reason key that putObject used above.
        builder.writeInt(treeBuilder, 1755298511);
        builder.writeEnum(treeBuilder, -1569090195);
        builder.writeEnum(treeBuilder, 50511102);
        builder.writeModelList(treeBuilder, -1331506276);
        builder.writeObjectList(treeBuilder, 902065050);
        builder.writeString(treeBuilder, 1414572608);
        builder.writeString(treeBuilder, -1349119146);
        builder.writeString(treeBuilder, -1384375507);
        builder.writeBoolean(treeBuilder, 2026069788);
        builder.writeString(treeBuilder, -616101689);
        builder.writeModel(treeBuilder, -2020953226);
        builder.writeModel(treeBuilder, -1887457797);
        builder.writeBoolean(treeBuilder, 997343453);
        builder.writeModel(treeBuilder, 3386882);
        builder.writeDouble(treeBuilder, -1548326239);
        builder.writeModel(treeBuilder, -849318421);
        builder.writeString(treeBuilder, 1662174270);
        builder.writeInt(treeBuilder, 1901073591);
        builder.writeInt(treeBuilder, -1144040843);
        builder.writeString(treeBuilder, -120591192);
        builder.writeLong(treeBuilder, -1001203648);
        builder.writeInt(treeBuilder, -1535129191);
        builder.writeInt(treeBuilder, -467304997);
        return (GraphQLNewsFeedEdge) treeBuilder.getResult(GraphQLNewsFeedEdge.class, 175795765);
    }

    public final GQLTypeModelWTreeShape1S0000000 getChildEdge() {
        // Reads the nested tree under key -849318421 as the given class from slot 22, the slot
        // flatten fills with writeOffset3.
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(-849318421, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 22);
    }

    public final int flatten(BufferBuilder frameBuilder) {
        if (this == null) {
            return 0;
        }
        // Every out-of-line value (enums, strings, lists, the feed unit and nested trees) is
        // written and its offset kept before start(23) opens the table, because the adds below
        // only place offsets that already exist.
        int writeEnum = frameBuilder.writeEnum(getBumpReason());
        int writeString = frameBuilder.writeString(getTrackingString());
        int writeString2 = frameBuilder.writeString(getDebugInfo());
        int writeString3 = frameBuilder.writeString(getCursor());
        // Of these writes, only the feed unit is passed with GraphQLTypeModelResolver.INSTANCE;
        // the nested trees go through OffsetWriter.writeOffset instead.
        int writeModel = frameBuilder.writeModel(getFeedUnit(), GraphQLTypeModelResolver.INSTANCE);
        int writeString4 = frameBuilder.writeString(getServedId());
        int writeStringList = frameBuilder.writeStringList(getItemList());
        int writeString5 = frameBuilder.writeString(getSourceId());
        int writeList = frameBuilder.writeList(getActionList());
        int writeEnum2 = frameBuilder.writeEnum(getStoryCategory());
        int writeOffset = OffsetWriter.writeOffset(frameBuilder, getStoryModel());
        int writeOffset2 = OffsetWriter.writeOffset(frameBuilder, getEdgeModel());
        int writeString6 = frameBuilder.writeString(getRequestId());
        int writeOffset3 = OffsetWriter.writeOffset(frameBuilder, getChildEdge());
        // The 23 slots cover indices 0 to 22, and each is filled once below; scalars are added
        // inline, each with a default of 0, 0.0 or 0L passed next to the value.
        frameBuilder.start(23);
        frameBuilder.addOffset(0, writeEnum);
        frameBuilder.addOffset(1, writeString);
        frameBuilder.addOffset(2, writeString2);
        frameBuilder.addBoolean(3, isPinned());
        frameBuilder.addOffset(4, writeString3);
        // This boolean has no named getter; it reads key 997343453 at slot 5, the same key
        // copyModel2 writes.
        frameBuilder.addBoolean(5, getBoolean(997343453, 5));
        frameBuilder.addOffset(6, writeModel);
        frameBuilder.addDouble(7, getScore(), 0.0d);
        frameBuilder.addOffset(8, writeString4);
        frameBuilder.addInt(9, getDisplayIndex(), 0);
        frameBuilder.addInt(10, getLoggingPosition(), 0);
        frameBuilder.addOffset(11, writeStringList);
        frameBuilder.addOffset(12, writeString5);
        frameBuilder.addOffset(13, writeList);
        frameBuilder.addOffset(14, writeEnum2);
        frameBuilder.addInt(15, getRank(), 0);
        frameBuilder.addInt(16, getSeenCount(), 0);
        frameBuilder.addOffset(17, writeOffset);
        frameBuilder.addInt(18, getHideCount(), 0);
        frameBuilder.addOffset(19, writeOffset2);
        frameBuilder.addOffset(20, writeString6);
        frameBuilder.addLong(21, getTimestamp(), 0L);
        frameBuilder.addOffset(22, writeOffset3);
        return frameBuilder.end();
    }

    public final int getRank() {
        return getInt(1755298511, 15);
    }

    public final GraphQLBumpReason getBumpReason() {
        return (GraphQLBumpReason) super.getEnum(-1569090195, GraphQLBumpReason.class, 0, GraphQLBumpReason.A03);
    }

    public final GraphQLFeedStoryCategory getStoryCategory() {
        return (GraphQLFeedStoryCategory) super.getEnum(50511102, GraphQLFeedStoryCategory.class, 14, GraphQLFeedStoryCategory.A0A);
    }

    public final ImmutableList getItemList() {
        return super.getDoubleList2(-1331506276, 11);
    }

    public final ImmutableList getActionList() {
        return super.getIntList2(902065050, 13);
    }

    public final String getSourceId() {
        return super.getString2(1414572608, 12);
    }

    public final String getTrackingString() {
        return super.getString2(-1349119146, 1);
    }

    public final String getDebugInfo() {
        return super.getString2(-1384375507, 2);
    }

    public final boolean isPinned() {
        return super.getBoolean(2026069788, 3);
    }

    public final String getCursor() {
        return super.getString2(-616101689, 4);
    }

    public final GQLTypeModelWTreeShape1S0000000 getStoryModel() {
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(-2020953226, GQLTypeModelWTreeShape1S0000000.class, 115014596, 17);
    }

    public final GQLTypeModelWTreeShape1S0000000 getEdgeModel() {
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1887457797, GQLTypeModelWTreeShape1S0000000.class, -2022935311, 19);
    }

    public final FeedUnit getFeedUnit() {
        // The object from getObject is cast to FeedUnit, so a stored value that does not implement
        // FeedUnit would throw ClassCastException here.
        return (FeedUnit) super.getObject(3386882, 6);
    }

    public final double getScore() {
        return super.getDouble(-1548326239, 7);
    }

    public final String getServedId() {
        return super.getString2(1662174270, 8);
    }

    public final int getDisplayIndex() {
        return super.getInt(1901073591, 9);
    }

    public final int getLoggingPosition() {
        return super.getInt(-1144040843, 10);
    }

    public final String getRequestId() {
        return super.getString2(-120591192, 20);
    }

    public final long getTimestamp() {
        return super.getLong(-1001203648, 21);
    }

    public final int getSeenCount() {
        return super.getInt(-1535129191, 16);
    }

    public final int getHideCount() {
        return super.getInt(-467304997, 18);
    }

    @Override
    public final String getTypeName() {
        // This is a constant name, the same string copyModel2 uses to create its tree builder.
        return "NewsFeedEdge";
    }
}
