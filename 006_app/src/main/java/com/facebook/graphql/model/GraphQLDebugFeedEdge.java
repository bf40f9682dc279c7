/*
 * Models a debug feed edge whose fields (rank, counts, scores, strings, two enums, two lists, two
 * sub-trees and a FeedUnit) are read from the backing tree by key and slot. copyModel2 copies each
 * getter's value into a GQLTypeModelMBuilderShapeCommon and writes them by key into a TreeBuilder
 * named "DebugFeedEdge". flatten lays the same values out in a 22-slot BufferBuilder table. The
 * class keeps no state of its own, so a copy carries only what is written into the tree.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.GraphQLTypeModelResolver;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLBumpReason;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

public final class GraphQLDebugFeedEdge extends BaseModelWithTree implements NewsFeedEdge, PrivacyOptionSource, TypedModel {
    public GraphQLDebugFeedEdge(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder receives this edge only when isValid() is true, and null otherwise.
        // 983501788 is passed again to getResult at the end.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(983501788, isValid() ? this : null);
        // The trailing int of each typed setter is separate from the getter's slot: rank, for
        // example, is read from slot 15 but set with 3.
        builder.setIntField(getRank(), 3);
        ((ModelBuilder) builder).setEnum(-1569090195, getBumpReason());
        ((ModelBuilder) builder).setEnum(50511102, getStoryCategory());
        builder.setListField(getItemList(), 19);
        builder.setListField(getActionList(), 20);
        builder.setStringField(getSourceId(), 60);
        builder.setStringField(getTrackingString(), 64);
        builder.setStringField(getDebugInfo(), 73);
        builder.setBooleanField(isPinned(), 61);
        builder.setStringField(getCursor(), 109);
        builder.setModelField(getStoryModel(), 67);
        builder.setModelField(getEdgeModel(), 68);
        builder.setBooleanField(getBoolean(997343453, 5), 158);
        ((ModelBuilder) builder).values.put(3386882, getFeedUnit());
        builder.setDoubleField(getScore(), 13);
        builder.setStringField(getServedId(), 249);
        builder.setIntField(getDisplayIndex(), 56);
        builder.setIntField(getLoggingPosition(), 57);
        builder.setStringField(getRequestId(), 256);
        builder.setLongValue(getTimestamp(), 24);
        builder.setIntField(getSeenCount(), 59);
        builder.setIntField(getHideCount(), 61);
        ((ModelBuilder) builder).finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI treeJNI = ((ModelBuilder) builder).mFromTree;
        // If the builder carries a source tree, the TreeBuilder is seeded from it. Otherwise the
        // ternary gives null and the block below calls prepareForBuild and replaces it with an
        // empty "DebugFeedEdge" builder.
        TreeBuilder newTreeBuilder = treeJNI != null ? (TreeBuilder) factory.newTreeBuilder("DebugFeedEdge", TreeBuilderJNI.class, 0, (TreeJNI) treeJNI) : null;
        if (treeJNI == null) {
            ((ModelBuilder) builder).prepareForBuild();
            newTreeBuilder = (TreeBuilder) factory.newTreeBuilder("DebugFeedEdge");
        }
        ((ModelBuilder) builder).writeInt(newTreeBuilder, 1755298511);
        ((ModelBuilder) builder).writeEnum(newTreeBuilder, -1569090195);
        ((ModelBuilder) builder).writeEnum(newTreeBuilder, 50511102);
        ((ModelBuilder) builder).writeObjectList(newTreeBuilder, -1331506276);
        ((ModelBuilder) builder).writeObjectList(newTreeBuilder, 902065050);
        ((ModelBuilder) builder).writeString(newTreeBuilder, 1414572608);
        ((ModelBuilder) builder).writeString(newTreeBuilder, -1349119146);
        ((ModelBuilder) builder).writeString(newTreeBuilder, -1384375507);
        ((ModelBuilder) builder).writeBoolean(newTreeBuilder, 2026069788);
        ((ModelBuilder) builder).writeString(newTreeBuilder, -616101689);
        ((ModelBuilder) builder).writeModel(newTreeBuilder, -2020953226);
        ((ModelBuilder) builder).writeModel(newTreeBuilder, -1887457797);
        ((ModelBuilder) builder).writeBoolean(newTreeBuilder, 997343453);
        ((ModelBuilder) builder).writeModel(newTreeBuilder, 3386882);
        ((ModelBuilder) builder).writeDouble(newTreeBuilder, -1548326239);
        ((ModelBuilder) builder).writeString(newTreeBuilder, 1662174270);
        ((ModelBuilder) builder).writeInt(newTreeBuilder, 1901073591);
        ((ModelBuilder) builder).writeInt(newTreeBuilder, -1144040843);
        ((ModelBuilder) builder).writeString(newTreeBuilder, -120591192);
        ((ModelBuilder) builder).writeLong(newTreeBuilder, -1001203648);
        ((ModelBuilder) builder).writeInt(newTreeBuilder, -1535129191);
        ((ModelBuilder) builder).writeInt(newTreeBuilder, -467304997);
        // Each key written above is the one its getter reads, for example -1001203648 for the
        // timestamp in slot 21, so adding a field means adding both a set call and a write.
        return (GraphQLDebugFeedEdge) newTreeBuilder.getResult(GraphQLDebugFeedEdge.class, 983501788);
    }

    /**
     * Appends every variable-size value first, then fills each slot from 0 through 21 of a 22-slot
     * table, and returns the offset from finish().
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        int appendEnum = bufferBuilder.appendEnum(getBumpReason());
        int appendString = bufferBuilder.appendString(getTrackingString());
        int appendString2 = bufferBuilder.appendString(getDebugInfo());
        int appendString3 = bufferBuilder.appendString(getCursor());
        // The feed unit is held as a plain object rather than a typed tree, so it goes through
        // appendModel with GraphQLTypeModelResolver.INSTANCE instead of OffsetWriter.writeModel.
        int appendModel = bufferBuilder.appendModel(getFeedUnit(), GraphQLTypeModelResolver.INSTANCE);
        int appendString4 = bufferBuilder.appendString(getServedId());
        // The item list holds doubles and the action list ints, so each uses the append call that
        // matches its element type.
        int appendDoubleList = bufferBuilder.appendDoubleList(getItemList());
        int appendString5 = bufferBuilder.appendString(getSourceId());
        int appendIntList = bufferBuilder.appendIntList(getActionList());
        int appendEnum2 = bufferBuilder.appendEnum(getStoryCategory());
        int writeModel = OffsetWriter.writeModel(bufferBuilder, getStoryModel());
        int writeModel2 = OffsetWriter.writeModel(bufferBuilder, getEdgeModel());
        int appendString6 = bufferBuilder.appendString(getRequestId());
        // 22 covers slots 0 through 21, and every one of them is filled below.
        bufferBuilder.startObject(22);
        bufferBuilder.addOffset(0, appendEnum);
        bufferBuilder.addOffset(1, appendString);
        bufferBuilder.addOffset(2, appendString2);
        // Booleans, ints, the score and the timestamp are stored inline with 0 or 0.0 as the third
        // argument; strings, enums, lists and models go in by offset.
        bufferBuilder.addBoolean(3, isPinned());
        bufferBuilder.addOffset(4, appendString3);
        bufferBuilder.addBoolean(5, getBoolean(997343453, 5));
        bufferBuilder.addOffset(6, appendModel);
        bufferBuilder.addDouble(7, getScore(), 0.0d);
        bufferBuilder.addOffset(8, appendString4);
        bufferBuilder.addInt(9, getDisplayIndex(), 0);
        bufferBuilder.addInt(10, getLoggingPosition(), 0);
        bufferBuilder.addOffset(11, appendDoubleList);
        bufferBuilder.addOffset(12, appendString5);
        bufferBuilder.addOffset(13, appendIntList);
        bufferBuilder.addOffset(14, appendEnum2);
        // Rank sits in slot 15 even though copyModel2 sets it first, because the slots follow the
        // getters' slot numbers, not the order in which fields are copied.
        bufferBuilder.addInt(15, getRank(), 0);
        bufferBuilder.addInt(16, getSeenCount(), 0);
        bufferBuilder.addOffset(17, writeModel);
        bufferBuilder.addInt(18, getHideCount(), 0);
        bufferBuilder.addOffset(19, writeModel2);
        bufferBuilder.addOffset(20, appendString6);
        bufferBuilder.addLong(21, getTimestamp(), 0);
        return bufferBuilder.finish();
    }

    @Override
    public final String getTypeName() {
        return "DebugFeedEdge";
    }

    public final int getRank() {
        return getInt(1755298511, 15);
    }

    public final GraphQLFeedStoryCategory getStoryCategory() {
        // UNSET is the fallback value handed to getEnum, and flatten stores whatever this returns
        // in slot 14.
        return (GraphQLFeedStoryCategory) getEnum(50511102, GraphQLFeedStoryCategory.class, 14, GraphQLFeedStoryCategory.UNSET);
    }

    public final GraphQLBumpReason getBumpReason() {
        return (GraphQLBumpReason) getEnum(-1569090195, GraphQLBumpReason.class, 0, GraphQLBumpReason.UNSET);
    }

    public final ImmutableList getItemList() {
        // Returns the doubles in slot 11; copyModel2 writes them with writeObjectList under
        // -1331506276.
        return getDoubleList(-1331506276, 11);
    }

    public final String getSourceId() {
        return getString(1414572608, 12);
    }

    public final ImmutableList getActionList() {
        // Returns the ints in slot 13; copyModel2 writes them under 902065050.
        return getIntList(902065050, 13);
    }

    public final String getTrackingString() {
        return getString(-1349119146, 1);
    }

    public final String getDebugInfo() {
        return getString(-1384375507, 2);
    }

    public final boolean isPinned() {
        return getBoolean(2026069788, 3);
    }

    public final String getCursor() {
        return getString(-616101689, 4);
    }

    public final GQLTypeModelWTreeShape1S0000000 getStoryModel() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree(-2020953226, GQLTypeModelWTreeShape1S0000000.class, 115014596, 17);
    }

    public final GQLTypeModelWTreeShape1S0000000 getEdgeModel() {
        return (GQLTypeModelWTreeShape1S0000000) (Object) getTree(-1887457797, GQLTypeModelWTreeShape1S0000000.class, -2022935311, 19);
    }

    public final FeedUnit getFeedUnit() {
        // The stored object is cast to FeedUnit, so a value of any other type throws
        // ClassCastException here and in both copyModel2 and flatten.
        return (FeedUnit) getObject(3386882, 6);
    }

    public final double getScore() {
        // The score in slot 7 is written with writeDouble on copy and addDouble on flatten.
        return getDouble(-1548326239, 7);
    }

    public final String getServedId() {
        return getString(1662174270, 8);
    }

    public final int getDisplayIndex() {
        return getInt(1901073591, 9);
    }

    public final int getLoggingPosition() {
        return getInt(-1144040843, 10);
    }

    public final String getRequestId() {
        return getString(-120591192, 20);
    }

    public final long getTimestamp() {
        return getLong(-1001203648, 21);
    }

    public final int getSeenCount() {
        return getInt(-1535129191, 16);
    }

    public final int getHideCount() {
        return getInt(-467304997, 18);
    }
}
