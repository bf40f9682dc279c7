/*
 * Turns an entity model, backed by keyed and slot-numbered reads, into two outputs: a rebuilt
 * model made through a builder, and a flat table written into a BufferBuilder. buildTreeModel and
 * flatten read the same set of slots through getString2, getBoolean, getInt, getLong, getEnum,
 * getTree2 and getTreeListByClass, each call pairing a read key with a slot number, so a slot read
 * in only one of them would be carried by only one path. copyModel2 delegates to buildTreeModel,
 * and the static factories start a builder with the same type constant buildTreeModel uses.
 * getTypeName picks between the base class value and slot 0 depending on isValid().
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWithTree;

/**
 * Declares no fields of its own; all state sits in BaseModelWithTree, and this class adds typed
 * accessors plus the two conversion paths.
 */
public final class GraphQLEntity extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
  /**
   * Starts a builder with the constant 440617967, the same one buildTreeModel and the slot 35 read
   * use for this class, and stores typeName under builder key 287, the key buildTreeModel also
   * uses for the type name; the null second argument matches what buildTreeModel passes for an
   * invalid model, and every other field is left for the caller to set.
   */
  public static GQLTypeModelMBuilderShape0S0000000 builderForTypeName(String typeName) {
    GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(440617967, null);
    builder.setString(typeName, 287);
    return builder;
  }

  /**
   * The same start as builderForTypeName.
   */
  public static GQLTypeModelMBuilderShape0S0000000 A00(String typeName) {
    // Differs from builderForTypeName only in passing typeName to A2W instead of setString, under
    // the same key 287.
    GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(440617967, null);
    builder.A2W(typeName, 287);
    return builder;
  }

  /**
   * The type id and offsets array go straight to BaseModelWithTree, whose inherited readers back
   * every accessor below.
   */
  public GraphQLEntity(int typeId, int[] offsets) {
    super(typeId, offsets);
  }

  /**
   * Copying goes through buildTreeModel, so a copy carries exactly the slots that method reads and
   * nothing else.
   */
  @Override
  public final BaseModelWithTree copyModel2() {
    return buildTreeModel();
  }

  public final GraphQLEntity buildTreeModel() {
    // The current instance is handed to the builder only when isValid() holds; otherwise null is
    // passed, as in the static factories.
    GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(440617967, this.isValid() ? this : null);
    // Each call below reads one slot by key and slot number and stores it under a builder key, and
    // the two numbers differ, for example slot 62 goes to builder key 0 on the next line, so they
    // cannot be swapped for each other.
    builder.setString(getTypeName(), 287);
    builder.setBoolean(getBoolean(1282904570, 62), 0);
    builder.setList(getStringList2(-991618892, 1), 3);
    builder.setTreeModel(getTree2(716762823, GQLTypeModelWithTree.class, -758797663, 2), 12);
    builder.setTreeModel(getTree2(-960763732, GQLTypeModelWithTree.class, 300819792, 3), 21);
    builder.setString(getString2(-433489160, 4), 36);
    builder.setSecondaryString(getString2(-1304921495, 48), 12);
    builder.setBoolean(getBoolean(-283289675, 5), 38);
    builder.setString(getString2(338683180, 60), 47);
    builder.setBoolean(getBoolean(1919370462, 6), 65);
    builder.setLong(getLong(1004967602, 61), 6);
    builder.setImage(getTree2(1290481992, GraphQLImage.class, -1101815724, 53), 16);
    builder.setString(getString2(539480413, 7), 93);
    builder.setString(getString2(-844966566, 8), 94);
    builder.setTextWithEntities(getTree2(-727761449, GraphQLTextWithEntities.class, -618821372, 54), 18);
    builder.setString(getString2(-1385596165, 9), 101);
    // GraphQLFriendshipStatus.A06 is passed as the fallback argument, and flatten passes the same
    // one, so both paths read slot 10 alike.
    builder.setEnumByKey(-617021961, getEnum(-617021961, GraphQLFriendshipStatus.class, 10, GraphQLFriendshipStatus.A06));
    builder.setString(getString2(-1224577496, 68), 125);
    builder.setInt(getInt(-1221029593, 11), 17);
    // getSummary reads slot 12 under key 3355, the same read AHV makes, so this also carries the
    // value AHV returns.
    builder.setString(getSummary(), 130);
    builder.setImage(getImage(), 36);
    builder.setInt(getInt(1855965803, 14), 20);
    builder.setInt(getInt(1657871849, 15), 21);
    builder.setInt(getInt(-1329553276, 16), 22);
    // A few fields use key-based setters (setTreeByKey, setEnumByKey, setStringByKey, setIntByKey)
    // where the read key also serves as the builder key; here 1081634453 reads slot 17 and names
    // the builder field.
    builder.setTreeByKey(1081634453, (GraphQLImage) super.getTree2(1081634453, GraphQLImage.class, -1101815724, 17));
    builder.setBoolean(getBoolean(1855419682, 18), 185);
    builder.setBoolean(getBoolean(1082261943, 55), 209);
    builder.setBoolean(getBoolean(-277555832, 19), 232);
    builder.setBoolean(getBoolean(-220546204, 21), 257);
    builder.setTreeModel(getTree2(1901043637, GQLTypeModelWithTree.class, -832834223, 50), 133);
    builder.setTextWithEntities(getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 22), 37);
    builder.setSecondaryString(getString2(3373707, 23), 28);
    builder.setActor(getTree2(106164915, GraphQLActor.class, 482887193, 51), 5);
    builder.setPage(getTree2(3433103, GraphQLPage.class, 423427227, 24), 10);
    builder.setTreeModel(getSecondaryModel(), 189);
    builder.setList(getTreeListByClass(-1984421965, GQLTypeModelWithTree.class, 1649974076, 47), 56);
    builder.setInt(getInt(115581542, 25), 44);
    builder.setString(getString2(752641086, 26), 200);
    builder.setString(getString2(-2093564771, 27), 201);
    builder.setString(getString2(-1993165376, 28), 202);
    builder.setString(getString2(1879474642, 29), 203);
    builder.setStringByKey(1184375831, getString2(1184375831, 30));
    builder.setImage(getTree2(915832944, GraphQLImage.class, -1101815724, 31), 79);
    builder.setSecondaryImage(getLogoImage(), 4);
    builder.setString(getString2(823760682, 33), 218);
    builder.setList(getTreeListByClass(334866017, GQLTypeModelWithTree.class, -1244020082, 34), 63);
    // Slot 35 holds a nested GraphQLEntity, read with the same type constant 440617967 this
    // class's builders use, so one entity can contain another of its own kind.
    builder.setTreeByKey(-1581654599, (GraphQLEntity) super.getTree2(-1581654599, GraphQLEntity.class, 440617967, 35));
    builder.setString(getString2(456319409, 38), 252);
    builder.setString(getString2(-1847603386, 39), 253);
    builder.setString(getString2(217969487, 40), 254);
    builder.setInt(getInt(-81160311, 41), 55);
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback, matching flatten's read of slot
    // 42.
    builder.setEnumByKey(-1518188409, getEnum(-1518188409, GraphQLSubscribeStatus.class, 42, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    builder.setSecondaryString(getString2(114586, 43), 49);
    builder.setTreeModel(getTree2(-1184643414, GQLTypeModelWithTree.class, -1050663975, 57), 270);
    builder.setIntByKey(1126551776, getInt(1126551776, 66));
    builder.setString(getDescription(), 291);
    builder.setVideo(getTree2(112202875, GraphQLVideo.class, 887280024, 67), 7);
    builder.setImage(getTree2(-566301344, GraphQLImage.class, -1101815724, 45), 108);
    builder.setInt(getInt(113126854, 46), 73);
    builder.setTreeModel(getTertiaryModel(), 292);
    builder.setTreeModel(getAuxiliaryModel(), 293);
    // Every setter call comes before finishFields, and the entity is built only after it.
    builder.finishFields();
    return builder.buildGraphQLEntity();
  }

  /**
   * Slot 13 under key 100313435; every GraphQLImage read in this class passes the same -1101815724
   * constant.
   */
  public final GraphQLImage getImage() {
    return (GraphQLImage) getTree2(100313435, GraphQLImage.class, -1101815724, 13);
  }

  /**
   * Slot 32; buildTreeModel hands it to setSecondaryImage, while flatten writes it to table slot
   * 32.
   */
  public final GraphQLImage getLogoImage() {
    return (GraphQLImage) getTree2(1782764648, GraphQLImage.class, -1101815724, 32);
  }

  /**
   * Slot 63, copied to builder key 189 and table slot 63.
   */
  public final GQLTypeModelWithTree getSecondaryModel() {
    return (GQLTypeModelWithTree) getTree2(1394981546, GQLTypeModelWithTree.class, 59994420, 63);
  }

  /**
   * Slot 65, copied to builder key 292 and table slot 65.
   */
  public final GQLTypeModelWithTree getTertiaryModel() {
    return (GQLTypeModelWithTree) getTree2(-420572559, GQLTypeModelWithTree.class, -574342171, 65);
  }

  /**
   * Slot 58, copied to builder key 293 and table slot 58.
   */
  public final GQLTypeModelWithTree getAuxiliaryModel() {
    return (GQLTypeModelWithTree) getTree2(1090197788, GQLTypeModelWithTree.class, 1481419358, 58);
  }

  /**
   * Slot 12 under key 3355; flatten writes it back to table slot 12 and buildTreeModel to builder
   * key 130.
   */
  public final String getSummary() {
    return getString2(3355, 12);
  }

  /** The entity's id, read under the same "id" key as getSummary. */
  public final String AHV() {
    // Identical read to getSummary's, so both return the same value for a given instance.
    return getString2(3355, 12);
  }

  /**
   * Slot 44 under key 116079, sent to builder key 291 and table slot 44.
   */
  public final String getDescription() {
    return getString2(116079, 44);
  }

  // Writes all fields into a 69-slot table and returns the table's offset.
  public final int flatten(BufferBuilder bufferBuilder) {
    if (this == null) {
      return 0;
    }
    // Phase one: every string, string list, enum, nested model and model list is written into the
    // buffer first and only its offset kept; nothing is attached to the table until startTable
    // below.
    int typeNameOffset = bufferBuilder.createString(getTypeName());
    int slot1Offset = bufferBuilder.createStringList(getStringList2(-991618892, 1));
    int slot2Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(716762823, GQLTypeModelWithTree.class, -758797663, 2));
    int slot3Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(-960763732, GQLTypeModelWithTree.class, 300819792, 3));
    int slot4Offset = bufferBuilder.createString(getString2(-433489160, 4));
    int slot7Offset = bufferBuilder.createString(getString2(539480413, 7));
    int slot8Offset = bufferBuilder.createString(getString2(-844966566, 8));
    int slot9Offset = bufferBuilder.createString(getString2(-1385596165, 9));
    // The friendship status goes through createEnum and is later added as an offset, not as an
    // inline scalar, with the same A06 fallback as buildTreeModel.
    int friendshipStatusOffset = bufferBuilder.createEnum(getEnum(-617021961, GraphQLFriendshipStatus.class, 10, GraphQLFriendshipStatus.A06));
    int summaryOffset = bufferBuilder.createString(getSummary());
    int imageOffset = OffsetWriter.writeModel(bufferBuilder, getImage());
    int slot17Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(1081634453, GraphQLImage.class, -1101815724, 17));
    int slot22Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 22));
    int slot23Offset = bufferBuilder.createString(getString2(3373707, 23));
    int pageOffset = OffsetWriter.writeModel(bufferBuilder, getTree2(3433103, GraphQLPage.class, 423427227, 24));
    int slot26Offset = bufferBuilder.createString(getString2(752641086, 26));
    int slot27Offset = bufferBuilder.createString(getString2(-2093564771, 27));
    int slot28Offset = bufferBuilder.createString(getString2(-1993165376, 28));
    int slot29Offset = bufferBuilder.createString(getString2(1879474642, 29));
    int slot30Offset = bufferBuilder.createString(getString2(1184375831, 30));
    int slot31Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(915832944, GraphQLImage.class, -1101815724, 31));
    int logoImageOffset = OffsetWriter.writeModel(bufferBuilder, getLogoImage());
    int slot33Offset = bufferBuilder.createString(getString2(823760682, 33));
    // writeModelList writes the nested models of slot 34 and returns one offset for the whole
    // list; slot 47 below is written the same way.
    int slot34Offset = OffsetWriter.writeModelList(bufferBuilder, getTreeListByClass(334866017, GQLTypeModelWithTree.class, -1244020082, 34));
    // The nested GraphQLEntity from slot 35 is written here, before this table is opened, like
    // every other nested model.
    int entityOffset = OffsetWriter.writeModel(bufferBuilder, getTree2(-1581654599, GraphQLEntity.class, 440617967, 35));
    int slot38Offset = bufferBuilder.createString(getString2(456319409, 38));
    int slot39Offset = bufferBuilder.createString(getString2(-1847603386, 39));
    int slot40Offset = bufferBuilder.createString(getString2(217969487, 40));
    int subscribeStatusOffset = bufferBuilder.createEnum(getEnum(-1518188409, GraphQLSubscribeStatus.class, 42, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
    int slot43Offset = bufferBuilder.createString(getString2(114586, 43));
    int descriptionOffset = bufferBuilder.createString(getDescription());
    int slot45Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(-566301344, GraphQLImage.class, -1101815724, 45));
    int slot47Offset = OffsetWriter.writeModelList(bufferBuilder, getTreeListByClass(-1984421965, GQLTypeModelWithTree.class, 1649974076, 47));
    int slot48Offset = bufferBuilder.createString(getString2(-1304921495, 48));
    int slot50Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(1901043637, GQLTypeModelWithTree.class, -832834223, 50));
    int actorOffset = OffsetWriter.writeModel(bufferBuilder, getTree2(106164915, GraphQLActor.class, 482887193, 51));
    int slot53Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(1290481992, GraphQLImage.class, -1101815724, 53));
    int slot54Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(-727761449, GraphQLTextWithEntities.class, -618821372, 54));
    int slot57Offset = OffsetWriter.writeModel(bufferBuilder, getTree2(-1184643414, GQLTypeModelWithTree.class, -1050663975, 57));
    int auxiliaryModelOffset = OffsetWriter.writeModel(bufferBuilder, getAuxiliaryModel());
    int slot60Offset = bufferBuilder.createString(getString2(338683180, 60));
    int secondaryModelOffset = OffsetWriter.writeModel(bufferBuilder, getSecondaryModel());
    int tertiaryModelOffset = OffsetWriter.writeModel(bufferBuilder, getTertiaryModel());
    int videoOffset = OffsetWriter.writeModel(bufferBuilder, getTree2(112202875, GraphQLVideo.class, 887280024, 67));
    int slot68Offset = bufferBuilder.createString(getString2(-1224577496, 68));
    // Phase two: the table has 69 slots, indices 0 to 68, matching the highest slot read (68).
    // Each add call's first argument equals the slot its value was read from, so table slot n
    // mirrors model slot n.
    bufferBuilder.startTable(69);
    bufferBuilder.addOffset(0, typeNameOffset);
    bufferBuilder.addOffset(1, slot1Offset);
    bufferBuilder.addOffset(2, slot2Offset);
    bufferBuilder.addOffset(3, slot3Offset);
    bufferBuilder.addOffset(4, slot4Offset);
    // Booleans, ints and the long get no phase-one step; they are read and written inline here.
    bufferBuilder.addBoolean(5, getBoolean(-283289675, 5));
    bufferBuilder.addBoolean(6, getBoolean(1919370462, 6));
    bufferBuilder.addOffset(7, slot7Offset);
    bufferBuilder.addOffset(8, slot8Offset);
    bufferBuilder.addOffset(9, slot9Offset);
    bufferBuilder.addOffset(10, friendshipStatusOffset);
    bufferBuilder.addInt(11, getInt(-1221029593, 11), 0);
    bufferBuilder.addOffset(12, summaryOffset);
    bufferBuilder.addOffset(13, imageOffset);
    bufferBuilder.addInt(14, getInt(1855965803, 14), 0);
    bufferBuilder.addInt(15, getInt(1657871849, 15), 0);
    bufferBuilder.addInt(16, getInt(-1329553276, 16), 0);
    bufferBuilder.addOffset(17, slot17Offset);
    bufferBuilder.addBoolean(18, getBoolean(1855419682, 18));
    bufferBuilder.addBoolean(19, getBoolean(-277555832, 19));
    // Slot 20 is never added, nor are 36, 37, 49, 52, 56, 59 or 64, so those slots stay unset in
    // the written table; buildTreeModel reads none of them either.
    bufferBuilder.addBoolean(21, getBoolean(-220546204, 21));
    bufferBuilder.addOffset(22, slot22Offset);
    bufferBuilder.addOffset(23, slot23Offset);
    bufferBuilder.addOffset(24, pageOffset);
    bufferBuilder.addInt(25, getInt(115581542, 25), 0);
    bufferBuilder.addOffset(26, slot26Offset);
    bufferBuilder.addOffset(27, slot27Offset);
    bufferBuilder.addOffset(28, slot28Offset);
    bufferBuilder.addOffset(29, slot29Offset);
    bufferBuilder.addOffset(30, slot30Offset);
    bufferBuilder.addOffset(31, slot31Offset);
    bufferBuilder.addOffset(32, logoImageOffset);
    bufferBuilder.addOffset(33, slot33Offset);
    bufferBuilder.addOffset(34, slot34Offset);
    bufferBuilder.addOffset(35, entityOffset);
    bufferBuilder.addOffset(38, slot38Offset);
    bufferBuilder.addOffset(39, slot39Offset);
    bufferBuilder.addOffset(40, slot40Offset);
    bufferBuilder.addInt(41, getInt(-81160311, 41), 0);
    bufferBuilder.addOffset(42, subscribeStatusOffset);
    bufferBuilder.addOffset(43, slot43Offset);
    bufferBuilder.addOffset(44, descriptionOffset);
    bufferBuilder.addOffset(45, slot45Offset);
    bufferBuilder.addInt(46, getInt(113126854, 46), 0);
    bufferBuilder.addOffset(47, slot47Offset);
    bufferBuilder.addOffset(48, slot48Offset);
    bufferBuilder.addOffset(50, slot50Offset);
    bufferBuilder.addOffset(51, actorOffset);
    bufferBuilder.addOffset(53, slot53Offset);
    bufferBuilder.addOffset(54, slot54Offset);
    bufferBuilder.addBoolean(55, getBoolean(1082261943, 55));
    bufferBuilder.addOffset(57, slot57Offset);
    bufferBuilder.addOffset(58, auxiliaryModelOffset);
    bufferBuilder.addOffset(60, slot60Offset);
    // Slot 61 is the only long; like the int calls it passes 0 as the third argument.
    bufferBuilder.addLong(61, getLong(1004967602, 61), 0);
    bufferBuilder.addBoolean(62, getBoolean(1282904570, 62));
    bufferBuilder.addOffset(63, secondaryModelOffset);
    bufferBuilder.addOffset(65, tertiaryModelOffset);
    bufferBuilder.addInt(66, getInt(1126551776, 66), 0);
    bufferBuilder.addOffset(67, videoOffset);
    bufferBuilder.addOffset(68, slot68Offset);
    // The value endTable returns is passed back as this table's offset.
    return bufferBuilder.endTable();
  }

  @Override
  public final String getTypeName() {
    // A valid model takes its type name from the base class; otherwise the name comes from slot 0
    // under key -2073950043, the slot flatten writes the type name to.
    if (this.isValid()) {
      return super.getTypeName();
    }
    return getString2(-2073950043, 0);
  }
}
