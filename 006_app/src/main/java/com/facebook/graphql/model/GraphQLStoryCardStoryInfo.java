/*
 * Wraps a StoryCardStoryInfo record whose fields live in a native tree and are read through
 * base-class getters, each keyed by a field key and a slot number. copyModel2 rebuilds the record
 * in two phases. First it reads every field into a builder, then it opens a tree builder and
 * writes each key back in the same order. flatten serializes the same fields into a BufferBuilder.
 * It writes all nested values first and then fills a 39-slot object whose slot numbers match the
 * getters' slot arguments. getCardInfoModel is the one named accessor and is shared by both paths,
 * and getTypeName supplies the type name that copyModel2 also uses.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLNode3;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.OffsetWriter;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphql.enums.GraphQLStoryProducerSupportedFeature;
import com.facebook.graphql.enums.GraphQLThreadReviewStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;

/**
 * Tree-backed model for one story card's info: no Java fields hold data, so every value comes from
 * the tree through the inherited keyed getters, and the same key and slot pairs recur in
 * copyModel2 and flatten.
 */
public final class GraphQLStoryCardStoryInfo extends BaseModelWithTree implements GraphQLNode3, TypedModel {
    /**
     * Passes the raw int and int array straight to the base model without reading them here.
     */
    public GraphQLStoryCardStoryInfo(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * Copies every field into a builder and builds a fresh tree-backed model from it.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder carries the same type tag that getResult uses at the end, and gets this
        // model as its source only while the native handle reports valid, otherwise null.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(-378194740, ((HybridData) this).isValid() ? this : null);
        // Setup phase: each line reads a field by key and slot and stores it in the builder under
        // that key, e.g. this one reads slot 22, the same slot flatten writes as offset22.
        builder.setModel(1657309607, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1657309607, GQLTypeModelWTreeShape1S0000000.class, -1936805586, 22));
        builder.setString(617722726, super.getString2(617722726, 26));
        builder.setModel(1811196859, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1811196859, GQLTypeModelWTreeShape1S0000000.class, 1925564361, 0));
        // Slot 24 is read through getCardInfoModel, so a change to that accessor changes both the
        // copy and the flattened form.
        builder.setModel(-1378203158, getCardInfoModel());
        builder.setBooleanAt(super.getBoolean(-186618228, 11), 46);
        builder.setBoolean(-1460300349, super.getBoolean(-1460300349, 34));
        builder.setTreeListAt(super.getTreeListByClass(995587628, GQLTypeModelWTreeShape1S0000000.class, 1621018943, 38), 33);
        builder.setBoolean(423027653, super.getBoolean(423027653, 21));
        builder.setString(-1154778999, super.getString2(-1154778999, 36));
        builder.setModel(-1355829159, (GraphQLProductionPrompt) super.getTree2(-1355829159, GraphQLProductionPrompt.class, -1714693900, 1));
        builder.setBoolean(-605483504, super.getBoolean(-605483504, 23));
        builder.setBoolean(260584889, super.getBoolean(260584889, 17));
        builder.setBoolean(-967836489, super.getBoolean(-967836489, 2));
        builder.setBoolean(-1478906091, super.getBoolean(-1478906091, 18));
        builder.setBoolean(307562813, super.getBoolean(307562813, 14));
        builder.setStringAt(super.getString2(-702289319, 3), 152);
        builder.setModel(342281055, (GQLTypeModelWTreeShape1S0000000) super.getTree2(342281055, GQLTypeModelWTreeShape1S0000000.class, 1542176623, 10));
        builder.setModel(-188275764, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-188275764, GQLTypeModelWTreeShape1S0000000.class, -1936805586, 15));
        builder.setModel(-907859004, (GraphQLStory) super.getTree2(-907859004, GraphQLStory.class, -541423194, 4));
        builder.setImageAt((GraphQLImage) super.getTree2(696777252, GraphQLImage.class, -1101815724, 16), 69);
        // Enum and enum-list getters fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so the builder
        // gets that constant instead of an unknown value.
        builder.setEnumListField(-221512069, super.getEnumList(-221512069, GraphQLStoryProducerSupportedFeature.class, 13, GraphQLStoryProducerSupportedFeature.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setBoolean(-2036926070, super.getBoolean(-2036926070, 29));
        builder.setBoolean(-1615612096, super.getBoolean(-1615612096, 30));
        builder.setModelList(1754528191, super.getTreeListByClass(1754528191, GraphQLStory.class, -541423194, 35));
        builder.setString(1345145629, super.getString2(1345145629, 33));
        builder.setModel(368705273, (GraphQLTextWithEntities) super.getTree2(368705273, GraphQLTextWithEntities.class, -618821372, 5));
        builder.setBoolean(956223814, super.getBoolean(956223814, 19));
        builder.setBoolean(-1007812884, super.getBoolean(-1007812884, 37));
        builder.setBoolean(514885006, super.getBoolean(514885006, 20));
        builder.setEnum(-2034615233, (GraphQLStoryCardTypes) super.getEnum(-2034615233, GraphQLStoryCardTypes.class, 6, GraphQLStoryCardTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModel(-459057630, (GraphQLImage) super.getTree2(-459057630, GraphQLImage.class, -1101815724, 25));
        builder.setModel(-561128987, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-561128987, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 32));
        builder.setModel(-252936133, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-252936133, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 28));
        builder.setString(447006232, super.getString2(447006232, 12));
        builder.setModelList(-777804756, super.getTreeListByClass(-777804756, GQLTypeModelWTreeShape1S0000000.class, 1256461350, 7));
        builder.setEnum(-1984763580, (GraphQLThreadReviewStatus) super.getEnum(-1984763580, GraphQLThreadReviewStatus.class, 8, GraphQLThreadReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEnum(276611015, (GraphQLDirectMessageThreadStatusEnum) super.getEnum(276611015, GraphQLDirectMessageThreadStatusEnum.class, 9, GraphQLDirectMessageThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // The single int field, slot 27, is also the only value flatten writes with addInt.
        builder.setInt(1121583132, super.getInt(1121583132, 27));
        // finishSetup must follow every setter and come before mFromTree is read below, because
        // the branch that follows depends on the builder's state after setup.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getFactory();
        TreeJNI fromTree = builder.mFromTree;
        TreeBuilder treeBuilder;
        // Two paths: with a source tree the new tree builder is derived from it, and without one
        // the builder is first prepared and a fresh builder is created from the type name alone.
        if (fromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoryCardStoryInfo", TreeBuilderJNI.class, 0, fromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder("StoryCardStoryInfo");
        }
        // Write phase: every key stored above is written here once, in the same order as the
        // setters, including the four set through positional setters; a key added to one phase but
        // not the other would leave that field out of the result.
        builder.writeModel(treeBuilder, 1657309607);
        builder.writeString(treeBuilder, 617722726);
        builder.writeModel(treeBuilder, 1811196859);
        builder.writeModel(treeBuilder, -1378203158);
        builder.writeBoolean(treeBuilder, -186618228);
        builder.writeBoolean(treeBuilder, -1460300349);
        builder.writeModelList(treeBuilder, 995587628);
        builder.writeBoolean(treeBuilder, 423027653);
        builder.writeString(treeBuilder, -1154778999);
        builder.writeModel(treeBuilder, -1355829159);
        builder.writeBoolean(treeBuilder, -605483504);
        builder.writeBoolean(treeBuilder, 260584889);
        builder.writeBoolean(treeBuilder, -967836489);
        builder.writeBoolean(treeBuilder, -1478906091);
        builder.writeBoolean(treeBuilder, 307562813);
        builder.writeString(treeBuilder, -702289319);
        builder.writeModel(treeBuilder, 342281055);
        builder.writeModel(treeBuilder, -188275764);
        builder.writeModel(treeBuilder, -907859004);
        builder.writeModel(treeBuilder, 696777252);
        builder.writeEnumList(treeBuilder, -221512069);
        builder.writeBoolean(treeBuilder, -2036926070);
        builder.writeBoolean(treeBuilder, -1615612096);
        builder.writeModelList(treeBuilder, 1754528191);
        builder.writeString(treeBuilder, 1345145629);
        builder.writeModel(treeBuilder, 368705273);
        builder.writeBoolean(treeBuilder, 956223814);
        builder.writeBoolean(treeBuilder, -1007812884);
        builder.writeBoolean(treeBuilder, 514885006);
        builder.writeEnum(treeBuilder, -2034615233);
        builder.writeModel(treeBuilder, -459057630);
        builder.writeModel(treeBuilder, -561128987);
        builder.writeModel(treeBuilder, -252936133);
        builder.writeString(treeBuilder, 447006232);
        builder.writeModelList(treeBuilder, -777804756);
        builder.writeEnum(treeBuilder, -1984763580);
        builder.writeEnum(treeBuilder, 276611015);
        builder.writeInt(treeBuilder, 1121583132);
        // The result is requested with the same type tag the builder was created with and cast
        // back to this class.
        return (GraphQLStoryCardStoryInfo) treeBuilder.getResult(GraphQLStoryCardStoryInfo.class, -378194740);
    }

    /**
     * Reads slot 24, the card info model, and is the single reader of that slot used by both
     * copyModel2 and flatten.
     */
    public final GQLTypeModelWTreeShape1S0000000 getCardInfoModel() {
        return (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1378203158, GQLTypeModelWTreeShape1S0000000.class, 1306304894, 24);
    }

    /**
     * Serializes the fields into the buffer as a 39-slot object; slot 31 is left unset.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Nested trees go through OffsetWriter.writeTree, strings through createString, enums
        // through createEnum and lists through writeTreeList or createEnumList. Each call returns
        // an offset that is kept for the table below.
        int offset0 = OffsetWriter.writeTree(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1811196859, GQLTypeModelWTreeShape1S0000000.class, 1925564361, 0));
        int offset1 = OffsetWriter.writeTree(bufferBuilder, (GraphQLProductionPrompt) super.getTree2(-1355829159, GraphQLProductionPrompt.class, -1714693900, 1));
        int offset3 = bufferBuilder.createString(super.getString2(-702289319, 3));
        int offset4 = OffsetWriter.writeTree(bufferBuilder, (GraphQLStory) super.getTree2(-907859004, GraphQLStory.class, -541423194, 4));
        int offset5 = OffsetWriter.writeTree(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(368705273, GraphQLTextWithEntities.class, -618821372, 5));
        int offset6 = bufferBuilder.createEnum((GraphQLStoryCardTypes) super.getEnum(-2034615233, GraphQLStoryCardTypes.class, 6, GraphQLStoryCardTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset7 = OffsetWriter.writeTreeList(bufferBuilder, super.getTreeListByClass(-777804756, GQLTypeModelWTreeShape1S0000000.class, 1256461350, 7));
        int offset8 = bufferBuilder.createEnum((GraphQLThreadReviewStatus) super.getEnum(-1984763580, GraphQLThreadReviewStatus.class, 8, GraphQLThreadReviewStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset9 = bufferBuilder.createEnum((GraphQLDirectMessageThreadStatusEnum) super.getEnum(276611015, GraphQLDirectMessageThreadStatusEnum.class, 9, GraphQLDirectMessageThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset10 = OffsetWriter.writeTree(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(342281055, GQLTypeModelWTreeShape1S0000000.class, 1542176623, 10));
        int offset12 = bufferBuilder.createString(super.getString2(447006232, 12));
        // The enum list in slot 13 keeps the same fallback constant as copyModel2, so unrecognized
        // entries are written as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        int offset13 = bufferBuilder.createEnumList(super.getEnumList(-221512069, GraphQLStoryProducerSupportedFeature.class, 13, GraphQLStoryProducerSupportedFeature.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset15 = OffsetWriter.writeTree(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-188275764, GQLTypeModelWTreeShape1S0000000.class, -1936805586, 15));
        int offset16 = OffsetWriter.writeTree(bufferBuilder, (GraphQLImage) super.getTree2(696777252, GraphQLImage.class, -1101815724, 16));
        int offset22 = OffsetWriter.writeTree(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1657309607, GQLTypeModelWTreeShape1S0000000.class, -1936805586, 22));
        // Slot 24 goes through the same accessor used by copyModel2.
        int offset24 = OffsetWriter.writeTree(bufferBuilder, getCardInfoModel());
        int offset25 = OffsetWriter.writeTree(bufferBuilder, (GraphQLImage) super.getTree2(-459057630, GraphQLImage.class, -1101815724, 25));
        int offset26 = bufferBuilder.createString(super.getString2(617722726, 26));
        int offset28 = OffsetWriter.writeTree(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-252936133, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 28));
        int offset32 = OffsetWriter.writeTree(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-561128987, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 32));
        int offset33 = bufferBuilder.createString(super.getString2(1345145629, 33));
        int offset35 = OffsetWriter.writeTreeList(bufferBuilder, super.getTreeListByClass(1754528191, GraphQLStory.class, -541423194, 35));
        int offset36 = bufferBuilder.createString(super.getString2(-1154778999, 36));
        int offset38 = OffsetWriter.writeTreeList(bufferBuilder, super.getTreeListByClass(995587628, GQLTypeModelWTreeShape1S0000000.class, 1621018943, 38));
        // Every nested value is written before the object is opened, and only its offset is kept,
        // so between startObject and endObject only offsets and scalars are added.
        bufferBuilder.startObject(39);
        bufferBuilder.addOffset(0, offset0);
        bufferBuilder.addOffset(1, offset1);
        // Booleans are added inline from the getters, since they have no nested data to write
        // first.
        bufferBuilder.addBoolean(2, super.getBoolean(-967836489, 2));
        bufferBuilder.addOffset(3, offset3);
        bufferBuilder.addOffset(4, offset4);
        bufferBuilder.addOffset(5, offset5);
        bufferBuilder.addOffset(6, offset6);
        bufferBuilder.addOffset(7, offset7);
        bufferBuilder.addOffset(8, offset8);
        bufferBuilder.addOffset(9, offset9);
        bufferBuilder.addOffset(10, offset10);
        bufferBuilder.addBoolean(11, super.getBoolean(-186618228, 11));
        bufferBuilder.addOffset(12, offset12);
        bufferBuilder.addOffset(13, offset13);
        bufferBuilder.addBoolean(14, super.getBoolean(307562813, 14));
        bufferBuilder.addOffset(15, offset15);
        bufferBuilder.addOffset(16, offset16);
        bufferBuilder.addBoolean(17, super.getBoolean(260584889, 17));
        bufferBuilder.addBoolean(18, super.getBoolean(-1478906091, 18));
        bufferBuilder.addBoolean(19, super.getBoolean(956223814, 19));
        bufferBuilder.addBoolean(20, super.getBoolean(514885006, 20));
        bufferBuilder.addBoolean(21, super.getBoolean(423027653, 21));
        bufferBuilder.addOffset(22, offset22);
        bufferBuilder.addBoolean(23, super.getBoolean(-605483504, 23));
        bufferBuilder.addOffset(24, offset24);
        bufferBuilder.addOffset(25, offset25);
        bufferBuilder.addOffset(26, offset26);
        // The int in slot 27 is added with a third argument of 0, alongside the value read by key.
        bufferBuilder.addInt(27, super.getInt(1121583132, 27), 0);
        bufferBuilder.addOffset(28, offset28);
        bufferBuilder.addBoolean(29, super.getBoolean(-2036926070, 29));
        bufferBuilder.addBoolean(30, super.getBoolean(-1615612096, 30));
        // The numbering jumps from 30 to 32 here, matching copyModel2, which also never reads slot
        // 31.
        bufferBuilder.addOffset(32, offset32);
        bufferBuilder.addOffset(33, offset33);
        bufferBuilder.addBoolean(34, super.getBoolean(-1460300349, 34));
        bufferBuilder.addOffset(35, offset35);
        bufferBuilder.addOffset(36, offset36);
        bufferBuilder.addBoolean(37, super.getBoolean(-1007812884, 37));
        bufferBuilder.addOffset(38, offset38);
        // Returns the position produced by endObject, which callers receive as this object's
        // offset in the buffer.
        return bufferBuilder.endObject();
    }

    /**
     * Supplies the name through the TypedModel interface, so callers can tell the record type
     * without the class.
     */
    @Override
    public final String getTypeName() {
        // This string must match the type name passed to newTreeBuilder in copyModel2.
        return "StoryCardStoryInfo";
    }
}
