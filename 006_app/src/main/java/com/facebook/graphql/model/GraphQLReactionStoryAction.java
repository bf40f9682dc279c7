/*
 * Copies a tree-backed GraphQL model into a new tree-backed instance, and serializes it into a
 * flat buffer table. copyReactionStoryAction reads each field through getTree, getString, getEnum,
 * getBoolean or getTreeListByClass. Each read is keyed by a field hash and a slot index, and the
 * values are staged in a GQLTypeModelMBuilderShapeCommon. They are then replayed, hash by hash,
 * onto a TreeBuilder from the GraphQL service factory. flatten reads the same fields, writes each
 * nested value first to collect its offset, and then fills a 57-slot table by slot index.
 * getTypeName picks its source by isValid, and both other methods depend on it.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StringConstants3;
import app.livingroom.StringUtil;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLNearbyFriendsNuxType;
import com.facebook.graphql.enums.GraphQLPagePhotoSourceType;
import com.facebook.graphql.enums.GraphQLPhotosByCategoryEntryPoint;
import com.facebook.graphql.enums.GraphQLReactionStoryActionStyle;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;

/**
 * Declares no fields of its own: every value lives in BaseModelWithTree and is read by field hash
 * and slot index, so a field is identified by that pair in all three methods below.
 */
public final class GraphQLReactionStoryAction extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    /**
     * Hands both arguments unchanged to BaseModelWithTree; nothing else is set up here.
     */
    public GraphQLReactionStoryAction(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        return copyReactionStoryAction();
    }

    /**
     * Works in two phases: stage every field on the builder, then replay the staged entries onto a
     * fresh TreeBuilder and ask it for the result. Adding a field means adding both a set call
     * here and a matching apply or write call below under the same hash, or the value never
     * reaches the new tree.
     */
    public final GraphQLReactionStoryAction copyReactionStoryAction() {
        // The type id 2057576834 appears again in getResult and in the self-typed list at slot 23;
        // an invalid instance is passed as null, so the builder gets no source model.
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(2057576834, isValid() ? this : null);
        // Goes through getTypeName rather than reading slot 0 directly, so the staged name is the
        // tree's own name when valid and the slot-0 string otherwise.
        builder.setStringFieldInline(getTypeName(), 287);
        // Each getTree call takes the field hash, the expected class, a type id and the slot
        // index; the same hash then keys the staged entry, which is how applyTreeField finds it in
        // the replay phase.
        builder.setModel(1970491804, (GraphQLTextWithEntities) getTree(1970491804, GraphQLTextWithEntities.class, -618821372, 1));
        builder.setModel(-98413568, (GraphQLTextWithEntities) getTree(-98413568, GraphQLTextWithEntities.class, -618821372, 2));
        builder.setModel(1123530542, (GraphQLTextWithEntities) getTree(1123530542, GraphQLTextWithEntities.class, -618821372, 56));
        // Fields with no dedicated model class here are read as the generic GQLTypeModelWTree,
        // each with its own type id.
        builder.setModel(-711033667, (GQLTypeModelWTree) (Object) getTree(-711033667, GQLTypeModelWTree.class, -1064906950, 3));
        // An absent or unknown enum reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE; the watch-status
        // field at slot 22 uses DEFAULT_STATUS instead.
        builder.setEnum(1850801768, (GraphQLReactionStoryActionStyle) getEnum(1850801768, GraphQLReactionStoryActionStyle.class, 4, GraphQLReactionStoryActionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModel(92896879, (GraphQLAlbum) getTree(92896879, GraphQLAlbum.class, -990365378, 5));
        // setProfileField, setEventField, setPageField and setStoryField take a small positional
        // number (0 here, 5 for the second profile) rather than a hash, yet the replay below names
        // these fields by their hashes.
        builder.setProfileField((GraphQLProfile) getTree(-1406328437, GraphQLProfile.class, -857105319, 6), 0);
        builder.setBoolean(-1003490333, getBoolean(-1003490333, 7));
        // Staging order does not follow slot order: slot 51 is staged between slots 7 and 8, while
        // flatten writes it near the end.
        builder.setTreeFieldInline((GQLTypeModelWTree) (Object) getTree(-1741312354, GQLTypeModelWTree.class, -660516526, 51), 35);
        builder.setModel(950398559, (GraphQLComment) (Object) getTree(950398559, GraphQLComment.class, 199770217, 8));
        builder.setString(-499132515, getString(-499132515, 9));
        builder.setString(1707347684, getString(1707347684, 10));
        builder.setModel(408958166, (GraphQLInlineActivity) getTree(408958166, GraphQLInlineActivity.class, 826394684, 11));
        builder.setString(-1466728460, getString(-1466728460, 13));
        builder.setEnum(-799136893, (GraphQLPhotosByCategoryEntryPoint) getEnum(-799136893, GraphQLPhotosByCategoryEntryPoint.class, 14, GraphQLPhotosByCategoryEntryPoint.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEventField((GraphQLEvent) (Object) getTree(96891546, GraphQLEvent.class, -1527972752, 15), 1);
        builder.setModel(449702689, (GraphQLEvent) (Object) getTree(449702689, GraphQLEvent.class, -1527972752, 16));
        builder.setModel(-1266283874, (GraphQLUser) getTree(-1266283874, GraphQLUser.class, -1885602147, 17));
        // The second argument of each setStringFieldInline call, here 117, is its own position
        // number and is unrelated to the slot index 18 used for reading.
        builder.setStringFieldInline(getString(21980740, 18), 117);
        builder.setModel(-1502353659, (GQLTypeModelWTree) (Object) getTree(-1502353659, GQLTypeModelWTree.class, 153242639, 20));
        builder.setTreeFieldInline((GQLTypeModelWTree) (Object) getTree(98629247, GQLTypeModelWTree.class, 59994420, 21), 87);
        builder.setEnum(-1627595719, (GraphQLEventWatchStatus) getEnum(-1627595719, GraphQLEventWatchStatus.class, 22, GraphQLEventWatchStatus.DEFAULT_STATUS));
        // A list of nested actions of this same type, read with this class's own type id
        // 2057576834.
        builder.setModelList(1760208849, getTreeListByClass(1760208849, GraphQLReactionStoryAction.class, 2057576834, 23));
        builder.setTreeFieldInline((GQLTypeModelWTree) (Object) getTree(-1778283818, GQLTypeModelWTree.class, 329501638, 24), 119);
        builder.setTreeFieldInline((GQLTypeModelWTree) (Object) getTree(1901043637, GQLTypeModelWTree.class, -832834223, 25), 133);
        builder.setModel(1865127113, (GraphQLPage) getTree(1865127113, GraphQLPage.class, 423427227, 26));
        builder.setEnum(-1573834968, (GraphQLNearbyFriendsNuxType) getEnum(-1573834968, GraphQLNearbyFriendsNuxType.class, 27, GraphQLNearbyFriendsNuxType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setTreeFieldInline((GQLTypeModelWTree) (Object) getTree(161739432, GQLTypeModelWTree.class, -2046930285, 52), 162);
        builder.setPageField((GraphQLPage) getTree(3433103, GraphQLPage.class, 423427227, 28), 10);
        // Staged with setStringValue, while several inline strings above are staged with
        // setStringFieldInline; the replay chooses between writeString and applyStringValue per
        // hash, so keep the pairs as they are when editing.
        builder.setStringValue(-1028666597, getString(-1028666597, 29));
        builder.setEnum(2095487569, (GraphQLPagePhotoSourceType) getEnum(2095487569, GraphQLPagePhotoSourceType.class, 30, GraphQLPagePhotoSourceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setString(1858938707, getString(1858938707, 31));
        builder.setModel(898083119, (GraphQLPage) getTree(898083119, GraphQLPage.class, 423427227, 32));
        builder.setString(-1642444777, getString(-1642444777, 33));
        builder.setString(-68853739, getString(-68853739, 34));
        builder.setModel(698016272, (GraphQLEntity) getTree(698016272, GraphQLEntity.class, 440617967, 35));
        builder.setProfileField((GraphQLProfile) getTree(-309425751, GraphQLProfile.class, -857105319, 36), 5);
        builder.setStringFieldInline(getString(1782139041, 37), 213);
        builder.setString(107944136, getString(107944136, 38));
        builder.setModelList(491356404, getTreeListByClass(491356404, GraphQLUser.class, -1885602147, 39));
        builder.setModel(-640008303, (GQLTypeModelWTree) (Object) getTree(-640008303, GQLTypeModelWTree.class, 484145467, 40));
        builder.setModel(1731099676, (GQLTypeModelWTree) (Object) getTree(1731099676, GQLTypeModelWTree.class, -1505165233, 55));
        builder.setTreeFieldInline((GQLTypeModelWTree) (Object) getTree(1984153269, GQLTypeModelWTree.class, -1491698010, 41), 228);
        builder.setStringFieldInline(getString(-896505829, 42), 250);
        builder.setString(-84644143, getString(-84644143, 43));
        builder.setModel(-891712707, (GQLTypeModelWTree) (Object) getTree(-891712707, GQLTypeModelWTree.class, -155143955, 53));
        builder.setStoryField((GraphQLStory) getTree(109770997, GraphQLStory.class, -541423194, 44), 11);
        builder.setBoolean(-1518188409, getBoolean(-1518188409, 45));
        builder.setStringFieldInline(getString(405820414, 46), 265);
        builder.setModel(-880905839, (GraphQLNode) getTree(-880905839, GraphQLNode.class, 1815767364, 47));
        builder.setTreeFieldInline((GQLTypeModelWTree) (Object) getTree(-1184643414, GQLTypeModelWTree.class, -1050663975, 54), 270);
        builder.setStringFieldInline(getString(1868233295, 48), 289);
        builder.setStringFieldInline(getString(116079, 49), 291);
        builder.setTreeFieldInline((GQLTypeModelWTree) (Object) getTree(-1529311937, GQLTypeModelWTree.class, 1096155403, 50), 283);
        // Called after every field is staged and before the builder's value maps are read.
        builder.finishSetup();
        GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
        // The type name is looked up first among the set values, then among the fallback values
        String typeName = (String) ((ModelBuilder) builder).values.get(-2073950043);
        if (typeName == null) {
            typeName = (String) ((ModelBuilder) builder).baseValues.get(-2073950043);
        }
        // Throws IllegalArgumentException when no non-empty type name was staged, so a model
        // without one cannot be copied.
        Preconditions.checkArgument(!StringUtil.isNullOrEmpty(typeName), StringConstants3.constString(6));
        TreeJNI mFromTree = ((ModelBuilder) builder).mFromTree;
        TreeBuilder treeBuilder;
        // With a source tree, the new TreeBuilder is derived from it. Without one, prepareForBuild
        // runs first and the TreeBuilder is created from the type name alone.
        if (mFromTree != null) {
            treeBuilder = (TreeBuilder) factory.newTreeBuilder(typeName, TreeBuilderJNI.class, 0, mFromTree);
        } else {
            builder.prepareForBuild();
            treeBuilder = (TreeBuilder) factory.newTreeBuilder(typeName);
        }
        // Replays the staged entries in the same order they were staged, one call per hash. The
        // call kind (tree, enum, boolean, list, string) must fit how that hash was staged above.
        builder.applyTreeField(treeBuilder, 1970491804);
        builder.applyTreeField(treeBuilder, -98413568);
        builder.applyTreeField(treeBuilder, 1123530542);
        builder.applyTreeField(treeBuilder, -711033667);
        builder.applyEnumField(treeBuilder, 1850801768);
        builder.applyTreeField(treeBuilder, 92896879);
        builder.applyTreeField(treeBuilder, -1406328437);
        builder.applyBooleanField(treeBuilder, -1003490333);
        builder.applyTreeField(treeBuilder, -1741312354);
        builder.applyTreeField(treeBuilder, 950398559);
        builder.writeString(treeBuilder, -499132515);
        builder.writeString(treeBuilder, 1707347684);
        builder.applyTreeField(treeBuilder, 408958166);
        builder.writeString(treeBuilder, -1466728460);
        builder.applyEnumField(treeBuilder, -799136893);
        builder.applyTreeField(treeBuilder, 96891546);
        builder.applyTreeField(treeBuilder, 449702689);
        builder.applyTreeField(treeBuilder, -1266283874);
        builder.writeString(treeBuilder, 21980740);
        builder.applyTreeField(treeBuilder, -1502353659);
        builder.applyTreeField(treeBuilder, 98629247);
        builder.applyEnumField(treeBuilder, -1627595719);
        // Both list fields, the nested actions here and the users at 149, go through
        // applyTreeListField rather than applyTreeField.
        builder.applyTreeListField(treeBuilder, 1760208849);
        builder.applyTreeField(treeBuilder, -1778283818);
        builder.applyTreeField(treeBuilder, 1901043637);
        builder.applyTreeField(treeBuilder, 1865127113);
        builder.applyEnumField(treeBuilder, -1573834968);
        builder.applyTreeField(treeBuilder, 161739432);
        builder.applyTreeField(treeBuilder, 3433103);
        builder.applyStringValue(treeBuilder, -1028666597);
        builder.applyEnumField(treeBuilder, 2095487569);
        builder.writeString(treeBuilder, 1858938707);
        builder.applyTreeField(treeBuilder, 898083119);
        builder.writeString(treeBuilder, -1642444777);
        builder.writeString(treeBuilder, -68853739);
        builder.applyTreeField(treeBuilder, 698016272);
        builder.applyTreeField(treeBuilder, -309425751);
        builder.applyStringValue(treeBuilder, 1782139041);
        builder.writeString(treeBuilder, 107944136);
        builder.applyTreeListField(treeBuilder, 491356404);
        builder.applyTreeField(treeBuilder, -640008303);
        builder.applyTreeField(treeBuilder, 1731099676);
        builder.applyTreeField(treeBuilder, 1984153269);
        builder.writeString(treeBuilder, -896505829);
        builder.writeString(treeBuilder, -84644143);
        builder.applyTreeField(treeBuilder, -891712707);
        builder.applyTreeField(treeBuilder, 109770997);
        // The second boolean is replayed like the first at 117, by hash only.
        builder.applyBooleanField(treeBuilder, -1518188409);
        builder.writeString(treeBuilder, 405820414);
        builder.applyTreeField(treeBuilder, -880905839);
        builder.applyTreeField(treeBuilder, -1184643414);
        builder.writeString(treeBuilder, 1868233295);
        builder.applyStringValue(treeBuilder, 116079);
        builder.applyTreeField(treeBuilder, -1529311937);
        // The class and type id given here match those passed to the builder's constructor, so the
        // result comes back as this model type.
        return (GraphQLReactionStoryAction) treeBuilder.getResult(GraphQLReactionStoryAction.class, 2057576834);
    }

    /**
     * Returns the int from bufferBuilder.finish(). Every string, enum, model and list is written
     * before startTable and only the collected ints are added afterwards, so a new field must be
     * written in the first block and added in the second.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Uses getTypeName, so an invalid instance writes the slot-0 string instead of the tree's
        // name.
        int writeString = bufferBuilder.writeString(getTypeName());
        int writeModel = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree(1970491804, GraphQLTextWithEntities.class, -618821372, 1));
        int writeModel2 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree(-98413568, GraphQLTextWithEntities.class, -618821372, 2));
        int writeModel3 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(-711033667, GQLTypeModelWTree.class, -1064906950, 3));
        // Enums are written to the buffer up front like strings, and their result is later placed
        // with addOffset at slot 4.
        int writeEnum = bufferBuilder.writeEnum((GraphQLReactionStoryActionStyle) getEnum(1850801768, GraphQLReactionStoryActionStyle.class, 4, GraphQLReactionStoryActionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeModel4 = OffsetWriter.writeModel(bufferBuilder, (GraphQLAlbum) getTree(92896879, GraphQLAlbum.class, -990365378, 5));
        int writeModel5 = OffsetWriter.writeModel(bufferBuilder, (GraphQLProfile) getTree(-1406328437, GraphQLProfile.class, -857105319, 6));
        int writeModel6 = OffsetWriter.writeModel(bufferBuilder, (GraphQLComment) (Object) getTree(950398559, GraphQLComment.class, 199770217, 8));
        int writeString2 = bufferBuilder.writeString(getString(-499132515, 9));
        int writeString3 = bufferBuilder.writeString(getString(1707347684, 10));
        int writeModel7 = OffsetWriter.writeModel(bufferBuilder, (GraphQLInlineActivity) getTree(408958166, GraphQLInlineActivity.class, 826394684, 11));
        int writeString4 = bufferBuilder.writeString(getString(-1466728460, 13));
        int writeEnum2 = bufferBuilder.writeEnum((GraphQLPhotosByCategoryEntryPoint) getEnum(-799136893, GraphQLPhotosByCategoryEntryPoint.class, 14, GraphQLPhotosByCategoryEntryPoint.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeModel8 = OffsetWriter.writeModel(bufferBuilder, (GraphQLEvent) (Object) getTree(96891546, GraphQLEvent.class, -1527972752, 15));
        int writeModel9 = OffsetWriter.writeModel(bufferBuilder, (GraphQLEvent) (Object) getTree(449702689, GraphQLEvent.class, -1527972752, 16));
        int writeModel10 = OffsetWriter.writeModel(bufferBuilder, (GraphQLUser) getTree(-1266283874, GraphQLUser.class, -1885602147, 17));
        int writeString5 = bufferBuilder.writeString(getString(21980740, 18));
        int writeModel11 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(-1502353659, GQLTypeModelWTree.class, 153242639, 20));
        int writeModel12 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(98629247, GQLTypeModelWTree.class, 59994420, 21));
        int writeEnum3 = bufferBuilder.writeEnum((GraphQLEventWatchStatus) getEnum(-1627595719, GraphQLEventWatchStatus.class, 22, GraphQLEventWatchStatus.DEFAULT_STATUS));
        // The nested action list is written through OffsetWriter.writeModelList; the user list at
        // 207 is written the same way.
        int writeModelList = OffsetWriter.writeModelList(bufferBuilder, getTreeListByClass(1760208849, GraphQLReactionStoryAction.class, 2057576834, 23));
        int writeModel13 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(-1778283818, GQLTypeModelWTree.class, 329501638, 24));
        int writeModel14 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(1901043637, GQLTypeModelWTree.class, -832834223, 25));
        int writeModel15 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPage) getTree(1865127113, GraphQLPage.class, 423427227, 26));
        int writeEnum4 = bufferBuilder.writeEnum((GraphQLNearbyFriendsNuxType) getEnum(-1573834968, GraphQLNearbyFriendsNuxType.class, 27, GraphQLNearbyFriendsNuxType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeModel16 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPage) getTree(3433103, GraphQLPage.class, 423427227, 28));
        int writeString6 = bufferBuilder.writeString(getString(-1028666597, 29));
        int writeEnum5 = bufferBuilder.writeEnum((GraphQLPagePhotoSourceType) getEnum(2095487569, GraphQLPagePhotoSourceType.class, 30, GraphQLPagePhotoSourceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeString7 = bufferBuilder.writeString(getString(1858938707, 31));
        int writeModel17 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPage) getTree(898083119, GraphQLPage.class, 423427227, 32));
        int writeString8 = bufferBuilder.writeString(getString(-1642444777, 33));
        int writeString9 = bufferBuilder.writeString(getString(-68853739, 34));
        int writeModel18 = OffsetWriter.writeModel(bufferBuilder, (GraphQLEntity) getTree(698016272, GraphQLEntity.class, 440617967, 35));
        int writeModel19 = OffsetWriter.writeModel(bufferBuilder, (GraphQLProfile) getTree(-309425751, GraphQLProfile.class, -857105319, 36));
        int writeString10 = bufferBuilder.writeString(getString(1782139041, 37));
        int writeString11 = bufferBuilder.writeString(getString(107944136, 38));
        int writeModelList2 = OffsetWriter.writeModelList(bufferBuilder, getTreeListByClass(491356404, GraphQLUser.class, -1885602147, 39));
        int writeModel20 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(-640008303, GQLTypeModelWTree.class, 484145467, 40));
        int writeModel21 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(1984153269, GQLTypeModelWTree.class, -1491698010, 41));
        int writeString12 = bufferBuilder.writeString(getString(-896505829, 42));
        int writeString13 = bufferBuilder.writeString(getString(-84644143, 43));
        int writeModel22 = OffsetWriter.writeModel(bufferBuilder, (GraphQLStory) getTree(109770997, GraphQLStory.class, -541423194, 44));
        int writeString14 = bufferBuilder.writeString(getString(405820414, 46));
        int writeModel23 = OffsetWriter.writeModel(bufferBuilder, (GraphQLNode) getTree(-880905839, GraphQLNode.class, 1815767364, 47));
        int writeString15 = bufferBuilder.writeString(getString(1868233295, 48));
        int writeString16 = bufferBuilder.writeString(getString(116079, 49));
        // Slots 50 through 56 are written last here even though they were staged in scattered
        // places in the copy method; only the slot index passed to addOffset decides their
        // position in the table.
        int writeModel24 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(-1529311937, GQLTypeModelWTree.class, 1096155403, 50));
        int writeModel25 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(-1741312354, GQLTypeModelWTree.class, -660516526, 51));
        int writeModel26 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(161739432, GQLTypeModelWTree.class, -2046930285, 52));
        int writeModel27 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(-891712707, GQLTypeModelWTree.class, -155143955, 53));
        int writeModel28 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(-1184643414, GQLTypeModelWTree.class, -1050663975, 54));
        int writeModel29 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTree) (Object) getTree(1731099676, GQLTypeModelWTree.class, -1505165233, 55));
        int writeModel30 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) getTree(1123530542, GraphQLTextWithEntities.class, -618821372, 56));
        // The table has 57 slots, indices 0 to 56. Slot 0 holds the type name, slots 12 and 19 are
        // never added, and the two booleans at 7 and 45 are added directly without a prior write.
        bufferBuilder.startTable(57);
        bufferBuilder.addOffset(0, writeString);
        bufferBuilder.addOffset(1, writeModel);
        bufferBuilder.addOffset(2, writeModel2);
        bufferBuilder.addOffset(3, writeModel3);
        bufferBuilder.addOffset(4, writeEnum);
        bufferBuilder.addOffset(5, writeModel4);
        bufferBuilder.addOffset(6, writeModel5);
        // The boolean is read again here rather than stored earlier, because a boolean needs no
        // prior write to the buffer.
        bufferBuilder.addBoolean(7, getBoolean(-1003490333, 7));
        bufferBuilder.addOffset(8, writeModel6);
        bufferBuilder.addOffset(9, writeString2);
        bufferBuilder.addOffset(10, writeString3);
        bufferBuilder.addOffset(11, writeModel7);
        bufferBuilder.addOffset(13, writeString4);
        bufferBuilder.addOffset(14, writeEnum2);
        bufferBuilder.addOffset(15, writeModel8);
        bufferBuilder.addOffset(16, writeModel9);
        bufferBuilder.addOffset(17, writeModel10);
        bufferBuilder.addOffset(18, writeString5);
        bufferBuilder.addOffset(20, writeModel11);
        bufferBuilder.addOffset(21, writeModel12);
        bufferBuilder.addOffset(22, writeEnum3);
        bufferBuilder.addOffset(23, writeModelList);
        bufferBuilder.addOffset(24, writeModel13);
        bufferBuilder.addOffset(25, writeModel14);
        bufferBuilder.addOffset(26, writeModel15);
        bufferBuilder.addOffset(27, writeEnum4);
        bufferBuilder.addOffset(28, writeModel16);
        bufferBuilder.addOffset(29, writeString6);
        bufferBuilder.addOffset(30, writeEnum5);
        bufferBuilder.addOffset(31, writeString7);
        bufferBuilder.addOffset(32, writeModel17);
        bufferBuilder.addOffset(33, writeString8);
        bufferBuilder.addOffset(34, writeString9);
        bufferBuilder.addOffset(35, writeModel18);
        bufferBuilder.addOffset(36, writeModel19);
        bufferBuilder.addOffset(37, writeString10);
        bufferBuilder.addOffset(38, writeString11);
        bufferBuilder.addOffset(39, writeModelList2);
        bufferBuilder.addOffset(40, writeModel20);
        bufferBuilder.addOffset(41, writeModel21);
        bufferBuilder.addOffset(42, writeString12);
        bufferBuilder.addOffset(43, writeString13);
        bufferBuilder.addOffset(44, writeModel22);
        // Same direct read-and-add as slot 7, for the second boolean field.
        bufferBuilder.addBoolean(45, getBoolean(-1518188409, 45));
        bufferBuilder.addOffset(46, writeString14);
        bufferBuilder.addOffset(47, writeModel23);
        bufferBuilder.addOffset(48, writeString15);
        bufferBuilder.addOffset(49, writeString16);
        bufferBuilder.addOffset(50, writeModel24);
        bufferBuilder.addOffset(51, writeModel25);
        bufferBuilder.addOffset(52, writeModel26);
        bufferBuilder.addOffset(53, writeModel27);
        bufferBuilder.addOffset(54, writeModel28);
        bufferBuilder.addOffset(55, writeModel29);
        // Slot 56 is the last one the table holds; a new field would need a larger startTable
        // count.
        bufferBuilder.addOffset(56, writeModel30);
        // Ends the table and returns its result, which callers use as this object's location in
        // the buffer.
        return bufferBuilder.finish();
    }

    @Override
    public final String getTypeName() {
        if (isValid()) {
            return super.getTypeName();
        }
        return getString(-2073950043, 0);
    }
}
