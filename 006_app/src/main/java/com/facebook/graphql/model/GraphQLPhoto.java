/*
 * Wraps one photo record stored in a flat tree buffer and gives typed access to its fields. Each
 * field is read by a numeric key and a slot index in that tree. The getters feed two whole-record
 * paths. toBuilder copies every field into a GQLTypeModelMBuilderShape0S0000000 and builds a fresh
 * photo, and copyModel2 returns that same result. flatten writes every field into one
 * BufferBuilder table. Both paths call the same getters, so a key or slot changed in a getter
 * carries into the copy and into the written table. The only mutable state here is the lazily
 * created ModelExtras, which toBuilder clones into the copy.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.StoryUnit;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLImageTextProtection;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLTimelineCoverPhotoType;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;
import com.google.common.collect.ImmutableList;

/**
 * Photo model that reports the type name "Photo" and serves as a StoryUnit, PrivacyOptionSource
 * and TypedModel. Nested models are read with getTree2(key, class, tag, slot). In this file each
 * concrete class is always paired with one tag: every GraphQLImage read passes -1101815724, every
 * GraphQLTextWithEntities read passes -618821372, every GraphQLPlace read passes 2073882631 and
 * every GraphQLStory read passes -541423194. GQLTypeModelWithTree reads use several different
 * tags. A new image field read here would follow the GraphQLImage pairing.
 */
public final class GraphQLPhoto extends BaseModelWithTree implements StoryUnit, PrivacyOptionSource, TypedModel {
    /**
     * Extras that travel with the model. The field starts null, getExtras creates it on first
     * use, and toBuilder gives the copy a clone rather than this reference.
     */
    public ModelExtras treeParams = null;

    /**
     * Hands the tree handle and root array straight to BaseModelWithTree and reads no fields, so
     * treeParams stays null until getExtras is first called.
     */
    public GraphQLPhoto(int tree, int[] root) {
        super(tree, root);
    }

    /**
     * Starts an empty builder with the same type tag that toBuilder uses but with a null source
     * model. Unlike toBuilder, it sets no fields and no extras.
     */
    public static GQLTypeModelMBuilderShape0S0000000 newBuilder() {
        return new GQLTypeModelMBuilderShape0S0000000(-1069722697, null);
    }

    /**
     * Copies by rebuilding through toBuilder, so the copy is a new GraphQLPhoto rather than this
     * instance, and it carries a clone of the extras.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        return toBuilder();
    }

    /**
     * The primary album sits at slot 2. getSecondaryAlbum reads the same class with the same tag
     * but its own key at slot 98, and flatten writes the two to table slots 2 and 98 respectively.
     */
    public final GraphQLAlbum getAlbum() {
        return (GraphQLAlbum) getTree2(92896879, GraphQLAlbum.class, -990365378, 2);
    }

    public final GraphQLAlbum getSecondaryAlbum() {
        return (GraphQLAlbum) getTree2(-912751042, GraphQLAlbum.class, -990365378, 98);
    }

    /**
     * Feedback at slot 24. toBuilder passes it through the dedicated setFeedback instead of
     * setModel, and flatten writes it to table slot 24.
     */
    public final GraphQLFeedback getFeedback() {
        return (GraphQLFeedback) getTree2(-191501435, GraphQLFeedback.class, -1096498488, 24);
    }

    /**
     * The main image at slot 30. toBuilder hands it to setPrimaryImage with index 2, and flatten
     * writes it to table slot 30.
     */
    public final GraphQLImage getImage() {
        return (GraphQLImage) getTree2(100313435, GraphQLImage.class, -1101815724, 30);
    }

    /** The photo's image, whose size tells its orientation. */
    public final GraphQLImage AHS() {
        // Uses the same key and slot 30 as getImage, so there is no separate stored field behind
        // this method.
        return getImage();
    }

    /**
     * The thumbnail, large, medium, small and tiny getters each read a GraphQLImage from their own
     * slots: 32, 34, 35, 42 and 47. toBuilder and flatten call these getters instead of repeating
     * the reads. Thumbnail, large and tiny go to setSecondaryImage with indexes 0, 1 and 4, while
     * medium and small go to setModel.
     */
    public final GraphQLImage getThumbnail() {
        return (GraphQLImage) getTree2(-878520931, GraphQLImage.class, -1101815724, 32);
    }

    public final GraphQLImage getLargeImage() {
        return (GraphQLImage) getTree2(1513728451, GraphQLImage.class, -1101815724, 34);
    }

    public final GraphQLImage getMediumImage() {
        return (GraphQLImage) getTree2(835108768, GraphQLImage.class, -1101815724, 35);
    }

    public final GraphQLImage getSmallImage() {
        return (GraphQLImage) getTree2(1989317775, GraphQLImage.class, -1101815724, 42);
    }

    public final GraphQLImage getTinyImage() {
        return (GraphQLImage) getTree2(734993873, GraphQLImage.class, -1101815724, 47);
    }

