/*
 * Exposes a profile model's fields, such as its id, name, images, enum statuses, flags and nested
 * models, by reading them from data held in the base class. Each read names a field by an int key
 * and a slot number, and trees also pass their class and a type id. Named getters cover the most
 * used fields. copyModel2 rebuilds the model by pushing every field into a builder. flatten writes
 * those fields into a 251-slot table. The getters' slot numbers match the table slots flatten
 * writes, so a field read here sits at the same slot in the flattened output.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.ModelBuilderBase;

import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventPrivacyType;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLGroupAdminType;
import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.enums.GraphQLMessengerAccountStatusCategory;
import com.facebook.graphql.enums.GraphQLProfileFooterPromptType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Declares no fields of its own. All state comes from the base class through getBoolean, getInt,
 * getLong, getDouble, getString2, getStringList2, getEnum, getEnumList, getTree2 and
 * getTreeListByClass.
 */
public final class GraphQLProfile extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    public GraphQLProfile(int typeId, int[] data) {
        // The type id and int array pass to the base unchanged; every accessor below reads out of
        // what the base keeps from them.
        super(typeId, data);
    }

    public static GQLTypeModelMBuilderShape0S0000000 A00(String typeName) {
        // A00 is a plain alias and adds nothing to newBuilderWithTypeName.
        return newBuilderWithTypeName(typeName);
    }

    public static GQLTypeModelMBuilderShape0S0000000 newBuilderWithTypeName(String typeName) {
        // Uses the same first constant as copyModel2's builder, but passes null where copyModel2
        // may pass the model being copied. The result holds only the type name set on the next
        // line.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-857105319, null);
        // Index 287 is the type-name index of A2W, the same one copyModel2 uses when it copies
        // getTypeName(), so both builders put the name in the same place.
        builder.A2W(typeName, 287);
        return builder;
    }

    public final GraphQLFriendshipStatus getFriendshipStatus() {
        // Slot 26 is the slot flatten records the friendship status in. The A06 constant passed
        // last belongs to the same enum and is handed to getEnum with the class, so a cast to
        // GraphQLFriendshipStatus matches what comes back.
        return (GraphQLFriendshipStatus) super.getEnum(-617021961, GraphQLFriendshipStatus.class, 26, GraphQLFriendshipStatus.A06);
    }

    public final GraphQLGroupAdminType getGroupAdminType() {
        // Reads slot 182. flatten writes that same slot from this getter, and copyModel2 copies
        // the value by its key 360284791.
        return (GraphQLGroupAdminType) super.getEnum(360284791, GraphQLGroupAdminType.class, 182, GraphQLGroupAdminType.A04);
    }

    public final GraphQLGroupJoinState getGroupJoinState() {
        // Reads slot 72, which flatten fills from this getter. copyModel2 passes the value on
        // under the same key, 1534755209.
        return (GraphQLGroupJoinState) super.getEnum(1534755209, GraphQLGroupJoinState.class, 72, GraphQLGroupJoinState.A06);
    }

    public final GraphQLGroupPostStatus getGroupPostStatus() {
        // Unlike the three enum getters above, which pass an A0x constant last, this one and the
        // next two pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Slot 103.
        return (GraphQLGroupPostStatus) super.getEnum(-886749756, GraphQLGroupPostStatus.class, 103, GraphQLGroupPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLSecondarySubscribeStatus getSecondarySubscribeStatus() {
        // Slot 58, reused by flatten and, through key 749850610, by copyModel2.
        return (GraphQLSecondarySubscribeStatus) super.getEnum(749850610, GraphQLSecondarySubscribeStatus.class, 58, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLSubscribeStatus getSubscribeStatus() {
        // Slot 62, reused by flatten and, through key -1518188409, by copyModel2.
        return (GraphQLSubscribeStatus) super.getEnum(-1518188409, GraphQLSubscribeStatus.class, 62, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLImage getProfileImage() {
        // Image reads in this class always pair GraphQLImage with type id -1101815724. This one
        // reads slot 55, which flatten writes from this getter.
        return (GraphQLImage) super.getTree2(1782764648, GraphQLImage.class, -1101815724, 55);
    }

    public final GraphQLImage getProfilePicture() {
        // Same read as getProfileImage, so both names return the slot-55 image.
        return getProfileImage();
    }

    public final GraphQLStoryAttachment getStoryAttachment() {
        // Slot 44. copyModel2 passes the result to A0L under key -1232201713, the same key used
        // for this read.
        return (GraphQLStoryAttachment) super.getTree2(-1232201713, GraphQLStoryAttachment.class, 23431254, 44);
    }

    /** The membership questions a group profile asks before a join (its membership_questions_model), or null. */
    public final GQLTypeModelWTreeShape1S0000000 AHY() {
        // The only read here whose key is computed at run time with String.hashCode; every other
        // accessor passes a literal int. Neither copyModel2 nor flatten reads this value, so
        // copies and flattened forms do not carry it.
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2("membership_questions_model".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 1510458471, 0);
    }

    public final GQLTypeModelWTreeShape1S0000000 getAuthorModel() {
        // Slot 207. copyModel2 sends it to A2C index 83, and flatten writes it to table slot 207.
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-931061805, GQLTypeModelWTreeShape1S0000000.class, 1510458471, 207);
    }

    public final GQLTypeModelWTreeShape1S0000000 getSubscriberModel() {
        // Slot 229. copyModel2 sends it to A2C index 92, and flatten writes it to table slot 229.
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(564812265, GQLTypeModelWTreeShape1S0000000.class, -577920273, 229);
    }

    public final GQLTypeModelWTreeShape1S0000000 getOwnerModel() {
        // Slot 87. copyModel2 sends it to A2C index 189, and flatten writes it to table slot 87.
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1394981546, GQLTypeModelWTreeShape1S0000000.class, 59994420, 87);
    }

    public final GQLTypeModelWTreeShape1S0000000 getHeaderModel() {
        // Slot 209, read with type id -1741459076, the same type id used for the tree copyModel2
        // and flatten read at slot 152.
        return (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1627027229, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 209);
    }

    public final String getId() {
        // Slot 30. copyModel2 copies it to A2W index 130, and flatten stores it as a string at
        // slot 30.
        return super.getString2(3355, 30);
    }

    public final String getProfileId() {
        // Alias of getId, so it reads the same slot-30 string.
        return getId();
    }

    /** The profile's name. */
    public final String AHc() {
        // Along with getName and getProfileName, one of three accessors that all end at the same
        // slot-42 read.
        return getName();
    }

    public final String getName() {
        // Slot 42. copyModel2 copies it through A2X index 28 rather than A2W, and flatten stores
        // it at slot 42.
        return super.getString2(3373707, 42);
    }

    public final String getProfileName() {
        // Alias of getName.
        return getName();
    }

    public final boolean isVerified() {
        // Slot 78. flatten writes this flag inline at slot 78, and copyModel2 copies it to A2Z
        // index 153.
        return super.getBoolean(-1534919749, 78);
    }

    /**
     * Overrides the base type name. copyModel2 and flatten both call this, so they get the stored
     * name when the tree is invalid.
     */
    @Override
    public final String getTypeName() {
        // Falls back to the stored type name once the native tree is no longer valid
        if (this.isValid()) {
            // While the tree is valid, the base class supplies the name.
            return super.getTypeName();
        }
        // Slot 0 is where flatten writes getTypeName(), so a model built from flattened data can
        // still return its name after the tree stops being valid.
        return super.getString2(-2073950043, 0);
    }

    // Copies every field of this model into a new builder and builds a fresh model from it
    @Override
    public final BaseModelWithTree copyModel2() {
        // The source model goes to the builder only while isValid() holds. For an invalid model
        // the builder gets null and holds only the values set below.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-857105319, this.isValid() ? this : null);
        // The same builder object, typed as ModelBuilderBase so the code can reach A0K, A0L, A0P
        // and A0T. Those take the field's key, for example -121425306 for the inline activity,
        // instead of a builder index.
        ModelBuilderBase modelBuilderBase = builder;
        // Type name goes first, to index 287, through getTypeName so the slot-0 fallback applies
        // to invalid models.
        builder.A2W(getTypeName(), 287);
        // The second argument to each builder setter is an index within that setter, not a table
        // slot. For example, the text read from slot 147 goes to A1y index 0 and the one from slot
        // 240 to A1y index 1. The same number can mean different targets under different setters:
        // 10 appears under A2W, A2H and A1e.
        builder.A1y((GraphQLTextWithEntities) super.getTree2(92611469, GraphQLTextWithEntities.class, -618821372, 147), 0);
        builder.A1y((GraphQLTextWithEntities) super.getTree2(1619363722, GraphQLTextWithEntities.class, -618821372, 240), 1);
        // A2C takes the GQLTypeModelWTreeShape1S0000000 trees. Within this method each A2C index
        // is used once, from 2 up to 293.
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1147692044, GQLTypeModelWTreeShape1S0000000.class, 2108058885, 1), 2);
        // A1H takes ints. Here slot 228 goes to index 1, and indexes 11, 15, 16 and 64 follow
        // below.
        builder.A1H(super.getInt(352830019, 228), 1);
        // A2Z takes booleans. Its indexes climb from 0 to 335 and bear no fixed relation to slots:
        // slot 162 maps to index 0 here, and slot 219 to index 5.
        builder.A2Z(super.getBoolean(1282904570, 162), 0);
        builder.A2W(super.getString2(114423389, 118), 10);
        builder.A2W(super.getString2(-208523472, 2), 11);
        // A2H takes lists of three kinds in this method: string lists (slots 3, 14, 19, 43), tree
        // lists (slots 5 and 221) and the enum list at slot 167.
        builder.A2H(super.getStringList2(-991618892, 3), 3);
        // Copied by key rather than index. -121425306 is the key of the getTree2 read on the same
        // line, and flatten keeps this tree at slot 110.
        modelBuilderBase.A0L(-121425306, (GraphQLInlineActivity) super.getTree2(-121425306, GraphQLInlineActivity.class, 826394684, 110));
        builder.A1y((GraphQLTextWithEntities) super.getTree2(-880131551, GraphQLTextWithEntities.class, -618821372, 4), 6);
        builder.A1e((GraphQLImage) super.getTree2(-288643287, GraphQLImage.class, -1101815724, 171), 9);
        builder.A1e((GraphQLImage) super.getTree2(1920762658, GraphQLImage.class, -1101815724, 242), 10);
        builder.A1y((GraphQLTextWithEntities) super.getTree2(964453892, GraphQLTextWithEntities.class, -618821372, 112), 7);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1209078547, GQLTypeModelWTreeShape1S0000000.class, 1148491538, 223), 24);
        // The tree list at slot 5 is read with getTreeListByClass. flatten writes the same list
        // through OffsetWriter.A01 instead of A00.
        builder.A2H(super.getTreeListByClass(348152072, GQLTypeModelWTreeShape1S0000000.class, 706264810, 5), 9);
        builder.A2Z(super.getBoolean(648674137, 219), 5);
        builder.A2Z(super.getBoolean(-701316495, 249), 14);
        builder.A2Z(super.getBoolean(-329137532, 250), 15);
        builder.A2Z(super.getBoolean(-1217437898, 137), 22);
        builder.A2Z(super.getBoolean(-1893791606, 8), 23);
        builder.A2Z(super.getBoolean(483907894, 111), 27);
        builder.A2Z(super.getBoolean(1438451066, 115), 30);
        builder.A2Z(super.getBoolean(1814582268, 222), 34);
        builder.A2Z(super.getBoolean(-283289675, 9), 38);
        builder.A2Z(super.getBoolean(908917545, 10), 40);
        builder.A2Z(super.getBoolean(-283164482, 12), 42);
        // A0T sets a boolean by key. Only keys 848433455 (slot 190) and -1198971793 (slot 244)
        // take this route; the other flags use A2Z or A2a.
        modelBuilderBase.A0T(848433455, super.getBoolean(848433455, 190));
        builder.A2Z(super.getBoolean(457177164, 232), 49);
        builder.A2Z(super.getBoolean(1229746132, 179), 55);
        builder.A2W(super.getString2(338683180, 101), 47);
        builder.A2H(super.getStringList2(1909244103, 14), 10);
        // A1D is the one double setter here. It copies slot 15, which flatten writes with A0K.
        builder.A1D(super.getDouble(-29772510, 15), 1);
        // A0P sets an enum by its key. Most enum fields are copied this way, each under the key
        // its getEnum read uses.
        modelBuilderBase.A0P(551523476, (GraphQLGroupCategory) super.getEnum(551523476, GraphQLGroupCategory.class, 94, GraphQLGroupCategory.A05));
        builder.A1e((GraphQLImage) super.getTree2(346147029, GraphQLImage.class, -1101815724, 241), 14);
        modelBuilderBase.A0P(1211949328, (GraphQLConnectionStyle) super.getEnum(1211949328, GraphQLConnectionStyle.class, 16, GraphQLConnectionStyle.A03));
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(178851754, GQLTypeModelWTreeShape1S0000000.class, -747150394, 17), 42);
        // A1I takes longs, with indexes 3, 4, 11, 14, 15, 19 and 21 across the method.
        builder.A1I(super.getLong(1932333101, 148), 3);
        builder.A1y((GraphQLTextWithEntities) super.getTree2(-1372225431, GraphQLTextWithEntities.class, -618821372, 157), 13);
        builder.A1j((GraphQLPage) super.getTree2(1468405873, GraphQLPage.class, 423427227, 99), 3);
        builder.A1I(super.getLong(1887000243, 113), 4);
        builder.A2W(super.getString2(-1724546052, 134), 75);
        builder.A2Z(super.getBoolean(-1011495931, 168), 60);
        builder.A2Z(super.getBoolean(1919370462, 18), 65);
        builder.A2H(super.getStringList2(-765530433, 19), 25);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(439532006, GQLTypeModelWTreeShape1S0000000.class, 1841460787, 203), 59);
        modelBuilderBase.A0P(984093209, (GraphQLEventPrivacyType) super.getEnum(984093209, GraphQLEventPrivacyType.class, 20, GraphQLEventPrivacyType.A05));
        builder.A1n((GraphQLPlace) super.getTree2(446812962, GraphQLPlace.class, 2073882631, 106), 0);
        // A0K sets the slot-181 long by key, unlike the other longs, which go through A1I indexes.
        modelBuilderBase.A0K(476403289, super.getLong(476403289, 181));
        builder.A1H(super.getInt(1748084709, 120), 11);
        builder.A2W(super.getString2(1541619085, 237), 108);
        builder.A1e((GraphQLImage) super.getTree2(-1493465133, GraphQLImage.class, -1101815724, 23), 23);
        builder.A2Z(super.getBoolean(1247059982, 225), 73);
        builder.A2Z(super.getBoolean(-1796113231, 236), 74);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-600094315, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 25), 77);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-640608689, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 143), 78);
        // Reuses getFriendshipStatus, so the copy holds whatever that getter returns, fallback
        // constant included.
        modelBuilderBase.A0P(-617021961, getFriendshipStatus());
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1887725220, GQLTypeModelWTreeShape1S0000000.class, -821643023, 212), 81);
        // getAuthorModel, getSubscriberModel, getOwnerModel and getHeaderModel are copied through
        // their getters. The other trees are read inline with the same tuple their getter would
        // use.
        builder.A2C(getAuthorModel(), 83);
        modelBuilderBase.A0P(-1249512767, (GraphQLGender) super.getEnum(-1249512767, GraphQLGender.class, 104, GraphQLGender.A05));
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1203222712, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 152), 90);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1776946735, GQLTypeModelWTreeShape1S0000000.class, 1294502747, 95), 91);
        builder.A1H(super.getInt(1828459158, 220), 15);
        builder.A1H(super.getInt(1867469653, 29), 16);
        builder.A2C(getSubscriberModel(), 92);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-689656432, GQLTypeModelWTreeShape1S0000000.class, -1939154015, 97), 93);
        builder.A1e((GraphQLImage) super.getTree2(-1528937816, GraphQLImage.class, -1101815724, 233), 28);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(2101890230, GQLTypeModelWTreeShape1S0000000.class, 398225996, 234), 94);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1160021520, GQLTypeModelWTreeShape1S0000000.class, -506342132, 102), 98);
        builder.A2Z(super.getBoolean(-694715223, 213), 84);
        builder.A1j((GraphQLPage) super.getTree2(-485238799, GraphQLPage.class, 423427227, 144), 7);
        // getId's slot-30 string goes to A2W index 130.
        builder.A2W(getId(), 130);
        // A0L takes the slot-31 GraphQLUser by key. The slot-127 user below goes through A22 index
        // 0 instead.
        modelBuilderBase.A0L(1960030844, (GraphQLUser) super.getTree2(1960030844, GraphQLUser.class, -1885602147, 31));
        builder.A2Z(super.getBoolean(588471785, 108), 103);
        builder.A2Z(super.getBoolean(715993815, 119), 105);
        builder.A2Z(super.getBoolean(-2024077166, 82), 113);
        builder.A2Z(super.getBoolean(-2123903118, 84), 129);
        builder.A2Z(super.getBoolean(1659787470, 121), 133);
        builder.A2Z(super.getBoolean(955290202, 210), 137);
        builder.A2Z(super.getBoolean(1428608340, 98), 142);
        builder.A2Z(super.getBoolean(458439203, 161), 145);
        builder.A2Z(super.getBoolean(502233309, 238), 150);
        // isVerified's slot-78 flag goes to A2Z index 153.
        builder.A2Z(isVerified(), 153);
        builder.A2Z(super.getBoolean(1695642048, 215), 159);
        builder.A2Z(super.getBoolean(-578854881, 211), 161);
        builder.A2Z(super.getBoolean(376998686, 243), 167);
        builder.A2Z(super.getBoolean(-965958303, 117), 173);
        builder.A2Z(super.getBoolean(177515070, 122), 178);
        builder.A2Z(super.getBoolean(-401406676, 33), 180);
        builder.A2Z(super.getBoolean(118870112, 123), 181);
        builder.A2Z(super.getBoolean(-644010660, 124), 182);
        builder.A2Z(super.getBoolean(1855419682, 34), 185);
        builder.A2Z(super.getBoolean(707375980, 125), 197);
        builder.A2Z(super.getBoolean(550936896, 175), 208);
        builder.A2Z(super.getBoolean(447680687, 227), 219);
        builder.A2Z(super.getBoolean(-374282414, 80), 225);
        builder.A2Z(super.getBoolean(1080406460, 193), 228);
        builder.A2Z(super.getBoolean(-1987248512, 178), 241);
        builder.A2Z(super.getBoolean(1565553213, 37), 242);
        builder.A2Z(super.getBoolean(1789757265, 85), 243);
        builder.A2Z(super.getBoolean(440409181, 218), 247);
        builder.A2Z(super.getBoolean(797854486, 39), 248);
        builder.A2Z(super.getBoolean(-764805133, 184), 255);
        builder.A2Z(super.getBoolean(-220546204, 40), 257);
        builder.A1I(super.getLong(-494085950, 145), 11);
        modelBuilderBase.A0P(1145436669, (GraphQLLiveVideoSubscriptionStatus) super.getEnum(1145436669, GraphQLLiveVideoSubscriptionStatus.class, 204, GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Enum list at slot 167, read with getEnumList. flatten writes the same list with A0B.
        builder.A2H(super.getEnumList(31973276, GraphQLLiveVideoViewerCommentExperiments.class, 167, GraphQLLiveVideoViewerCommentExperiments.A0A), 39);
        builder.A2Z(super.getBoolean(-705773141, 246), 262);
        builder.A2Z(super.getBoolean(-241802920, 247), 263);
        builder.A2Z(super.getBoolean(-36384725, 248), 264);
        modelBuilderBase.A0T(-1198971793, super.getBoolean(-1198971793, 244));
        builder.A2Z(super.getBoolean(430457321, 235), 267);
        builder.A2W(super.getString2(259523606, 231), 158);
        modelBuilderBase.A0P(-2123609235, (GraphQLMessengerAccountStatusCategory) super.getEnum(-2123609235, GraphQLMessengerAccountStatusCategory.class, 188, GraphQLMessengerAccountStatusCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1364336706, GQLTypeModelWTreeShape1S0000000.class, 264703363, 172), 143);
        builder.A2Z(super.getBoolean(-925827713, 126), 271);
        // A22 is the user setter, used once here, for the slot-127 user.
        builder.A22((GraphQLUser) super.getTree2(922912892, GraphQLUser.class, -1885602147, 127), 0);
        builder.A2W(super.getString2(955268875, 128), 162);
        builder.A2Z(super.getBoolean(1396718445, 149), 272);
        builder.A2Z(super.getBoolean(1851748073, 129), 273);
        builder.A2W(super.getString2(1756497156, 189), 165);
        builder.A2W(super.getString2(-875324, 130), 168);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1003689066, GQLTypeModelWTreeShape1S0000000.class, 1986721140, 41), 151);
        // Only two strings use A2X: the name here and the slot-76 string below, at indexes 28 and
        // 42. The rest use A2W.
        builder.A2X(getName(), 28);
        builder.A2H(super.getStringList2(-1342804643, 43), 47);
        builder.A2W(super.getString2(-1190436537, 100), 176);
        modelBuilderBase.A0L(-1232201713, getStoryAttachment());
        builder.A1j((GraphQLPage) super.getTree2(3433103, GraphQLPage.class, 423427227, 45), 10);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1225351224, GQLTypeModelWTreeShape1S0000000.class, -1016182429, 46), 174);
        builder.A2C(getOwnerModel(), 189);
        // A1p is used once, for the slot-49 privacy scope.
        builder.A1p((GraphQLPrivacyScope) super.getTree2(-585573967, GraphQLPrivacyScope.class, -1006491080, 49), 1);
        builder.A1e((GraphQLImage) super.getTree2(-1673953356, GraphQLImage.class, -1101815724, 83), 76);
        builder.A1e((GraphQLImage) super.getTree2(915832884, GraphQLImage.class, -1101815724, 158), 77);
        builder.A1e((GraphQLImage) super.getTree2(915832944, GraphQLImage.class, -1101815724, 53), 79);
        builder.A1e((GraphQLImage) super.getTree2(915832975, GraphQLImage.class, -1101815724, 239), 80);
        builder.A1e((GraphQLImage) super.getTree2(1969784102, GraphQLImage.class, -1101815724, 54), 85);
        modelBuilderBase.A0P(337662695, (GraphQLProfileFooterPromptType) super.getEnum(337662695, GraphQLProfileFooterPromptType.class, 217, GraphQLProfileFooterPromptType.A01));
        // A1l is used once, for the slot-105 photo.
        builder.A1l((GraphQLPhoto) super.getTree2(-717715428, GraphQLPhoto.class, -1069722697, 105), 2);
        builder.A2Z(super.getBoolean(397659910, 177), 278);
        // The profile image is the one image copied with A1f; every other image uses A1e.
        builder.A1f(getProfileImage(), 4);
        builder.A2W(super.getString2(2041447973, 195), 214);
        builder.A1I(super.getLong(-101158778, 151), 14);
        builder.A2W(super.getString2(-1223859118, 183), 215);
        builder.A2Z(super.getBoolean(-2143630922, 56), 279);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-712155547, GQLTypeModelWTreeShape1S0000000.class, -233812974, 116), 214);
        builder.A1e((GraphQLImage) super.getTree2(-1854259646, GraphQLImage.class, -1101815724, 86), 87);
        builder.A2C(getHeaderModel(), 219);
        builder.A1I(super.getLong(-1345409389, 140), 15);
        builder.A2W(super.getString2(-601585477, 57), 228);
        modelBuilderBase.A0P(749850610, getSecondarySubscribeStatus());
        builder.A2X(super.getString2(1565793390, 76), 42);
        builder.A2Z(super.getBoolean(2105192435, 176), 318);
        builder.A1I(super.getLong(-684258587, 206), 19);
        builder.A1y((GraphQLTextWithEntities) super.getTree2(-823445795, GraphQLTextWithEntities.class, -618821372, 59), 51);
        builder.A1e((GraphQLImage) super.getTree2(-1998221310, GraphQLImage.class, -1101815724, 131), 97);
        builder.A1e((GraphQLImage) super.getTree2(-1815128087, GraphQLImage.class, -1101815724, 132), 98);
        builder.A1e((GraphQLImage) super.getTree2(-424480887, GraphQLImage.class, -1101815724, 133), 99);
        builder.A1I(super.getLong(-1526966919, 107), 21);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1199063156, GQLTypeModelWTreeShape1S0000000.class, -729579838, 180), 260);
        builder.A2W(super.getString2(1785961391, 214), 262);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(2053848715, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 60), 263);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1254546617, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 61), 264);
        modelBuilderBase.A0P(-1518188409, getSubscribeStatus());
        builder.A1e((GraphQLImage) super.getTree2(1224867776, GraphQLImage.class, -1101815724, 63), 101);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1652723636, GQLTypeModelWTreeShape1S0000000.class, 692929938, 114), 272);
        builder.A2H(super.getTreeListByClass(-1850657465, GQLTypeModelWTreeShape1S0000000.class, 1567371697, 221), 75);
        builder.A2W(super.getString2(-2076227591, 109), 278);
        builder.A1H(super.getInt(1949198463, 89), 64);
        builder.A2W(super.getString2(116079, 68), 291);
        builder.A2W(super.getString2(-265713450, 92), 294);
        builder.A2Z(super.getBoolean(1064128519, 200), 327);
        // A2a is a second boolean setter, used for slots 201, 205, 208 and 202 at indexes 24 to
        // 27.
        builder.A2a(super.getBoolean(419338575, 201), 24);
        builder.A2a(super.getBoolean(-1795345684, 205), 25);
        builder.A2a(super.getBoolean(1308221250, 208), 26);
        builder.A2a(super.getBoolean(-1448066023, 202), 27);
        modelBuilderBase.A0P(-1472593252, (GraphQLVideoHomeNotificationSubscriptionStatus) super.getEnum(-1472593252, GraphQLVideoHomeNotificationSubscriptionStatus.class, 230, GraphQLVideoHomeNotificationSubscriptionStatus.A04));
        modelBuilderBase.A0P(360284791, getGroupAdminType());
        modelBuilderBase.A0P(1143112006, (GraphQLEventGuestStatus) super.getEnum(1143112006, GraphQLEventGuestStatus.class, 70, GraphQLEventGuestStatus.A06));
        builder.A2Z(super.getBoolean(306312771, 71), 335);
        modelBuilderBase.A0P(1534755209, getGroupJoinState());
        modelBuilderBase.A0P(-886749756, getGroupPostStatus());
        // A1W takes the slot-73 saved state with no index, unlike every other setter here.
        builder.A1W((GraphQLSavedState) super.getEnum(-1161602516, GraphQLSavedState.class, 73, GraphQLSavedState.A05));
        modelBuilderBase.A0P(1255634543, (GraphQLEventWatchStatus) super.getEnum(1255634543, GraphQLEventWatchStatus.class, 74, GraphQLEventWatchStatus.A03));
        modelBuilderBase.A0P(1941332754, (GraphQLGroupVisibility) super.getEnum(1941332754, GraphQLGroupVisibility.class, 159, GraphQLGroupVisibility.A04));
        builder.A1y((GraphQLTextWithEntities) super.getTree2(1033631984, GraphQLTextWithEntities.class, -618821372, 88), 63);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-420572559, GQLTypeModelWTreeShape1S0000000.class, -574342171, 216), 292);
        builder.A2C((GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1090197788, GQLTypeModelWTreeShape1S0000000.class, 1481419358, 142), 293);
        // A0G comes after every field has been set and just before A11 builds the new model. New
        // fields belong above this call.
        modelBuilderBase.A0G();
        return builder.A11();
    }

    // Writes this model's fields into the buffer as a 251-slot table and returns its offset
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Phase one writes each variable-size value into the buffer and keeps its offset. Here A09
        // writes strings, starting with the type name that the slot-0 fallback depends on.
        int offset0 = bufferBuilder.A09(getTypeName());
        // OffsetWriter.A00 writes a nested tree and returns its offset. The same helper serves
        // text, images, pages, users, places, photos and privacy scopes below.
        int offset1 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1147692044, GQLTypeModelWTreeShape1S0000000.class, 2108058885, 1));
        int offset2 = bufferBuilder.A09(super.getString2(-208523472, 2));
        // A0D writes string lists. Slots 3, 14, 19 and 43 use it.
        int offset3 = bufferBuilder.A0D(super.getStringList2(-991618892, 3));
        int offset4 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-880131551, GraphQLTextWithEntities.class, -618821372, 4));
        // Tree lists go through OffsetWriter.A01. Only slots 5 and 221 hold lists of trees.
        int offset5 = OffsetWriter.A01(bufferBuilder, super.getTreeListByClass(348152072, GQLTypeModelWTreeShape1S0000000.class, 706264810, 5));
        int offset14 = bufferBuilder.A0D(super.getStringList2(1909244103, 14));
        // Enums are written with A08 in this phase and later placed by offset, whereas booleans
        // and numbers are written inline in the table.
        int offset16 = bufferBuilder.A08((GraphQLConnectionStyle) super.getEnum(1211949328, GraphQLConnectionStyle.class, 16, GraphQLConnectionStyle.A03));
        int offset17 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(178851754, GQLTypeModelWTreeShape1S0000000.class, -747150394, 17));
        int offset19 = bufferBuilder.A0D(super.getStringList2(-765530433, 19));
        int offset20 = bufferBuilder.A08((GraphQLEventPrivacyType) super.getEnum(984093209, GraphQLEventPrivacyType.class, 20, GraphQLEventPrivacyType.A05));
        int offset23 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(-1493465133, GraphQLImage.class, -1101815724, 23));
        int offset25 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-600094315, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 25));
        // Reuses getFriendshipStatus, so the stored enum matches the getter's result, fallback
        // included.
        int offset26 = bufferBuilder.A08(getFriendshipStatus());
        int offset30 = bufferBuilder.A09(getId());
        int offset31 = OffsetWriter.A00(bufferBuilder, (GraphQLUser) super.getTree2(1960030844, GraphQLUser.class, -1885602147, 31));
        int offset41 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1003689066, GQLTypeModelWTreeShape1S0000000.class, 1986721140, 41));
        int offset42 = bufferBuilder.A09(getName());
        int offset43 = bufferBuilder.A0D(super.getStringList2(-1342804643, 43));
        int offset44 = OffsetWriter.A00(bufferBuilder, getStoryAttachment());
        int offset45 = OffsetWriter.A00(bufferBuilder, (GraphQLPage) super.getTree2(3433103, GraphQLPage.class, 423427227, 45));
        int offset46 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1225351224, GQLTypeModelWTreeShape1S0000000.class, -1016182429, 46));
        int offset49 = OffsetWriter.A00(bufferBuilder, (GraphQLPrivacyScope) super.getTree2(-585573967, GraphQLPrivacyScope.class, -1006491080, 49));
        int offset53 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(915832944, GraphQLImage.class, -1101815724, 53));
        int offset54 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(1969784102, GraphQLImage.class, -1101815724, 54));
        // The profile image goes to slot 55 through the getter. Each offsetN variable is named for
        // the slot it will fill, so offset55 is placed with A0L(55, offset55).
        int offset55 = OffsetWriter.A00(bufferBuilder, getProfileImage());
        int offset57 = bufferBuilder.A09(super.getString2(-601585477, 57));
        int offset58 = bufferBuilder.A08(getSecondarySubscribeStatus());
        int offset59 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-823445795, GraphQLTextWithEntities.class, -618821372, 59));
        int offset60 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(2053848715, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 60));
        int offset61 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1254546617, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 61));
        int offset62 = bufferBuilder.A08(getSubscribeStatus());
        int offset63 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(1224867776, GraphQLImage.class, -1101815724, 63));
        int offset68 = bufferBuilder.A09(super.getString2(116079, 68));
        int offset70 = bufferBuilder.A08((GraphQLEventGuestStatus) super.getEnum(1143112006, GraphQLEventGuestStatus.class, 70, GraphQLEventGuestStatus.A06));
        int offset72 = bufferBuilder.A08(getGroupJoinState());
        int offset73 = bufferBuilder.A08((GraphQLSavedState) super.getEnum(-1161602516, GraphQLSavedState.class, 73, GraphQLSavedState.A05));
        int offset74 = bufferBuilder.A08((GraphQLEventWatchStatus) super.getEnum(1255634543, GraphQLEventWatchStatus.class, 74, GraphQLEventWatchStatus.A03));
        int offset76 = bufferBuilder.A09(super.getString2(1565793390, 76));
        int offset83 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(-1673953356, GraphQLImage.class, -1101815724, 83));
        int offset86 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(-1854259646, GraphQLImage.class, -1101815724, 86));
        int offset87 = OffsetWriter.A00(bufferBuilder, getOwnerModel());
        int offset88 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(1033631984, GraphQLTextWithEntities.class, -618821372, 88));
        int offset92 = bufferBuilder.A09(super.getString2(-265713450, 92));
        int offset94 = bufferBuilder.A08((GraphQLGroupCategory) super.getEnum(551523476, GraphQLGroupCategory.class, 94, GraphQLGroupCategory.A05));
        int offset95 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1776946735, GQLTypeModelWTreeShape1S0000000.class, 1294502747, 95));
        int offset97 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-689656432, GQLTypeModelWTreeShape1S0000000.class, -1939154015, 97));
        int offset99 = OffsetWriter.A00(bufferBuilder, (GraphQLPage) super.getTree2(1468405873, GraphQLPage.class, 423427227, 99));
        int offset100 = bufferBuilder.A09(super.getString2(-1190436537, 100));
        int offset101 = bufferBuilder.A09(super.getString2(338683180, 101));
        int offset102 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1160021520, GQLTypeModelWTreeShape1S0000000.class, -506342132, 102));
        int offset103 = bufferBuilder.A08(getGroupPostStatus());
        int offset104 = bufferBuilder.A08((GraphQLGender) super.getEnum(-1249512767, GraphQLGender.class, 104, GraphQLGender.A05));
        int offset105 = OffsetWriter.A00(bufferBuilder, (GraphQLPhoto) super.getTree2(-717715428, GraphQLPhoto.class, -1069722697, 105));
        int offset106 = OffsetWriter.A00(bufferBuilder, (GraphQLPlace) super.getTree2(446812962, GraphQLPlace.class, 2073882631, 106));
        int offset109 = bufferBuilder.A09(super.getString2(-2076227591, 109));
        int offset110 = OffsetWriter.A00(bufferBuilder, (GraphQLInlineActivity) super.getTree2(-121425306, GraphQLInlineActivity.class, 826394684, 110));
        int offset112 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(964453892, GraphQLTextWithEntities.class, -618821372, 112));
        int offset114 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1652723636, GQLTypeModelWTreeShape1S0000000.class, 692929938, 114));
        int offset116 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-712155547, GQLTypeModelWTreeShape1S0000000.class, -233812974, 116));
        int offset118 = bufferBuilder.A09(super.getString2(114423389, 118));
        int offset127 = OffsetWriter.A00(bufferBuilder, (GraphQLUser) super.getTree2(922912892, GraphQLUser.class, -1885602147, 127));
        int offset128 = bufferBuilder.A09(super.getString2(955268875, 128));
        int offset130 = bufferBuilder.A09(super.getString2(-875324, 130));
        int offset131 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(-1998221310, GraphQLImage.class, -1101815724, 131));
        int offset132 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(-1815128087, GraphQLImage.class, -1101815724, 132));
        int offset133 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(-424480887, GraphQLImage.class, -1101815724, 133));
        int offset134 = bufferBuilder.A09(super.getString2(-1724546052, 134));
        int offset142 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1090197788, GQLTypeModelWTreeShape1S0000000.class, 1481419358, 142));
        int offset143 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-640608689, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 143));
        int offset144 = OffsetWriter.A00(bufferBuilder, (GraphQLPage) super.getTree2(-485238799, GraphQLPage.class, 423427227, 144));
        int offset147 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(92611469, GraphQLTextWithEntities.class, -618821372, 147));
        int offset152 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1203222712, GQLTypeModelWTreeShape1S0000000.class, -1741459076, 152));
        int offset157 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-1372225431, GraphQLTextWithEntities.class, -618821372, 157));
        int offset158 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(915832884, GraphQLImage.class, -1101815724, 158));
        int offset159 = bufferBuilder.A08((GraphQLGroupVisibility) super.getEnum(1941332754, GraphQLGroupVisibility.class, 159, GraphQLGroupVisibility.A04));
        // A0B writes the slot-167 enum list.
        int offset167 = bufferBuilder.A0B(super.getEnumList(31973276, GraphQLLiveVideoViewerCommentExperiments.class, 167, GraphQLLiveVideoViewerCommentExperiments.A0A));
        int offset171 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(-288643287, GraphQLImage.class, -1101815724, 171));
        int offset172 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1364336706, GQLTypeModelWTreeShape1S0000000.class, 264703363, 172));
        int offset180 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1199063156, GQLTypeModelWTreeShape1S0000000.class, -729579838, 180));
        int offset182 = bufferBuilder.A08(getGroupAdminType());
        int offset183 = bufferBuilder.A09(super.getString2(-1223859118, 183));
        int offset188 = bufferBuilder.A08((GraphQLMessengerAccountStatusCategory) super.getEnum(-2123609235, GraphQLMessengerAccountStatusCategory.class, 188, GraphQLMessengerAccountStatusCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset189 = bufferBuilder.A09(super.getString2(1756497156, 189));
        int offset195 = bufferBuilder.A09(super.getString2(2041447973, 195));
        int offset203 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(439532006, GQLTypeModelWTreeShape1S0000000.class, 1841460787, 203));
        int offset204 = bufferBuilder.A08((GraphQLLiveVideoSubscriptionStatus) super.getEnum(1145436669, GraphQLLiveVideoSubscriptionStatus.class, 204, GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int offset207 = OffsetWriter.A00(bufferBuilder, getAuthorModel());
        int offset209 = OffsetWriter.A00(bufferBuilder, getHeaderModel());
        int offset212 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(1887725220, GQLTypeModelWTreeShape1S0000000.class, -821643023, 212));
        int offset214 = bufferBuilder.A09(super.getString2(1785961391, 214));
        int offset216 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-420572559, GQLTypeModelWTreeShape1S0000000.class, -574342171, 216));
        int offset217 = bufferBuilder.A08((GraphQLProfileFooterPromptType) super.getEnum(337662695, GraphQLProfileFooterPromptType.class, 217, GraphQLProfileFooterPromptType.A01));
        int offset221 = OffsetWriter.A01(bufferBuilder, super.getTreeListByClass(-1850657465, GQLTypeModelWTreeShape1S0000000.class, 1567371697, 221));
        int offset223 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(-1209078547, GQLTypeModelWTreeShape1S0000000.class, 1148491538, 223));
        int offset229 = OffsetWriter.A00(bufferBuilder, getSubscriberModel());
        int offset230 = bufferBuilder.A08((GraphQLVideoHomeNotificationSubscriptionStatus) super.getEnum(-1472593252, GraphQLVideoHomeNotificationSubscriptionStatus.class, 230, GraphQLVideoHomeNotificationSubscriptionStatus.A04));
        int offset231 = bufferBuilder.A09(super.getString2(259523606, 231));
        int offset233 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(-1528937816, GraphQLImage.class, -1101815724, 233));
        int offset234 = OffsetWriter.A00(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) super.getTree2(2101890230, GQLTypeModelWTreeShape1S0000000.class, 398225996, 234));
        int offset237 = bufferBuilder.A09(super.getString2(1541619085, 237));
        int offset239 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(915832975, GraphQLImage.class, -1101815724, 239));
        int offset240 = OffsetWriter.A00(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(1619363722, GraphQLTextWithEntities.class, -618821372, 240));
        int offset241 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(346147029, GraphQLImage.class, -1101815724, 241));
        int offset242 = OffsetWriter.A00(bufferBuilder, (GraphQLImage) super.getTree2(1920762658, GraphQLImage.class, -1101815724, 242));
        // Opens the table with 251 slots, numbered 0 to 250. Every nested value has already been
        // written above; from here on only offsets and inline scalars are recorded. A slot number
        // above 250, such as getSecondaryFeedback's 336, has no place in this table.
        bufferBuilder.A0J(251);
        // A0L places an offset from phase one. Slot 0 takes offset0, the type name, which is what
        // getTypeName reads back when the tree is invalid.
        bufferBuilder.A0L(0, offset0);
        bufferBuilder.A0L(1, offset1);
        bufferBuilder.A0L(2, offset2);
        bufferBuilder.A0L(3, offset3);
        bufferBuilder.A0L(4, offset4);
        bufferBuilder.A0L(5, offset5);
        // A0O writes a boolean inline, with no phase-one offset. Slots the code never names, such
        // as 6, 7 and 11, are not written.
        bufferBuilder.A0O(8, super.getBoolean(-1893791606, 8));
        bufferBuilder.A0O(9, super.getBoolean(-283289675, 9));
        bufferBuilder.A0O(10, super.getBoolean(908917545, 10));
        bufferBuilder.A0O(12, super.getBoolean(-283164482, 12));
        bufferBuilder.A0L(14, offset14);
        // A0K writes the slot-15 double inline and takes 0.0d as its third argument.
        bufferBuilder.A0K(15, super.getDouble(-29772510, 15), 0.0d);
        bufferBuilder.A0L(16, offset16);
        bufferBuilder.A0L(17, offset17);
        bufferBuilder.A0O(18, super.getBoolean(1919370462, 18));
        bufferBuilder.A0L(19, offset19);
        bufferBuilder.A0L(20, offset20);
        bufferBuilder.A0L(23, offset23);
        bufferBuilder.A0L(25, offset25);
        bufferBuilder.A0L(26, offset26);
        // A0M writes the slot-29 int inline, with 0 as its third argument. Slots 89, 120, 220 and
        // 228 follow the same pattern.
        bufferBuilder.A0M(29, super.getInt(1867469653, 29), 0);
        bufferBuilder.A0L(30, offset30);
        bufferBuilder.A0L(31, offset31);
        bufferBuilder.A0O(33, super.getBoolean(-401406676, 33));
        bufferBuilder.A0O(34, super.getBoolean(1855419682, 34));
        bufferBuilder.A0O(37, super.getBoolean(1565553213, 37));
        bufferBuilder.A0O(39, super.getBoolean(797854486, 39));
        bufferBuilder.A0O(40, super.getBoolean(-220546204, 40));
        bufferBuilder.A0L(41, offset41);
        bufferBuilder.A0L(42, offset42);
        bufferBuilder.A0L(43, offset43);
        bufferBuilder.A0L(44, offset44);
        bufferBuilder.A0L(45, offset45);
        bufferBuilder.A0L(46, offset46);
        bufferBuilder.A0L(49, offset49);
        bufferBuilder.A0L(53, offset53);
        bufferBuilder.A0L(54, offset54);
        bufferBuilder.A0L(55, offset55);
        bufferBuilder.A0O(56, super.getBoolean(-2143630922, 56));
        bufferBuilder.A0L(57, offset57);
        bufferBuilder.A0L(58, offset58);
        bufferBuilder.A0L(59, offset59);
        bufferBuilder.A0L(60, offset60);
        bufferBuilder.A0L(61, offset61);
        bufferBuilder.A0L(62, offset62);
        bufferBuilder.A0L(63, offset63);
        bufferBuilder.A0L(68, offset68);
        bufferBuilder.A0L(70, offset70);
        bufferBuilder.A0O(71, super.getBoolean(306312771, 71));
        bufferBuilder.A0L(72, offset72);
        bufferBuilder.A0L(73, offset73);
        bufferBuilder.A0L(74, offset74);
        bufferBuilder.A0L(76, offset76);
        // The flag comes through isVerified, so slot 78 holds the same value the getter returns.
        bufferBuilder.A0O(78, isVerified());
        bufferBuilder.A0O(80, super.getBoolean(-374282414, 80));
        bufferBuilder.A0O(82, super.getBoolean(-2024077166, 82));
        bufferBuilder.A0L(83, offset83);
        bufferBuilder.A0O(84, super.getBoolean(-2123903118, 84));
        bufferBuilder.A0O(85, super.getBoolean(1789757265, 85));
        bufferBuilder.A0L(86, offset86);
        bufferBuilder.A0L(87, offset87);
        bufferBuilder.A0L(88, offset88);
        bufferBuilder.A0M(89, super.getInt(1949198463, 89), 0);
        bufferBuilder.A0L(92, offset92);
        bufferBuilder.A0L(94, offset94);
        bufferBuilder.A0L(95, offset95);
        bufferBuilder.A0L(97, offset97);
        bufferBuilder.A0O(98, super.getBoolean(1428608340, 98));
        bufferBuilder.A0L(99, offset99);
        bufferBuilder.A0L(100, offset100);
        bufferBuilder.A0L(101, offset101);
        bufferBuilder.A0L(102, offset102);
        bufferBuilder.A0L(103, offset103);
        bufferBuilder.A0L(104, offset104);
        bufferBuilder.A0L(105, offset105);
        bufferBuilder.A0L(106, offset106);
        // A0N writes longs inline with 0L as the third argument. The long slots are 107, 113, 140,
        // 145, 148, 151, 181 and 206.
        bufferBuilder.A0N(107, super.getLong(-1526966919, 107), 0L);
        bufferBuilder.A0O(108, super.getBoolean(588471785, 108));
        bufferBuilder.A0L(109, offset109);
        bufferBuilder.A0L(110, offset110);
        bufferBuilder.A0O(111, super.getBoolean(483907894, 111));
        bufferBuilder.A0L(112, offset112);
        bufferBuilder.A0N(113, super.getLong(1887000243, 113), 0L);
        bufferBuilder.A0L(114, offset114);
        bufferBuilder.A0O(115, super.getBoolean(1438451066, 115));
        bufferBuilder.A0L(116, offset116);
        bufferBuilder.A0O(117, super.getBoolean(-965958303, 117));
        bufferBuilder.A0L(118, offset118);
        bufferBuilder.A0O(119, super.getBoolean(715993815, 119));
        bufferBuilder.A0M(120, super.getInt(1748084709, 120), 0);
        bufferBuilder.A0O(121, super.getBoolean(1659787470, 121));
        bufferBuilder.A0O(122, super.getBoolean(177515070, 122));
        bufferBuilder.A0O(123, super.getBoolean(118870112, 123));
        bufferBuilder.A0O(124, super.getBoolean(-644010660, 124));
        bufferBuilder.A0O(125, super.getBoolean(707375980, 125));
        bufferBuilder.A0O(126, super.getBoolean(-925827713, 126));
        bufferBuilder.A0L(127, offset127);
        bufferBuilder.A0L(128, offset128);
        bufferBuilder.A0O(129, super.getBoolean(1851748073, 129));
        bufferBuilder.A0L(130, offset130);
        bufferBuilder.A0L(131, offset131);
        bufferBuilder.A0L(132, offset132);
        bufferBuilder.A0L(133, offset133);
        bufferBuilder.A0L(134, offset134);
        bufferBuilder.A0O(137, super.getBoolean(-1217437898, 137));
        bufferBuilder.A0N(140, super.getLong(-1345409389, 140), 0L);
        bufferBuilder.A0L(142, offset142);
        bufferBuilder.A0L(143, offset143);
        bufferBuilder.A0L(144, offset144);
        bufferBuilder.A0N(145, super.getLong(-494085950, 145), 0L);
        bufferBuilder.A0L(147, offset147);
        bufferBuilder.A0N(148, super.getLong(1932333101, 148), 0L);
        bufferBuilder.A0O(149, super.getBoolean(1396718445, 149));
        bufferBuilder.A0N(151, super.getLong(-101158778, 151), 0L);
        bufferBuilder.A0L(152, offset152);
        bufferBuilder.A0L(157, offset157);
        bufferBuilder.A0L(158, offset158);
        bufferBuilder.A0L(159, offset159);
        bufferBuilder.A0O(161, super.getBoolean(458439203, 161));
        bufferBuilder.A0O(162, super.getBoolean(1282904570, 162));
        bufferBuilder.A0L(167, offset167);
        bufferBuilder.A0O(168, super.getBoolean(-1011495931, 168));
        bufferBuilder.A0L(171, offset171);
        bufferBuilder.A0L(172, offset172);
        bufferBuilder.A0O(175, super.getBoolean(550936896, 175));
        bufferBuilder.A0O(176, super.getBoolean(2105192435, 176));
        bufferBuilder.A0O(177, super.getBoolean(397659910, 177));
        bufferBuilder.A0O(178, super.getBoolean(-1987248512, 178));
        bufferBuilder.A0O(179, super.getBoolean(1229746132, 179));
        bufferBuilder.A0L(180, offset180);
        bufferBuilder.A0N(181, super.getLong(476403289, 181), 0L);
        bufferBuilder.A0L(182, offset182);
        bufferBuilder.A0L(183, offset183);
        bufferBuilder.A0O(184, super.getBoolean(-764805133, 184));
        bufferBuilder.A0L(188, offset188);
        bufferBuilder.A0L(189, offset189);
        bufferBuilder.A0O(190, super.getBoolean(848433455, 190));
        bufferBuilder.A0O(193, super.getBoolean(1080406460, 193));
        bufferBuilder.A0L(195, offset195);
        bufferBuilder.A0O(200, super.getBoolean(1064128519, 200));
        bufferBuilder.A0O(201, super.getBoolean(419338575, 201));
        bufferBuilder.A0O(202, super.getBoolean(-1448066023, 202));
        bufferBuilder.A0L(203, offset203);
        bufferBuilder.A0L(204, offset204);
        bufferBuilder.A0O(205, super.getBoolean(-1795345684, 205));
        bufferBuilder.A0N(206, super.getLong(-684258587, 206), 0L);
        bufferBuilder.A0L(207, offset207);
        bufferBuilder.A0O(208, super.getBoolean(1308221250, 208));
        bufferBuilder.A0L(209, offset209);
        bufferBuilder.A0O(210, super.getBoolean(955290202, 210));
        bufferBuilder.A0O(211, super.getBoolean(-578854881, 211));
        bufferBuilder.A0L(212, offset212);
        bufferBuilder.A0O(213, super.getBoolean(-694715223, 213));
        bufferBuilder.A0L(214, offset214);
        bufferBuilder.A0O(215, super.getBoolean(1695642048, 215));
        bufferBuilder.A0L(216, offset216);
        bufferBuilder.A0L(217, offset217);
        bufferBuilder.A0O(218, super.getBoolean(440409181, 218));
        bufferBuilder.A0O(219, super.getBoolean(648674137, 219));
        bufferBuilder.A0M(220, super.getInt(1828459158, 220), 0);
        bufferBuilder.A0L(221, offset221);
        bufferBuilder.A0O(222, super.getBoolean(1814582268, 222));
        bufferBuilder.A0L(223, offset223);
        bufferBuilder.A0O(225, super.getBoolean(1247059982, 225));
        bufferBuilder.A0O(227, super.getBoolean(447680687, 227));
        bufferBuilder.A0M(228, super.getInt(352830019, 228), 0);
        bufferBuilder.A0L(229, offset229);
        bufferBuilder.A0L(230, offset230);
        bufferBuilder.A0L(231, offset231);
        bufferBuilder.A0O(232, super.getBoolean(457177164, 232));
        bufferBuilder.A0L(233, offset233);
        bufferBuilder.A0L(234, offset234);
        bufferBuilder.A0O(235, super.getBoolean(430457321, 235));
        bufferBuilder.A0O(236, super.getBoolean(-1796113231, 236));
        bufferBuilder.A0L(237, offset237);
        bufferBuilder.A0O(238, super.getBoolean(502233309, 238));
        bufferBuilder.A0L(239, offset239);
        bufferBuilder.A0L(240, offset240);
        bufferBuilder.A0L(241, offset241);
        bufferBuilder.A0L(242, offset242);
        bufferBuilder.A0O(243, super.getBoolean(376998686, 243));
        bufferBuilder.A0O(244, super.getBoolean(-1198971793, 244));
        bufferBuilder.A0O(246, super.getBoolean(-705773141, 246));
        bufferBuilder.A0O(247, super.getBoolean(-241802920, 247));
        bufferBuilder.A0O(248, super.getBoolean(-36384725, 248));
        bufferBuilder.A0O(249, super.getBoolean(-701316495, 249));
        // Slot 250 is the last one the 251-slot table allows.
        bufferBuilder.A0O(250, super.getBoolean(-329137532, 250));
        // A06 closes the table opened by A0J(251).
        return bufferBuilder.A06();
    }

    /**
     * The profile's second feedback (secondary_feedback), which a group story needs to show its
     * tags; its slot is past every slot the profile flattens, so it is read from the tree alone.
     */
    public final GraphQLFeedback getSecondaryFeedback() {
        // Slot 336 lies beyond the 251 slots that flatten writes, and copyModel2 does not copy
        // this value either.
        return (GraphQLFeedback) super.getTree2(862785008, GraphQLFeedback.class, -1096498488, 336);
    }

    /** Whether the viewer administers the profile (a group the viewer admins). */
    public final boolean AHd() {
        // Calls the inherited getBoolean without super, which works the same since this class does
        // not override it. Slot 401 lies beyond the flattened table, and copyModel2 does not copy
        // the value, so only the original model carries it.
        return getBoolean(477643490, 401);
    }
}
