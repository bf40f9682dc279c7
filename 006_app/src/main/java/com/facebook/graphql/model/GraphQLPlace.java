/*
 * Holds a place record as a typed view over a field tree and supports reading its fields, copying
 * it through a builder, and serializing it into a flat buffer table. Each getter asks the base
 * class for a value by a field key and a slot number. getTree2 also takes the child's class and
 * type id, and enum reads take a fallback for unknown values. copyModel2 reads every field through
 * those same getters and writes it into a builder under the builder's own field numbers, while
 * flatten writes the same fields by slot number. createWithTypeName starts a builder for a new
 * record that holds only its type name.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Type id 2073882631 identifies this model in the builder calls and is also passed when a nested
 * place is read at slot 48.
 */
public final class GraphQLPlace extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    /**
     * Passes the type id and field array to the base class, whose inherited readers every getter
     * here calls.
     */
    public GraphQLPlace(int typeId, int[] fields) {
        super(typeId, fields);
    }

    /**
     * Returns an unfinished builder, not a GraphQLPlace. It sets only the type name under builder
     * field 287, the same number copyModel2 uses for it, so the caller adds any other fields and
     * builds.
     */
    public static GQLTypeModelMBuilderShapeCommon createWithTypeName(String typeName) {
        GQLTypeModelMBuilderShapeCommon model = new GQLTypeModelMBuilderShapeCommon(2073882631, null);
        model.setStringField(typeName, 287);
        return model;
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        // When this model is valid it is handed to the builder as the source; otherwise null is
        // passed. Either way, every field below is then set explicitly.
        GQLTypeModelMBuilderShapeCommon builderClone = new GQLTypeModelMBuilderShapeCommon(2073882631, isValid() ? this : null);
        // Builder field numbers are separate from the slot numbers used for reading: location is
        // read from slot 1 but stored as builder field 2, and hours from slot 55 into field 6.
        // Keep each pair as it stands when a field is added or moved.
        builderClone.setStringField(getTypeName(), 287);
        builderClone.setTreeField(getLocation(), 2);
        builderClone.setTreeField(getHours(), 6);
        // The inline activity is set by its field key, the same key getTree2 reads it with, rather
        // than by a builder field number.
        builderClone.setModel(-121425306, (GraphQLInlineActivity) getTree2(-121425306, GraphQLInlineActivity.class, 826394684, 47));
        builderClone.setBooleanField(getBoolean(-200277026, 2), 24);
        builderClone.setBooleanField(getBoolean(-283289675, 49), 38);
        builderClone.setBooleanField(getBoolean(-283118338, 3), 45);
        builderClone.setImageField((GraphQLImage) getTree2(338536218, GraphQLImage.class, -1101815724, 4), 13);
        builderClone.setStringField(getString2(-1425085296, 56), 45);
        builderClone.setStringField(getString2(338683180, 53), 47);
        builderClone.setListField(getStringList2(1909244103, 5), 10);
        builderClone.setPageField(getPage(), 1);
        builderClone.setStringField(getString2(1515823801, 8), 58);
        builderClone.setBooleanField(getBoolean(1919370462, 9), 65);
        builderClone.setStringField(getString2(-740565257, 57), 90);
        // The nested place is read with this class's own type id, 2073882631, and handed to
        // setPlaceField as returned by getTree2.
        builderClone.setPlaceField((GraphQLPlace) getTree2(446812962, GraphQLPlace.class, 2073882631, 48), 0);
        builderClone.setBooleanField(getBoolean(-1083822870, 10), 71);
        builderClone.setStringField(getString2(-1677176261, 11), 118);
        builderClone.setStringField(getString2(3355, 13), 130);
        builderClone.setBooleanField(getBoolean(121133904, 14), 193);
        builderClone.setTreeField(getPhoneInfo(), 133);
        builderClone.setTreeField((GQLTypeModelWTreeShape1S0000000) getTree2(1325046451, GQLTypeModelWTreeShape1S0000000.class, -1088509825, 16), 134);
        builderClone.setIntField(getInt(389986011, 50), 33);
        builderClone.setDescriptionField(getDescription(), 28);
        builderClone.setTreeField(getTimeline(), 170);
        builderClone.setTreeField((GQLTypeModelWTreeShape1S0000000) getTree2(-1225351224, GQLTypeModelWTreeShape1S0000000.class, -1016182429, 19), 174);
        builderClone.setTreeField(getRatingsInfo(), 183);
        // Each enum read passes that enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant as the
        // fallback value.
        builderClone.setEnum(-1029072991, (GraphQLPermanentlyClosedStatus) getEnum(-1029072991, GraphQLPermanentlyClosedStatus.class, 21, GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builderClone.setImageField((GraphQLImage) getTree2(-1747404804, GraphQLImage.class, -1101815724, 22), 67);
        builderClone.setTextWithEntitiesField((GraphQLTextWithEntities) getTree2(-894778289, GraphQLTextWithEntities.class, -618821372, 23), 43);
        builderClone.setEnum(1370479914, (GraphQLPageOpenHoursDisplayDecisionEnum) getEnum(1370479914, GraphQLPageOpenHoursDisplayDecisionEnum.class, 24, GraphQLPageOpenHoursDisplayDecisionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builderClone.setStringField(getString2(476017251, 25), 198);
        // Place type goes through getPlaceType, so the copy uses the same slot 26 and fallback as
        // direct callers.
        builderClone.setEnum(-265946254, getPlaceType());
        builderClone.setStringField(getString2(-1607507324, 27), 207);
        builderClone.setImageField((GraphQLImage) getTree2(915832944, GraphQLImage.class, -1101815724, 28), 79);
        builderClone.setImageField((GraphQLImage) getTree2(915833010, GraphQLImage.class, -1101815724, 29), 81);
        builderClone.setPhotoField((GraphQLPhoto) getTree2(-717715428, GraphQLPhoto.class, -1069722697, 30), 2);
        builderClone.setPrimaryImageField(getImage(), 4);
        builderClone.setBooleanField(getBoolean(-2143630922, 32), 279);
        builderClone.setTreeField((GQLTypeModelWTreeShape1S0000000) getTree2(1358483666, GQLTypeModelWTreeShape1S0000000.class, 1934899726, 52), 222);
        builderClone.setListField(getTreeListByClass(334866017, GQLTypeModelWTreeShape1S0000000.class, -1244020082, 34), 63);
        builderClone.setListField(getTreeListByClass(-1047650789, GraphQLPhoto.class, -1069722697, 35), 65);
        builderClone.setTreeField((GQLTypeModelWTreeShape1S0000000) getTree2(1896811350, GQLTypeModelWTreeShape1S0000000.class, 50471657, 36), 225);
        builderClone.setListField(getStringList2(-1037917462, 37), 67);
        builderClone.setBooleanField(getBoolean(-663575602, 54), 290);
        builderClone.setBooleanField(getBoolean(232864739, 38), 302);
        builderClone.setListField(getStringList2(-1585199614, 39), 69);
        builderClone.setEnum(1816791063, (GraphQLPageSuperCategoryType) getEnum(1816791063, GraphQLPageSuperCategoryType.class, 40, GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builderClone.setStringField(getString2(-1867251774, 51), 281);
        builderClone.setStringField(getString2(116079, 41), 291);
        builderClone.setListField(getStringList2(1503504705, 42), 89);
        // Saved state has its own setter instead of setEnum with a key.
        builderClone.setSavedStateField((GraphQLSavedState) getEnum(-1161602516, GraphQLSavedState.class, 43, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builderClone.setTreeField((GQLTypeModelWTreeShape1S0000000) getTree2(-1766912171, GQLTypeModelWTreeShape1S0000000.class, 1602435321, 44), 288);
        builderClone.setListField(getStringList2(-700304584, 45), 91);
        // markComplete is called before build, and the builder's result is returned as the copy.
        builderClone.markComplete();
        return builderClone.build();
    }

    public final GraphQLPlaceType getPlaceType() {
        // Reads slot 26, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
        return (GraphQLPlaceType) getEnum(-265946254, GraphQLPlaceType.class, 26, GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLImage getImage() {
        // Primary image at slot 31. Slots 4, 22, 28 and 29 hold other images read inline with the
        // same image type id, -1101815724.
        return (GraphQLImage) getTree2(1782764648, GraphQLImage.class, -1101815724, 31);
    }

    public final GraphQLPage getPage() {
        // Page child at slot 7. The review item below reads its page with the same type id,
        // 423427227.
        return (GraphQLPage) getTree2(3053931, GraphQLPage.class, 423427227, 7);
    }

    public final GQLTypeModelWTreeShape1S0000000 getLocation() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-1147692044, GQLTypeModelWTreeShape1S0000000.class, 2108058885, 1);
    }

    public final GQLTypeModelWTreeShape1S0000000 getHours() {
        // Hours sit at slot 55, near the end of the table, not beside location at slot 1.
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-196775883, GQLTypeModelWTreeShape1S0000000.class, -1109976308, 55);
    }

    public final GQLTypeModelWTreeShape1S0000000 getPhoneInfo() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(1901043637, GQLTypeModelWTreeShape1S0000000.class, -832834223, 15);
    }

    public final GQLTypeModelWTreeShape1S0000000 getTimeline() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(1270658872, GQLTypeModelWTreeShape1S0000000.class, -576077713, 18);
    }

    public final GQLTypeModelWTreeShape1S0000000 getRatingsInfo() {
        return (GQLTypeModelWTreeShape1S0000000) getTree2(-938817480, GQLTypeModelWTreeShape1S0000000.class, -403443732, 20);
    }

    public final String getDescription() {
        // Description is a plain string at slot 17, and flatten writes it as a string offset.
        return getString2(3373707, 17);
    }

    @Override
    public final String getTypeName() {
        // A valid model takes its type name from the base class. Otherwise the name is read from
        // slot 0, the slot that flatten writes it to.
        if (isValid()) {
            return super.getTypeName();
        }
        return getString2(-2073950043, 0);
    }

    /**
     * Serializes this place into bt and returns what endTable gives for its table. Each child
     * model, string, string list and enum is turned into an offset that the table then records;
     * booleans and the single int are written inline as table entries.
     */
    public final int flatten(BufferBuilder bt) {
        if (this == null) {
            return 0;
        }
        // All offsets are written before the table is started
        int typeNameOffset = bt.writeString(getTypeName());
        // Single child trees go through OffsetWriter.writeOffset and lists of trees through
        // writeOffsetList, while strings and string lists go straight to bt.
        int locationOffset = OffsetWriter.writeOffset(bt, getLocation());
        int image4Offset = OffsetWriter.writeOffset(bt, (GraphQLImage) getTree2(338536218, GraphQLImage.class, -1101815724, 4));
        int stringList5Offset = bt.writeStringList(getStringList2(1909244103, 5));
        int pageOffset = OffsetWriter.writeOffset(bt, getPage());
        int string8Offset = bt.writeString(getString2(1515823801, 8));
        int string11Offset = bt.writeString(getString2(-1677176261, 11));
        int string13Offset = bt.writeString(getString2(3355, 13));
        int phoneInfoOffset = OffsetWriter.writeOffset(bt, getPhoneInfo());
        int tree16Offset = OffsetWriter.writeOffset(bt, (GQLTypeModelWTreeShape1S0000000) getTree2(1325046451, GQLTypeModelWTreeShape1S0000000.class, -1088509825, 16));
        int descriptionOffset = bt.writeString(getDescription());
        int timelineOffset = OffsetWriter.writeOffset(bt, getTimeline());
        int tree19Offset = OffsetWriter.writeOffset(bt, (GQLTypeModelWTreeShape1S0000000) getTree2(-1225351224, GQLTypeModelWTreeShape1S0000000.class, -1016182429, 19));
        int ratingsInfoOffset = OffsetWriter.writeOffset(bt, getRatingsInfo());
        // Enums are written out of line like strings, so their results are stored with addOffset,
        // not as inline values.
        int closedStatusOffset = bt.writeEnum((GraphQLPermanentlyClosedStatus) getEnum(-1029072991, GraphQLPermanentlyClosedStatus.class, 21, GraphQLPermanentlyClosedStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int image22Offset = OffsetWriter.writeOffset(bt, (GraphQLImage) getTree2(-1747404804, GraphQLImage.class, -1101815724, 22));
        int textOffset = OffsetWriter.writeOffset(bt, (GraphQLTextWithEntities) getTree2(-894778289, GraphQLTextWithEntities.class, -618821372, 23));
        int openHoursDecisionOffset = bt.writeEnum((GraphQLPageOpenHoursDisplayDecisionEnum) getEnum(1370479914, GraphQLPageOpenHoursDisplayDecisionEnum.class, 24, GraphQLPageOpenHoursDisplayDecisionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int string25Offset = bt.writeString(getString2(476017251, 25));
        int placeTypeOffset = bt.writeEnum(getPlaceType());
        int string27Offset = bt.writeString(getString2(-1607507324, 27));
        int image28Offset = OffsetWriter.writeOffset(bt, (GraphQLImage) getTree2(915832944, GraphQLImage.class, -1101815724, 28));
        int image29Offset = OffsetWriter.writeOffset(bt, (GraphQLImage) getTree2(915833010, GraphQLImage.class, -1101815724, 29));
        int photoOffset = OffsetWriter.writeOffset(bt, (GraphQLPhoto) getTree2(-717715428, GraphQLPhoto.class, -1069722697, 30));
        int primaryImageOffset = OffsetWriter.writeOffset(bt, getImage());
        int treeList34Offset = OffsetWriter.writeOffsetList(bt, getTreeListByClass(334866017, GQLTypeModelWTreeShape1S0000000.class, -1244020082, 34));
        int photoListOffset = OffsetWriter.writeOffsetList(bt, getTreeListByClass(-1047650789, GraphQLPhoto.class, -1069722697, 35));
        int tree36Offset = OffsetWriter.writeOffset(bt, (GQLTypeModelWTreeShape1S0000000) getTree2(1896811350, GQLTypeModelWTreeShape1S0000000.class, 50471657, 36));
        int stringList37Offset = bt.writeStringList(getStringList2(-1037917462, 37));
        int stringList39Offset = bt.writeStringList(getStringList2(-1585199614, 39));
        int superCategoryOffset = bt.writeEnum((GraphQLPageSuperCategoryType) getEnum(1816791063, GraphQLPageSuperCategoryType.class, 40, GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int string41Offset = bt.writeString(getString2(116079, 41));
        int stringList42Offset = bt.writeStringList(getStringList2(1503504705, 42));
        int savedStateOffset = bt.writeEnum((GraphQLSavedState) getEnum(-1161602516, GraphQLSavedState.class, 43, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int tree44Offset = OffsetWriter.writeOffset(bt, (GQLTypeModelWTreeShape1S0000000) getTree2(-1766912171, GQLTypeModelWTreeShape1S0000000.class, 1602435321, 44));
        int stringList45Offset = bt.writeStringList(getStringList2(-700304584, 45));
        int inlineActivityOffset = OffsetWriter.writeOffset(bt, (GraphQLInlineActivity) getTree2(-121425306, GraphQLInlineActivity.class, 826394684, 47));
        int nestedPlaceOffset = OffsetWriter.writeOffset(bt, (GraphQLPlace) getTree2(446812962, GraphQLPlace.class, 2073882631, 48));
        int string51Offset = bt.writeString(getString2(-1867251774, 51));
        int tree52Offset = OffsetWriter.writeOffset(bt, (GQLTypeModelWTreeShape1S0000000) getTree2(1358483666, GQLTypeModelWTreeShape1S0000000.class, 1934899726, 52));
        int string53Offset = bt.writeString(getString2(338683180, 53));
        int hoursOffset = OffsetWriter.writeOffset(bt, getHours());
        int string56Offset = bt.writeString(getString2(-1425085296, 56));
        int string57Offset = bt.writeString(getString2(-740565257, 57));
        // The table has 58 slots, 0 to 57. Slots 6, 12, 33 and 46 are never added here, and the
        // count must stay above the highest slot used below, 57.
        bt.startTable(58);
        bt.addOffset(0, typeNameOffset);
        bt.addOffset(1, locationOffset);
        // Booleans are read at this point rather than held in locals, since they need no write
        // before the table starts.
        bt.addBoolean(2, getBoolean(-200277026, 2));
        bt.addBoolean(3, getBoolean(-283118338, 3));
        bt.addOffset(4, image4Offset);
        bt.addOffset(5, stringList5Offset);
        bt.addOffset(7, pageOffset);
        bt.addOffset(8, string8Offset);
        bt.addBoolean(9, getBoolean(1919370462, 9));
        bt.addBoolean(10, getBoolean(-1083822870, 10));
        bt.addOffset(11, string11Offset);
        bt.addOffset(13, string13Offset);
        bt.addBoolean(14, getBoolean(121133904, 14));
        bt.addOffset(15, phoneInfoOffset);
        bt.addOffset(16, tree16Offset);
        bt.addOffset(17, descriptionOffset);
        bt.addOffset(18, timelineOffset);
        bt.addOffset(19, tree19Offset);
        bt.addOffset(20, ratingsInfoOffset);
        bt.addOffset(21, closedStatusOffset);
        bt.addOffset(22, image22Offset);
        bt.addOffset(23, textOffset);
        bt.addOffset(24, openHoursDecisionOffset);
        bt.addOffset(25, string25Offset);
        bt.addOffset(26, placeTypeOffset);
        bt.addOffset(27, string27Offset);
        bt.addOffset(28, image28Offset);
        bt.addOffset(29, image29Offset);
        bt.addOffset(30, photoOffset);
        bt.addOffset(31, primaryImageOffset);
        bt.addBoolean(32, getBoolean(-2143630922, 32));
        bt.addOffset(34, treeList34Offset);
        bt.addOffset(35, photoListOffset);
        bt.addOffset(36, tree36Offset);
        bt.addOffset(37, stringList37Offset);
        bt.addBoolean(38, getBoolean(232864739, 38));
        bt.addOffset(39, stringList39Offset);
        bt.addOffset(40, superCategoryOffset);
        bt.addOffset(41, string41Offset);
        bt.addOffset(42, stringList42Offset);
        bt.addOffset(43, savedStateOffset);
        bt.addOffset(44, tree44Offset);
        bt.addOffset(45, stringList45Offset);
        bt.addOffset(47, inlineActivityOffset);
        bt.addOffset(48, nestedPlaceOffset);
        bt.addBoolean(49, getBoolean(-283289675, 49));
        // Slot 50 holds the only int. It is read with the same key that copyModel2 copies into
        // builder field 33.
        bt.addInt(50, getInt(389986011, 50), 0);
        bt.addOffset(51, string51Offset);
        bt.addOffset(52, tree52Offset);
        bt.addOffset(53, string53Offset);
        bt.addBoolean(54, getBoolean(-663575602, 54));
        bt.addOffset(55, hoursOffset);
        bt.addOffset(56, string56Offset);
        bt.addOffset(57, string57Offset);
        // The value endTable returns is this place's result from flatten.
        return bt.endTable();
    }

    /** The place's name (name), as a location line shows it. */
    public final String AHX() {
        // Reads by key 3373707, the same key getDescription uses, through getStringField with no
        // slot number.
        return getStringField(3373707);
    }
}