    /**
     * Produces an independent photo by reading every field and setting it on a fresh builder, then
     * building. Most values go through setModel, setString, setStringValue, setInt, setLong or
     * setBoolean under the same key the getter used. For example, getMediumImage reads key
     * 835108768, and setModel receives 835108768 with that image. The builder's output, not this
     * object, is returned.
     */
    public final GraphQLPhoto toBuilder() {
        // The source passed to the builder is this photo only when isValid() returns true.
        // Otherwise the builder starts from null and relies solely on the values set below.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-1069722697, isValid() ? this : null);
        // Three strings go through setTextField with a small index instead of a key: slot 177
        // under index 0, the label from slot 29 under index 5, and slot 92 under index 14.
        builder.setTextField(getString2(-1191245906, 177), 0);
        builder.setString(-363605003, getString2(-363605003, 1));
        builder.setModel(92896879, getAlbum());
        // The string list from slot 96 goes to setStoryList with index 2. The model list at slot
        // 117 later goes to setStoryList with index 7.
        builder.setStoryList(getStringList2(-991618892, 96), 2);
        builder.setModel(1048796968, (GraphQLImage) getTree2(1048796968, GraphQLImage.class, -1101815724, 3));
        builder.setModel(-1421463617, (GraphQLImage) getTree2(-1421463617, GraphQLImage.class, -1101815724, 4));
        builder.setInt(-281351633, getInt(-281351633, 5));
        builder.setModel(-966139295, (GQLTypeModelWithTree) (Object) getTree2(-966139295, GQLTypeModelWithTree.class, -459770721, 6));
        builder.setString(-1342511283, getString2(-1342511283, 7));
        builder.setString(1115260129, getString2(1115260129, 171));
        builder.setLong(1337965677, getLong(1337965677, 125));
        builder.setInt(-102270099, getInt(-102270099, 8));
        builder.setBoolean(1632901653, getBoolean(1632901653, 9));
        // A few booleans use setBooleanFlag with an index rather than setBoolean with a key. Slot
        // 10 maps to index 0, slot 11 to index 1 and slot 126 to index 4.
        builder.setBooleanFlag(getBoolean(-1891131831, 10), 0);
        builder.setBoolean(1585574, getBoolean(1585574, 104));
        builder.setBooleanFlag(getBoolean(-283503064, 11), 1);
        builder.setBoolean(-1844827054, getBoolean(-1844827054, 12));
        builder.setBoolean(1304586743, getBoolean(1304586743, 13));
        builder.setBoolean(-1490194990, getBoolean(-1490194990, 15));
        builder.setBoolean(-185619583, getBoolean(-185619583, 107));
        builder.setBoolean(1429850646, getBoolean(1429850646, 108));
        builder.setBoolean(538575150, getBoolean(538575150, 16));
        builder.setBoolean(-183576061, getBoolean(-183576061, 17));
        builder.setModel(755205047, (GraphQLStory) getTree2(755205047, GraphQLStory.class, -541423194, 18));
        builder.setModel(1238611131, (GraphQLImage) getTree2(1238611131, GraphQLImage.class, -1101815724, 105));
        builder.setModel(1303298400, (GraphQLImage) getTree2(1303298400, GraphQLImage.class, -1101815724, 140));
        builder.setLong(2003148228, getLong(2003148228, 19));
        builder.setModel(-227809387, (GraphQLStory) getTree2(-227809387, GraphQLStory.class, -541423194, 20));
        builder.setString(-1088092761, getString2(-1088092761, 172));
        builder.setString(1714924804, getString2(1714924804, 21));
        builder.setModel(-589485252, (GraphQLPlace) getTree2(-589485252, GraphQLPlace.class, 2073882631, 22));
        builder.setModel(902857559, (GQLTypeModelWithTree) (Object) getTree2(902857559, GQLTypeModelWithTree.class, 711195461, 23));
        builder.setModel(2047971013, (GraphQLImage) getTree2(2047971013, GraphQLImage.class, -1101815724, 137));
        builder.setModel(-106793362, (GraphQLTextWithEntities) getTree2(-106793362, GraphQLTextWithEntities.class, -618821372, 138));
        builder.setModel(-415714483, (GraphQLTextWithEntities) getTree2(-415714483, GraphQLTextWithEntities.class, -618821372, 145));
        builder.setModel(2058028994, (GraphQLTextWithEntities) getTree2(2058028994, GraphQLTextWithEntities.class, -618821372, 139));
        builder.setModel(954333896, (GraphQLImage) getTree2(954333896, GraphQLImage.class, -1101815724, 146));
        builder.setFeedback(getFeedback());
        builder.setModel(97604824, (GQLTypeModelWithTree) (Object) getTree2(97604824, GQLTypeModelWithTree.class, -827838883, 25));
        builder.setBoolean(-1467872549, getBoolean(-1467872549, 26));
        builder.setInt(1151455758, getInt(1151455758, 27));
        builder.setInt(753054417, getInt(753054417, 28));
        builder.setModel(542755983, (GraphQLImage) getTree2(542755983, GraphQLImage.class, -1101815724, 154));
        builder.setTextField(getLabel(), 5);
        builder.setPrimaryImage(getImage(), 2);
        builder.setModel(-859645322, (GraphQLImage) getTree2(-859645322, GraphQLImage.class, -1101815724, 31));
        builder.setModel(-859642501, (GraphQLImage) getTree2(-859642501, GraphQLImage.class, -1101815724, 103));
        builder.setModel(-1183967674, (GraphQLImage) getTree2(-1183967674, GraphQLImage.class, -1101815724, 157));
        builder.setModel(-2087897194, (GraphQLImage) getTree2(-2087897194, GraphQLImage.class, -1101815724, 131));
        builder.setModel(1911932836, (GraphQLImage) getTree2(1911932836, GraphQLImage.class, -1101815724, 163));
        // Slots 32, 34, 38, 41 and 47 feed setSecondaryImage with indexes 0 through 4 in that
        // order. The image reads in between use plain setModel.
        builder.setSecondaryImage(getThumbnail(), 0);
        builder.setModel(-319135362, (GraphQLImage) getTree2(-319135362, GraphQLImage.class, -1101815724, 33));
        builder.setSecondaryImage(getLargeImage(), 1);
        builder.setModel(835108768, getMediumImage());
        builder.setModel(-1460878688, (GraphQLImage) getTree2(-1460878688, GraphQLImage.class, -1101815724, 36));
        builder.setModel(1177307928, (GraphQLImage) getTree2(1177307928, GraphQLImage.class, -1101815724, 37));
        builder.setSecondaryImage((GraphQLImage) getTree2(-859619335, GraphQLImage.class, -1101815724, 38), 2);
        builder.setModel(1970489863, (GraphQLImage) getTree2(1970489863, GraphQLImage.class, -1101815724, 40));
        builder.setSecondaryImage((GraphQLImage) getTree2(1989309616, GraphQLImage.class, -1101815724, 41), 3);
        builder.setModel(1989317775, getSmallImage());
        builder.setModel(1992981107, (GraphQLImage) getTree2(1992981107, GraphQLImage.class, -1101815724, 43));
        builder.setModel(-1967793586, (GraphQLImage) getTree2(-1967793586, GraphQLImage.class, -1101815724, 44));
        builder.setModel(2095529494, (GraphQLImage) getTree2(2095529494, GraphQLImage.class, -1101815724, 45));
        builder.setModel(280077805, (GraphQLImage) getTree2(280077805, GraphQLImage.class, -1101815724, 46));
        builder.setSecondaryImage(getTinyImage(), 4);
        builder.setModel(-1984353538, (GraphQLImage) getTree2(-1984353538, GraphQLImage.class, -1101815724, 133));
        builder.setModel(-650567706, (GraphQLImage) getTree2(-650567706, GraphQLImage.class, -1101815724, 48));
        builder.setModel(-2002219474, (GraphQLImage) getTree2(-2002219474, GraphQLImage.class, -1101815724, 176));
        builder.setModel(373288021, (GraphQLImage) getTree2(373288021, GraphQLImage.class, -1101815724, 166));
        builder.setModel(615713325, (GraphQLPlace) getTree2(615713325, GraphQLPlace.class, 2073882631, 158));
        builder.setModel(-817986221, (GraphQLInlineActivitiesConnection) getTree2(-817986221, GraphQLInlineActivitiesConnection.class, 1292144731, 49));
        builder.setModel(1081634453, (GraphQLImage) getTree2(1081634453, GraphQLImage.class, -1101815724, 50));
        builder.setBoolean(1258407760, getBoolean(1258407760, 51));
        builder.setBoolean(-220430372, getBoolean(-220430372, 127));
        builder.setBoolean(983912371, getBoolean(983912371, 52));
        builder.setBoolean(918593464, getBoolean(918593464, 53));
        builder.setBoolean(1144109571, getBoolean(1144109571, 54));
        builder.setBoolean(1082261943, getBoolean(1082261943, 114));
        builder.setBoolean(-277555832, getBoolean(-277555832, 122));
        builder.setBoolean(-1250020618, getBoolean(-1250020618, 136));
        builder.setBoolean(-1566142322, getBoolean(-1566142322, 55));
        builder.setBoolean(-680529681, getBoolean(-680529681, 120));
        builder.setModel(1430647483, (GraphQLImage) getTree2(1430647483, GraphQLImage.class, -1101815724, 56));
        builder.setModel(2019740384, (GraphQLImage) getTree2(2019740384, GraphQLImage.class, -1101815724, 57));
        builder.setModel(-232729851, (GraphQLImage) getTree2(-232729851, GraphQLImage.class, -1101815724, 58));
        builder.setModel(638593009, (GraphQLImage) getTree2(638593009, GraphQLImage.class, -1101815724, 59));
        builder.setModel(-912751042, getSecondaryAlbum());
        builder.setBoolean(230575960, getBoolean(230575960, 148));
        builder.setModel(-1391638125, (GQLTypeModelWithTree) (Object) getTree2(-1391638125, GQLTypeModelWithTree.class, -155130242, 60));
        builder.setModel(356827445, (GraphQLImage) getTree2(356827445, GraphQLImage.class, -1101815724, 128));
        builder.setModel(937528038, (GraphQLImage) getTree2(937528038, GraphQLImage.class, -1101815724, 62));
        // The text at slot 63 is passed to setBodyText with index 4 instead of being keyed through
        // setModel.
        builder.setBodyText((GraphQLTextWithEntities) getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 63), 4);
        builder.setModel(523198058, (GQLTypeModelWithTree) (Object) getTree2(523198058, GQLTypeModelWithTree.class, 488373989, 129));
        builder.setLong(2094030467, getLong(2094030467, 64));
        builder.setStringValue(1822966454, getString2(1822966454, 65));
        builder.setModel(-1084744155, (GraphQLImage) getTree2(-1084744155, GraphQLImage.class, -1101815724, 66));
        builder.setStringValue(-2077595846, getString2(-2077595846, 67));
        builder.setModel(-1490264933, (GraphQLImage) getTree2(-1490264933, GraphQLImage.class, -1101815724, 68));
        builder.setModel(-355640859, (GraphQLImage) getTree2(-355640859, GraphQLImage.class, -1101815724, 69));
        builder.setModel(-43487995, (GraphQLNativeTemplateScreenIntent) getTree2(-43487995, GraphQLNativeTemplateScreenIntent.class, -1813737181, 173));
        builder.setModel(156936752, (GQLTypeModelWithTree) (Object) getTree2(156936752, GQLTypeModelWithTree.class, 1366158715, 121));
        builder.setModel(19173916, (GQLTypeModelWithTree) (Object) getTree2(19173916, GQLTypeModelWithTree.class, -1305938750, 70));
        builder.setModel(-2097083255, (GQLTypeModelWithTree) (Object) getTree2(-2097083255, GQLTypeModelWithTree.class, -1035969863, 142));
        builder.setModel(1942598562, (GQLTypeModelWithTree) (Object) getTree2(1942598562, GQLTypeModelWithTree.class, -1035969863, 143));
        builder.setModel(1842850314, (GraphQLImage) getTree2(1842850314, GraphQLImage.class, -1101815724, 170));
        builder.setString(-507841805, getString2(-507841805, 151));
        builder.setModel(106164915, (GraphQLActor) getTree2(106164915, GraphQLActor.class, 482887193, 71));
        builder.setString(1507793880, getString2(1507793880, 100));
        builder.setModel(1334524341, (GraphQLVideo) (Object) getTree2(1334524341, GraphQLVideo.class, 887280024, 72));
        builder.setModel(759953503, (GraphQLPlace) getTree2(759953503, GraphQLPlace.class, 2073882631, 73));
        builder.setModel(-69782353, (GraphQLTextWithEntities) getTree2(-69782353, GraphQLTextWithEntities.class, -618821372, 165));
        // The list is copied under the same key, -1984421965, that getItemList reads it with.
        builder.setModelList(-1984421965, getItemList());
        builder.setString(382801100, getString2(382801100, 101));
        builder.setStringValue(2093822798, getString2(2093822798, 75));
        builder.setInt(115581542, getInt(115581542, 77));
        builder.setStringValue(752641086, getString2(752641086, 78));
        builder.setModel(729267099, (GraphQLImage) getTree2(729267099, GraphQLImage.class, -1101815724, 79));
        builder.setStringValue(2099896561, getString2(2099896561, 80));
        builder.setString(1184375831, getString2(1184375831, 81));
        builder.setModel(1971977949, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 82));
        builder.setString(1147145546, getString2(1147145546, 106));
        builder.setStoryList(getTreeListByClass(1014553961, GQLTypeModelWithTree.class, -1491698010, 117), 7);
        builder.setModel(-907681986, (GraphQLImage) getTree2(-907681986, GraphQLImage.class, -1101815724, 115));
        builder.setModel(998233977, (GQLTypeModelWithTree) (Object) getTree2(998233977, GQLTypeModelWithTree.class, 1647723330, 86));
        // Two nested models go through setAuxModel by index: slot 102 under index 5 and slot 95
        // under index 12.
        builder.setAuxModel((GQLTypeModelWithTree) (Object) getTree2(947624312, GQLTypeModelWithTree.class, 1090048553, 102), 5);
        builder.setBoolean(2094133977, getBoolean(2094133977, 147));
        // Each enum read passes its key, the enum class, its slot and that enum's
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant. The same four enum fields, at slots 111, 113,
        // 132 and 160, are read here and in flatten.
        builder.setEnum(40813209, (GraphQLSaveObjectCategoryEnum) getEnum(40813209, GraphQLSaveObjectCategoryEnum.class, 160, GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setModel(-1027265409, (GraphQLTextWithEntities) getTree2(-1027265409, GraphQLTextWithEntities.class, -618821372, 174));
        builder.setStringValue(-819107794, getString2(-819107794, 110));
        builder.setModel(1562454299, (GraphQLTextWithEntities) getTree2(1562454299, GraphQLTextWithEntities.class, -618821372, 175));
        builder.setModel(-559768429, (GraphQLImage) getTree2(-559768429, GraphQLImage.class, -1101815724, 124));
        builder.setBoolean(-1755990684, getBoolean(-1755990684, 123));
        builder.setBoolean(885170776, getBoolean(885170776, 119));
        builder.setBoolean(713562471, getBoolean(713562471, 155));
        builder.setBoolean(-371390359, getBoolean(-371390359, 156));
        builder.setBoolean(2080421538, getBoolean(2080421538, 88));
        builder.setBoolean(712658455, getBoolean(712658455, 89));
        builder.setModel(-1796041819, (GraphQLImage) getTree2(-1796041819, GraphQLImage.class, -1101815724, 178));
        builder.setModel(-1293025315, (GraphQLImage) getTree2(-1293025315, GraphQLImage.class, -1101815724, 90));
        builder.setStringValue(114148, getString2(114148, 99));
        builder.setModel(284529301, (GQLTypeModelWithTree) (Object) getTree2(284529301, GQLTypeModelWithTree.class, -1409337219, 159));
        builder.setModel(3552281, (GQLTypeModelWithTree) (Object) getTree2(3552281, GQLTypeModelWithTree.class, 529487884, 91));
        builder.setBooleanFlag(getBoolean(1029463268, 126), 4);
        builder.setEnum(-1125594052, (GraphQLImageTextProtection) getEnum(-1125594052, GraphQLImageTextProtection.class, 113, GraphQLImageTextProtection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setEnum(290384621, (GraphQLTimelineCoverPhotoType) getEnum(290384621, GraphQLTimelineCoverPhotoType.class, 132, GraphQLTimelineCoverPhotoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setTextField(getString2(116079, 92), 14);
        builder.setInt(366258413, getInt(366258413, 93));
        builder.setEnum(-1161602516, (GraphQLSavedState) getEnum(-1161602516, GraphQLSavedState.class, 111, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setAuxModel((GQLTypeModelWithTree) (Object) getTree2(912705522, GQLTypeModelWithTree.class, 78437685, 95), 12);
        builder.setModel(-1613293929, (GQLTypeModelWithTree) (Object) getTree2(-1613293929, GQLTypeModelWithTree.class, 529487884, 118));
        // getExtras is called rather than reading the field, so a null field first becomes a
        // fresh ModelExtras. The builder gets the result of clone() instead of this instance's
        // reference.
        builder.extras = (ModelExtras) getExtras().clone();
        // The extras are set before prepare() and buildPhoto(), so they are in place when the
        // photo is built.
        builder.prepare();
        // buildPhoto's result is the new GraphQLPhoto that toBuilder and copyModel2 hand back.
        return builder.buildPhoto();
    }

    /**
     * Model list at slot 74, read under key -1984421965. flatten writes it with writeModelList to
     * table slot 74, and toBuilder copies it with setModelList under that key.
     */
    public final ImmutableList getItemList() {
        return getTreeListByClass(-1984421965, GQLTypeModelWithTree.class, 1649974076, 74);
    }

    /**
     * Label string at slot 29. toBuilder passes it to setTextField with index 5, and flatten
     * writes it as string offset i13 at table slot 29.
     */
    public final String getLabel() {
        return getString2(3355, 29);
    }

    /**
     * Serializes the photo into builder in two phases and returns the table offset from endTable.
     * First, every string, string vector, enum, nested model and model list is written and its
     * offset kept in i0 to i109. Then a single table is opened, those offsets are placed in their
     * slots together with the inline scalars, and the table is closed.
     */
    public final int flatten(BufferBuilder builder) {
        if (this == null) {
            return 0;
        }
        // The offsets are created in rising slot order. For example, getString2(-363605003, 1)
        // becomes i0, which is added at slot 1. Each add call's slot equals the slot index the
        // value was read from, so i13 from getLabel's slot 29 lands at table slot 29.
        int i0 = builder.createString(getString2(-363605003, 1));
        int i1 = OffsetWriter.writeModel(builder, getAlbum());
        int i2 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1048796968, GraphQLImage.class, -1101815724, 3));
        int i3 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-1421463617, GraphQLImage.class, -1101815724, 4));
        int i4 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(-966139295, GQLTypeModelWithTree.class, -459770721, 6));
        int i5 = builder.createString(getString2(-1342511283, 7));
        int i6 = OffsetWriter.writeModel(builder, (GraphQLStory) getTree2(755205047, GraphQLStory.class, -541423194, 18));
        int i7 = OffsetWriter.writeModel(builder, (GraphQLStory) getTree2(-227809387, GraphQLStory.class, -541423194, 20));
        int i8 = builder.createString(getString2(1714924804, 21));
        int i9 = OffsetWriter.writeModel(builder, (GraphQLPlace) getTree2(-589485252, GraphQLPlace.class, 2073882631, 22));
        int i10 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(902857559, GQLTypeModelWithTree.class, 711195461, 23));
        int i11 = OffsetWriter.writeModel(builder, getFeedback());
        int i12 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(97604824, GQLTypeModelWithTree.class, -827838883, 25));
        int i13 = builder.createString(getLabel());
        int i14 = OffsetWriter.writeModel(builder, getImage());
        int i15 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-859645322, GraphQLImage.class, -1101815724, 31));
        int i16 = OffsetWriter.writeModel(builder, getThumbnail());
        int i17 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-319135362, GraphQLImage.class, -1101815724, 33));
        int i18 = OffsetWriter.writeModel(builder, getLargeImage());
        int i19 = OffsetWriter.writeModel(builder, getMediumImage());
        int i20 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-1460878688, GraphQLImage.class, -1101815724, 36));
        int i21 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1177307928, GraphQLImage.class, -1101815724, 37));
        int i22 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-859619335, GraphQLImage.class, -1101815724, 38));
        int i23 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1970489863, GraphQLImage.class, -1101815724, 40));
        int i24 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1989309616, GraphQLImage.class, -1101815724, 41));
        int i25 = OffsetWriter.writeModel(builder, getSmallImage());
        int i26 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1992981107, GraphQLImage.class, -1101815724, 43));
        int i27 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-1967793586, GraphQLImage.class, -1101815724, 44));
        int i28 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(2095529494, GraphQLImage.class, -1101815724, 45));
        int i29 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(280077805, GraphQLImage.class, -1101815724, 46));
        int i30 = OffsetWriter.writeModel(builder, getTinyImage());
        int i31 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-650567706, GraphQLImage.class, -1101815724, 48));
        int i32 = OffsetWriter.writeModel(builder, (GraphQLInlineActivitiesConnection) getTree2(-817986221, GraphQLInlineActivitiesConnection.class, 1292144731, 49));
        int i33 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1081634453, GraphQLImage.class, -1101815724, 50));
        int i34 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1430647483, GraphQLImage.class, -1101815724, 56));
        int i35 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(2019740384, GraphQLImage.class, -1101815724, 57));
        int i36 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-232729851, GraphQLImage.class, -1101815724, 58));
        int i37 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(638593009, GraphQLImage.class, -1101815724, 59));
        int i38 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(-1391638125, GQLTypeModelWithTree.class, -155130242, 60));
        int i39 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(937528038, GraphQLImage.class, -1101815724, 62));
        int i40 = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 63));
        int i41 = builder.createString(getString2(1822966454, 65));
        int i42 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-1084744155, GraphQLImage.class, -1101815724, 66));
        int i43 = builder.createString(getString2(-2077595846, 67));
        int i44 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-1490264933, GraphQLImage.class, -1101815724, 68));
        int i45 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-355640859, GraphQLImage.class, -1101815724, 69));
        int i46 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(19173916, GQLTypeModelWithTree.class, -1305938750, 70));
        int i47 = OffsetWriter.writeModel(builder, (GraphQLActor) getTree2(106164915, GraphQLActor.class, 482887193, 71));
        int i48 = OffsetWriter.writeModel(builder, (GraphQLVideo) (Object) getTree2(1334524341, GraphQLVideo.class, 887280024, 72));
        int i49 = OffsetWriter.writeModel(builder, (GraphQLPlace) getTree2(759953503, GraphQLPlace.class, 2073882631, 73));
        // Lists use writeModelList and produce one offset for the whole list. Here the item list
        // becomes i50 for slot 74, and the slot 117 list becomes i75.
        int i50 = OffsetWriter.writeModelList(builder, getItemList());
        int i51 = builder.createString(getString2(2093822798, 75));
        int i52 = builder.createString(getString2(752641086, 78));
        int i53 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(729267099, GraphQLImage.class, -1101815724, 79));
        int i54 = builder.createString(getString2(2099896561, 80));
        int i55 = builder.createString(getString2(1184375831, 81));
        int i56 = OffsetWriter.writeModel(builder, (GraphQLPrivacyScope) getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 82));
        int i57 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(998233977, GQLTypeModelWithTree.class, 1647723330, 86));
        int i58 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-1293025315, GraphQLImage.class, -1101815724, 90));
        int i59 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(3552281, GQLTypeModelWithTree.class, 529487884, 91));
        int i60 = builder.createString(getString2(116079, 92));
        int i61 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(912705522, GQLTypeModelWithTree.class, 78437685, 95));
        // The string list from slot 96 becomes a string vector via createStringVector and is added
        // at table slot 96 like any other offset.
        int i62 = builder.createStringVector(getStringList2(-991618892, 96));
        int i63 = OffsetWriter.writeModel(builder, getSecondaryAlbum());
        int i64 = builder.createString(getString2(114148, 99));
        int i65 = builder.createString(getString2(1507793880, 100));
        int i66 = builder.createString(getString2(382801100, 101));
        int i67 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(947624312, GQLTypeModelWithTree.class, 1090048553, 102));
        int i68 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-859642501, GraphQLImage.class, -1101815724, 103));
        int i69 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1238611131, GraphQLImage.class, -1101815724, 105));
        int i70 = builder.createString(getString2(1147145546, 106));
        int i71 = builder.createString(getString2(-819107794, 110));
        // Enums are turned into offsets with createEnum and then placed with addOffset, the same
        // way strings are. This covers slots 111, 113, 132 and 160.
        int i72 = builder.createEnum((GraphQLSavedState) getEnum(-1161602516, GraphQLSavedState.class, 111, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i73 = builder.createEnum((GraphQLImageTextProtection) getEnum(-1125594052, GraphQLImageTextProtection.class, 113, GraphQLImageTextProtection.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i74 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-907681986, GraphQLImage.class, -1101815724, 115));
        int i75 = OffsetWriter.writeModelList(builder, getTreeListByClass(1014553961, GQLTypeModelWithTree.class, -1491698010, 117));
        int i76 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(-1613293929, GQLTypeModelWithTree.class, 529487884, 118));
        int i77 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(156936752, GQLTypeModelWithTree.class, 1366158715, 121));
        int i78 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-559768429, GraphQLImage.class, -1101815724, 124));
        int i79 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(356827445, GraphQLImage.class, -1101815724, 128));
        int i80 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(523198058, GQLTypeModelWithTree.class, 488373989, 129));
        int i81 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-2087897194, GraphQLImage.class, -1101815724, 131));
        int i82 = builder.createEnum((GraphQLTimelineCoverPhotoType) getEnum(290384621, GraphQLTimelineCoverPhotoType.class, 132, GraphQLTimelineCoverPhotoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i83 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-1984353538, GraphQLImage.class, -1101815724, 133));
        int i84 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(2047971013, GraphQLImage.class, -1101815724, 137));
        int i85 = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) getTree2(-106793362, GraphQLTextWithEntities.class, -618821372, 138));
        int i86 = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) getTree2(2058028994, GraphQLTextWithEntities.class, -618821372, 139));
        int i87 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1303298400, GraphQLImage.class, -1101815724, 140));
        int i88 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(-2097083255, GQLTypeModelWithTree.class, -1035969863, 142));
        int i89 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(1942598562, GQLTypeModelWithTree.class, -1035969863, 143));
        int i90 = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) getTree2(-415714483, GraphQLTextWithEntities.class, -618821372, 145));
        int i91 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(954333896, GraphQLImage.class, -1101815724, 146));
        int i92 = builder.createString(getString2(-507841805, 151));
        int i93 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(542755983, GraphQLImage.class, -1101815724, 154));
        int i94 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-1183967674, GraphQLImage.class, -1101815724, 157));
        int i95 = OffsetWriter.writeModel(builder, (GraphQLPlace) getTree2(615713325, GraphQLPlace.class, 2073882631, 158));
        int i96 = OffsetWriter.writeModel(builder, (GQLTypeModelWithTree) (Object) getTree2(284529301, GQLTypeModelWithTree.class, -1409337219, 159));
        int i97 = builder.createEnum((GraphQLSaveObjectCategoryEnum) getEnum(40813209, GraphQLSaveObjectCategoryEnum.class, 160, GraphQLSaveObjectCategoryEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i98 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1911932836, GraphQLImage.class, -1101815724, 163));
        int i99 = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) getTree2(-69782353, GraphQLTextWithEntities.class, -618821372, 165));
        int i100 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(373288021, GraphQLImage.class, -1101815724, 166));
        int i101 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(1842850314, GraphQLImage.class, -1101815724, 170));
        int i102 = builder.createString(getString2(1115260129, 171));
        int i103 = builder.createString(getString2(-1088092761, 172));
        int i104 = OffsetWriter.writeModel(builder, (GraphQLNativeTemplateScreenIntent) getTree2(-43487995, GraphQLNativeTemplateScreenIntent.class, -1813737181, 173));
        int i105 = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) getTree2(-1027265409, GraphQLTextWithEntities.class, -618821372, 174));
        int i106 = OffsetWriter.writeModel(builder, (GraphQLTextWithEntities) getTree2(1562454299, GraphQLTextWithEntities.class, -618821372, 175));
        int i107 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-2002219474, GraphQLImage.class, -1101815724, 176));
        int i108 = builder.createString(getString2(-1191245906, 177));
        int i109 = OffsetWriter.writeModel(builder, (GraphQLImage) getTree2(-1796041819, GraphQLImage.class, -1101815724, 178));
        // The highest slot written is 178, so 179 slots cover indexes 0 through 178. Some indexes
        // in that range, such as 0, 14, 39, 61 and 76, get no add call here, and toBuilder reads
        // none of them either.
        builder.startTable(179);
        // Between startTable and endTable only addOffset, addInt, addLong and addBoolean are
        // called. Every offset they use was produced before the table was opened.
        builder.addOffset(1, i0);
        builder.addOffset(2, i1);
        builder.addOffset(3, i2);
        builder.addOffset(4, i3);
        // Ints, longs and booleans produce no offset, so they are read directly at their add call
        // instead of in the first phase. Each addInt and addLong call passes 0 as a third
        // argument.
        builder.addInt(5, getInt(-281351633, 5), 0);
        builder.addOffset(6, i4);
        builder.addOffset(7, i5);
        builder.addInt(8, getInt(-102270099, 8), 0);
        builder.addBoolean(9, getBoolean(1632901653, 9));
        builder.addBoolean(10, getBoolean(-1891131831, 10));
        builder.addBoolean(11, getBoolean(-283503064, 11));
        builder.addBoolean(12, getBoolean(-1844827054, 12));
        builder.addBoolean(13, getBoolean(1304586743, 13));
        builder.addBoolean(15, getBoolean(-1490194990, 15));
        builder.addBoolean(16, getBoolean(538575150, 16));
        builder.addBoolean(17, getBoolean(-183576061, 17));
        builder.addOffset(18, i6);
        builder.addLong(19, getLong(2003148228, 19), 0);
        builder.addOffset(20, i7);
        builder.addOffset(21, i8);
        builder.addOffset(22, i9);
        builder.addOffset(23, i10);
        builder.addOffset(24, i11);
        builder.addOffset(25, i12);
        builder.addBoolean(26, getBoolean(-1467872549, 26));
        builder.addInt(27, getInt(1151455758, 27), 0);
        builder.addInt(28, getInt(753054417, 28), 0);
        builder.addOffset(29, i13);
        builder.addOffset(30, i14);
        builder.addOffset(31, i15);
        builder.addOffset(32, i16);
        builder.addOffset(33, i17);
        builder.addOffset(34, i18);
        builder.addOffset(35, i19);
        builder.addOffset(36, i20);
        builder.addOffset(37, i21);
        builder.addOffset(38, i22);
        // Offsets i23 and i24 go to slots 40 and 41, skipping 39, because the i-numbering counts
        // written fields, not slots. Any inserted field has to line up with both its i value and
        // its slot.
        builder.addOffset(40, i23);
        builder.addOffset(41, i24);
        builder.addOffset(42, i25);
        builder.addOffset(43, i26);
        builder.addOffset(44, i27);
        builder.addOffset(45, i28);
        builder.addOffset(46, i29);
        builder.addOffset(47, i30);
        builder.addOffset(48, i31);
        builder.addOffset(49, i32);
        builder.addOffset(50, i33);
        builder.addBoolean(51, getBoolean(1258407760, 51));
        builder.addBoolean(52, getBoolean(983912371, 52));
        builder.addBoolean(53, getBoolean(918593464, 53));
        builder.addBoolean(54, getBoolean(1144109571, 54));
        builder.addBoolean(55, getBoolean(-1566142322, 55));
        builder.addOffset(56, i34);
        builder.addOffset(57, i35);
        builder.addOffset(58, i36);
        builder.addOffset(59, i37);
        builder.addOffset(60, i38);
        builder.addOffset(62, i39);
        builder.addOffset(63, i40);
        builder.addLong(64, getLong(2094030467, 64), 0);
        builder.addOffset(65, i41);
        builder.addOffset(66, i42);
        builder.addOffset(67, i43);
        builder.addOffset(68, i44);
        builder.addOffset(69, i45);
        builder.addOffset(70, i46);
        builder.addOffset(71, i47);
        builder.addOffset(72, i48);
        builder.addOffset(73, i49);
        builder.addOffset(74, i50);
        builder.addOffset(75, i51);
        builder.addInt(77, getInt(115581542, 77), 0);
        builder.addOffset(78, i52);
        builder.addOffset(79, i53);
        builder.addOffset(80, i54);
        builder.addOffset(81, i55);
        builder.addOffset(82, i56);
        builder.addOffset(86, i57);
        builder.addBoolean(88, getBoolean(2080421538, 88));
        builder.addBoolean(89, getBoolean(712658455, 89));
        builder.addOffset(90, i58);
        builder.addOffset(91, i59);
        builder.addOffset(92, i60);
        builder.addInt(93, getInt(366258413, 93), 0);
        builder.addOffset(95, i61);
        builder.addOffset(96, i62);
        builder.addOffset(98, i63);
        builder.addOffset(99, i64);
        builder.addOffset(100, i65);
        builder.addOffset(101, i66);
        builder.addOffset(102, i67);
        builder.addOffset(103, i68);
        builder.addBoolean(104, getBoolean(1585574, 104));
        builder.addOffset(105, i69);
        builder.addOffset(106, i70);
        builder.addBoolean(107, getBoolean(-185619583, 107));
        builder.addBoolean(108, getBoolean(1429850646, 108));
        builder.addOffset(110, i71);
        builder.addOffset(111, i72);
        builder.addOffset(113, i73);
        builder.addBoolean(114, getBoolean(1082261943, 114));
        builder.addOffset(115, i74);
        builder.addOffset(117, i75);
        builder.addOffset(118, i76);
        builder.addBoolean(119, getBoolean(885170776, 119));
        builder.addBoolean(120, getBoolean(-680529681, 120));
        builder.addOffset(121, i77);
        builder.addBoolean(122, getBoolean(-277555832, 122));
        builder.addBoolean(123, getBoolean(-1755990684, 123));
        builder.addOffset(124, i78);
        builder.addLong(125, getLong(1337965677, 125), 0);
        builder.addBoolean(126, getBoolean(1029463268, 126));
        builder.addBoolean(127, getBoolean(-220430372, 127));
        builder.addOffset(128, i79);
        builder.addOffset(129, i80);
        builder.addOffset(131, i81);
        builder.addOffset(132, i82);
        builder.addOffset(133, i83);
        builder.addBoolean(136, getBoolean(-1250020618, 136));
        builder.addOffset(137, i84);
        builder.addOffset(138, i85);
        builder.addOffset(139, i86);
        builder.addOffset(140, i87);
        builder.addOffset(142, i88);
        builder.addOffset(143, i89);
        builder.addOffset(145, i90);
        builder.addOffset(146, i91);
        builder.addBoolean(147, getBoolean(2094133977, 147));
        builder.addBoolean(148, getBoolean(230575960, 148));
        builder.addOffset(151, i92);
        builder.addOffset(154, i93);
        builder.addBoolean(155, getBoolean(713562471, 155));
        builder.addBoolean(156, getBoolean(-371390359, 156));
        builder.addOffset(157, i94);
        builder.addOffset(158, i95);
        builder.addOffset(159, i96);
        builder.addOffset(160, i97);
        builder.addOffset(163, i98);
        builder.addOffset(165, i99);
        builder.addOffset(166, i100);
        builder.addOffset(170, i101);
        builder.addOffset(171, i102);
        builder.addOffset(172, i103);
        builder.addOffset(173, i104);
        builder.addOffset(174, i105);
        builder.addOffset(175, i106);
        builder.addOffset(176, i107);
        builder.addOffset(177, i108);
        builder.addOffset(178, i109);
        // The value returned is the offset endTable reports for this photo's table.
        return builder.endTable();
    }

    /**
     * Creates the extras on first call and returns that same instance afterwards. Changes made
     * through the returned object therefore stay on this photo, while toBuilder passes a clone
     * into the copy.
     */
    @Override
    public final ModelExtras getExtras() {
        if (this.treeParams == null) {
            this.treeParams = new ModelExtras();
        }
        return this.treeParams;
    }

    /**
     * Always reports "Photo", whatever the field contents.
     */
    @Override
    public final String getTypeName() {
        return "Photo";
    }
}
