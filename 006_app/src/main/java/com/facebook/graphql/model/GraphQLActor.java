/*
 * Models an actor record kept in a field tree. It reads that record through typed accessors and
 * writes it out to a binary table. Each accessor asks the inherited tree for one field by a
 * numeric key plus a slot number, and returns it as an enum, nested model, string, string list,
 * number or boolean. Several short-named methods only forward to those accessors, so each such
 * pair returns the same value. The static builders start a new model under the type tag 482887193,
 * and copyModel2 rebuilds this one through the same builder class. flatten writes every slotted
 * field into a 255-slot table: it first creates the strings, vectors, enums and child trees, then
 * fills the table in ascending slot order.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;
import app.livingroom.ModelBuilder;

import com.facebook.graphql.enums.GraphQLConstituentBadgeEnabledStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLKototoroPaidCreatorStatus;
import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.enums.GraphQLPageInviteeStatus;
import com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum;
import com.facebook.graphql.enums.GraphQLPageVerificationBadge;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;

/**
 * The class declares no fields of its own. All state lives in BaseModelWithTree and is read
 * through the inherited getEnum, getTree2, getString2, getStringList2, getTreeListByClass,
 * getBoolean, getInt, getLong and getDouble. Each call passes a key number and, for all but the
 * four subscribe and snooze reads at the end, the slot number that flatten later writes to.
 */
public final class GraphQLActor extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    /**
     * Starts a GQLTypeModelMBuilderShapeCommon for a new actor with the tag 482887193 and null as
     * the second argument. It stores str under 287 and returns the builder, so the caller can add
     * further fields and then build.
     */
    public static GQLTypeModelMBuilderShapeCommon builderForId(String str) {
        GQLTypeModelMBuilderShapeCommon builder = new GQLTypeModelMBuilderShapeCommon(482887193, null);
        builder.setString(str, 287);
        return builder;
    }

    /** The same start as builderForId, on the builder that builds by type tag. */
    public static GQLTypeModelMBuilderShape0S0000000 A00(String typeName) {
        // Uses the same tag 482887193 and the same 287 as builderForId. The two entry points
        // differ only in the builder class and in calling A2W where the other calls setString.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(482887193, null);
        builder.A2W(typeName, 287);
        return builder;
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        return GQLTypeModelMBuilderShapeCommon.fromModel(this).buildModel();
    }

    /**
     * Hands both arguments to BaseModelWithTree unchanged. No field is set here because the class
     * keeps all its state in the base class.
     */
    public GraphQLActor(int i, ModelBuilder modelBuilder) {
        super(i, modelBuilder);
    }

    /**
     * Same as the ModelBuilder form, but for a model backed by an int array; both values go
     * straight to the base class.
     */
    public GraphQLActor(int i, int[] iArr) {
        super(i, iArr);
    }

    /**
     * In every read in this file, the last number is the table slot that flatten writes the value
     * to. Worked example: this call reads slot 21. flatten turns the result into i12 with addEnum
     * and stores it with addOffset(21, i12). Renumbering a slot here without doing the same in
     * flatten would split the two apart.
     */
    public final GraphQLFriendshipStatus getFriendshipStatus() {
        return (GraphQLFriendshipStatus) getEnum(-617021961, GraphQLFriendshipStatus.class, 21, GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLGender getGender() {
        return (GraphQLGender) getEnum(-1249512767, GraphQLGender.class, 22, GraphQLGender.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLLiveVideoSubscriptionStatus getLiveVideoSubscriptionStatus() {
        return (GraphQLLiveVideoSubscriptionStatus) getEnum(1145436669, GraphQLLiveVideoSubscriptionStatus.class, 39, GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLSecondarySubscribeStatus getSecondarySubscribeStatus() {
        return (GraphQLSecondarySubscribeStatus) getEnum(749850610, GraphQLSecondarySubscribeStatus.class, 58, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLSubscribeStatus getSubscribeStatus() {
        return (GraphQLSubscribeStatus) getEnum(-1518188409, GraphQLSubscribeStatus.class, 65, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLVideoHomeNotificationSubscriptionStatus getVideoHomeNotificationSubscriptionStatus() {
        return (GraphQLVideoHomeNotificationSubscriptionStatus) getEnum(-1472593252, GraphQLVideoHomeNotificationSubscriptionStatus.class, 239, GraphQLVideoHomeNotificationSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Every GraphQLImage read in this file passes -1101815724 as the third argument, whether
     * through a named getter or an inline call inside flatten. This one reads slot 208, which
     * flatten fills from i76.
     */
    public final GraphQLImage getProfilePicture() {
        return (GraphQLImage) getTree2(886660829, GraphQLImage.class, -1101815724, 208);
    }

    public final GraphQLImage getCoverPhoto() {
        return (GraphQLImage) getTree2(627073503, GraphQLImage.class, -1101815724, 248);
    }

    public final GraphQLImage getSmallPicture() {
        return (GraphQLImage) getTree2(1782764648, GraphQLImage.class, -1101815724, 52);
    }

    public final GraphQLImage getSquarePicture() {
        return (GraphQLImage) getTree2(915832913, GraphQLImage.class, -1101815724, 223);
    }

    /**
     * All three GraphQLPage reads pass 423427227 as the third argument. This getter covers slot
     * 16, while flatten writes two more page trees at slots 23 and 183 with inline getTree2 calls
     * that have no getter.
     */
    public final GraphQLPage getPage() {
        return (GraphQLPage) getTree2(1468405873, GraphQLPage.class, 423427227, 16);
    }

    public final GraphQLPhoto getPhoto() {
        return (GraphQLPhoto) getTree2(-717715428, GraphQLPhoto.class, -1069722697, 51);
    }

    public final GraphQLProfile getProfile() {
        return (GraphQLProfile) getTree2(301857536, GraphQLProfile.class, -857105319, 72);
    }

    public final GraphQLTextWithEntities getBiography() {
        return (GraphQLTextWithEntities) getTree2(964453892, GraphQLTextWithEntities.class, -618821372, 4);
    }

    public final GraphQLTextWithEntities getDescription() {
        return (GraphQLTextWithEntities) getTree2(-823445795, GraphQLTextWithEntities.class, -618821372, 97);
    }

    public final GraphQLTextWithEntities getIntro() {
        return (GraphQLTextWithEntities) getTree2(1780311832, GraphQLTextWithEntities.class, -618821372, 75);
    }

    public final GraphQLTextWithEntities getSummary() {
        return (GraphQLTextWithEntities) getTree2(517203800, GraphQLTextWithEntities.class, -618821372, 76);
    }

    /**
     * The result is cast through Object, so the compiler checks nothing here. If the stored tree
     * is not a GQLTypeModelWTree, the failure shows only at run time as a ClassCastException. The
     * same pattern is used by every GQLTypeModelWTree getter below and in flatten.
     */
    public final GQLTypeModelWTree getContactInfo() {
        return (GQLTypeModelWTree) (Object) getTree2(477913581, GQLTypeModelWTree.class, -1741459076, 251);
    }

    public final GQLTypeModelWTree getAddress() {
        return (GQLTypeModelWTree) (Object) getTree2(838901895, GQLTypeModelWTree.class, 1577384830, 161);
    }

    public final GQLTypeModelWTree getBirthdayInfo() {
        return (GQLTypeModelWTree) (Object) getTree2(-797562844, GQLTypeModelWTree.class, 137471471, 198);
    }

    public final GQLTypeModelWTree getHometown() {
        return (GQLTypeModelWTree) (Object) getTree2(-1534804062, GQLTypeModelWTree.class, -1741459076, 216);
    }

    public final GQLTypeModelWTree getLocation() {
        return (GQLTypeModelWTree) (Object) getTree2(1199063156, GQLTypeModelWTree.class, -729579838, 199);
    }

    public final GQLTypeModelWTree getWorkInfo() {
        return (GQLTypeModelWTree) (Object) getTree2(1254546617, GQLTypeModelWTree.class, 1240346759, 64);
    }

    public final GQLTypeModelWTree getEducationInfo() {
        return (GQLTypeModelWTree) (Object) getTree2(-420572559, GQLTypeModelWTree.class, -574342171, 232);
    }

    /**
     * getId and AHn both return exactly this call, so all three always give the same string.
     * flatten stores it at slot 24 through i15.
     */
    public final String getUsername() {
        return getString2(3355, 24);
    }

    /** The actor's id, the string that getUsername reads. */
    public final String AHn() {
        return getUsername();
    }

    public final String getId() {
        return getUsername();
    }

    /**
     * AHo and getName forward here unchanged, so the three names share one value. flatten writes
     * it to slot 44 through i19.
     */
    public final String getDisplayName() {
        return getString2(3373707, 44);
    }

    public final String AHo() {
        return getDisplayName();
    }

    public final String getName() {
        return getDisplayName();
    }

    /** The actor's short name (short_name), under a key of its own; null until set. */
    public final String AHp() {
        // The key is computed from the literal on each call, unlike the fixed numbers used
        // elsewhere. String literals are interned and String caches its hash, so this costs little
        // after the first call. flatten reaches this value only through AHp, at slot 254.
        return getString2("short_name".hashCode(), 254);
    }

    /**
     * Read from slot 59; flatten creates the string as i28 before the table opens and stores it at
     * slot 59.
     */
    public final String getSlug() {
        return getString2(1565793390, 59);
    }

    /**
     * AHs returns this same value, and flatten writes it inline at slot 34 with addBoolean, so no
     * offset is created for it first.
     */
    public final boolean isVerified() {
        return getBoolean(1565553213, 34);
    }

    public final boolean isViewerFollowing() {
        return getBoolean(797854486, 36);
    }

    public final boolean isMessengerEnabled() {
        return getBoolean(419338575, 70);
    }

    public final boolean isPrivate() {
        return getBoolean(-1795345684, 71);
    }

    public final boolean isBlocked() {
        return getBoolean(1308221250, 73);
    }

    public final boolean isRestricted() {
        return getBoolean(-1448066023, 74);
    }

    // Writes every field of this model into the buffer and returns the offset of the finished table.
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Phase one starts here. Every string, string vector, enum, child tree and tree list is
        // created and its offset kept in i through i107 before startObject is called. Nothing in
        // this phase touches the table itself.
        int i = bufferBuilder.createString(getTypeName());
        // Fields that have no named getter are read inline with the same key, class, number and
        // slot arguments. For example, slot 1 here becomes i3 and is stored by addOffset(1, i3).
        int i3 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(687788958, GQLTypeModelWTree.class, 1750903187, 1));
        int i4 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-960763732, GQLTypeModelWTree.class, 300819792, 3));
        int i5 = OffsetWriter.writeOffset(bufferBuilder, getBiography());
        int i6 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(758589528, GQLTypeModelWTree.class, -1753472911, 5));
        // The string list at slot 13 is written as one vector, and its single offset i7 goes to
        // slot 13 like any other offset.
        int i7 = bufferBuilder.createVector(getStringList2(1909244103, 13));
        int i8 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(178851754, GQLTypeModelWTree.class, -747150394, 15));
        int i9 = OffsetWriter.writeOffset(bufferBuilder, getPage());
        int i10 = bufferBuilder.createString(getString2(1814607822, 18));
        int i11 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-600094315, GQLTypeModelWTree.class, -1753472911, 20));
        // Enum values also go through the buffer first: addEnum returns an int that is later
        // stored with addOffset, the same way strings and trees are stored, not as an inline
        // scalar.
        int i12 = bufferBuilder.addEnum(getFriendshipStatus());
        int i13 = bufferBuilder.addEnum(getGender());
        int i14 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLPage) getTree2(-485238799, GraphQLPage.class, 423427227, 23));
        int i15 = bufferBuilder.createString(getUsername());
        int i16 = bufferBuilder.addEnum(getLiveVideoSubscriptionStatus());
        int i17 = bufferBuilder.createString(getString2(-875324, 42));
        int i18 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(1003689066, GQLTypeModelWTree.class, 1986721140, 43));
        int i19 = bufferBuilder.createString(getDisplayName());
        int i20 = bufferBuilder.createVector(getStringList2(-1342804643, 45));
        int i21 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-1225351224, GQLTypeModelWTree.class, -1016182429, 47));
        int i22 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(915832975, GraphQLImage.class, -1101815724, 49));
        int i23 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-730864243, GQLTypeModelWTree.class, -602315553, 50));
        int i24 = OffsetWriter.writeOffset(bufferBuilder, getPhoto());
        int i25 = OffsetWriter.writeOffset(bufferBuilder, getSmallPicture());
        int i26 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-712155547, GQLTypeModelWTree.class, -233812974, 55));
        int i27 = bufferBuilder.addEnum(getSecondarySubscribeStatus());
        int i28 = bufferBuilder.createString(getSlug());
        int i29 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(-1998221310, GraphQLImage.class, -1101815724, 61));
        int i30 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(-1815128087, GraphQLImage.class, -1101815724, 62));
        int i31 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(-424480887, GraphQLImage.class, -1101815724, 63));
        int i32 = OffsetWriter.writeOffset(bufferBuilder, getWorkInfo());
        int i33 = bufferBuilder.addEnum(getSubscribeStatus());
        int i34 = bufferBuilder.createString(getString2(116079, 68));
        int i35 = bufferBuilder.createString(getString2(-265713450, 69));
        int i36 = OffsetWriter.writeOffset(bufferBuilder, getProfile());
        int i37 = OffsetWriter.writeOffset(bufferBuilder, getIntro());
        int i38 = OffsetWriter.writeOffset(bufferBuilder, getSummary());
        int i39 = bufferBuilder.addEnum((GraphQLPageInviteeStatus) getEnum(-1841095288, GraphQLPageInviteeStatus.class, 79, GraphQLPageInviteeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i40 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-1209078547, GQLTypeModelWTree.class, 1148491538, 82));
        int i41 = bufferBuilder.createString(getString2(1601964328, 84));
        int i42 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-1147692044, GQLTypeModelWTree.class, 2108058885, 86));
        int i43 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(1901043637, GQLTypeModelWTree.class, -832834223, 87));
        int i44 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLTextWithEntities) getTree2(-235258472, GraphQLTextWithEntities.class, -618821372, 89));
        int i45 = bufferBuilder.addEnum((GraphQLPageOpenHoursDisplayDecisionEnum) getEnum(1370479914, GraphQLPageOpenHoursDisplayDecisionEnum.class, 90, GraphQLPageOpenHoursDisplayDecisionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i46 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLTextWithEntities) getTree2(-894778289, GraphQLTextWithEntities.class, -618821372, 92));
        int i47 = bufferBuilder.createString(getString2(231447402, 93));
        int i48 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(475208616, GQLTypeModelWTree.class, 1223593523, 95));
        int i49 = OffsetWriter.writeOffset(bufferBuilder, getDescription());
        int i50 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-1753021389, GQLTypeModelWTree.class, -576077713, 101));
        int i51 = bufferBuilder.createString(getString2(-1054729458, 107));
        int i52 = bufferBuilder.createString(getString2(17453022, 108));
        int i53 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(2006057137, GraphQLImage.class, -1101815724, 111));
        int i54 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(295369720, GraphQLImage.class, -1101815724, 112));
        int i55 = bufferBuilder.createVector(getStringList2(1503504705, 114));
        int i56 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(1170423710, GraphQLImage.class, -1101815724, 117));
        int i57 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(-1421371672, GraphQLImage.class, -1101815724, 118));
        int i58 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(966094511, GraphQLImage.class, -1101815724, 119));
        int i59 = bufferBuilder.createString(getString2(-1217619076, 123));
        int i60 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(915832944, GraphQLImage.class, -1101815724, 125));
        int i61 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(-1277948060, GraphQLImage.class, -1101815724, 127));
        int i62 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(-367839033, GraphQLImage.class, -1101815724, 135));
        int i63 = bufferBuilder.createString(getString2(338683180, 141));
        int i64 = bufferBuilder.createString(getString2(-1435060480, 143));
        int i65 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(1090197788, GQLTypeModelWTree.class, 1481419358, 155));
        int i66 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(-923194396, GraphQLImage.class, -1101815724, 158));
        int i67 = OffsetWriter.writeOffset(bufferBuilder, getAddress());
        int i68 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-1364336706, GQLTypeModelWTree.class, 264703363, 181));
        int i69 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLPage) getTree2(94459375, GraphQLPage.class, 423427227, 183));
        int i70 = bufferBuilder.addEnum((GraphQLConstituentBadgeEnabledStatus) getEnum(-1074391078, GraphQLConstituentBadgeEnabledStatus.class, 185, GraphQLConstituentBadgeEnabledStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // Lists of child trees are read with getTreeListByClass and written as one offset list.
        // Slot 187 receives i71. The GraphQLUser lists at 210, 211 and 213 and the GraphQLEvent
        // list at 238 follow the same route.
        int i71 = OffsetWriter.writeOffsetList(bufferBuilder, getTreeListByClass(-308634498, GQLTypeModelWTree.class, -1094639382, 187));
        int i72 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(346045396, GraphQLImage.class, -1101815724, 191));
        int i73 = OffsetWriter.writeOffsetList(bufferBuilder, getTreeListByClass(-607276555, GQLTypeModelWTree.class, -2120312191, 193));
        int i74 = OffsetWriter.writeOffset(bufferBuilder, getBirthdayInfo());
        int i75 = OffsetWriter.writeOffset(bufferBuilder, getLocation());
        int i76 = OffsetWriter.writeOffset(bufferBuilder, getProfilePicture());
        int i77 = OffsetWriter.writeOffsetList(bufferBuilder, getTreeListByClass(-166384696, GraphQLUser.class, -1885602147, 210));
        int i78 = OffsetWriter.writeOffsetList(bufferBuilder, getTreeListByClass(2072248347, GraphQLUser.class, -1885602147, 211));
        int i79 = OffsetWriter.writeOffsetList(bufferBuilder, getTreeListByClass(-63061020, GraphQLUser.class, -1885602147, 213));
        int i80 = OffsetWriter.writeOffset(bufferBuilder, getHometown());
        int i81 = bufferBuilder.createString(getString2(-1224577496, 217));
        int i82 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(1219984662, GraphQLImage.class, -1101815724, 220));
        int i83 = bufferBuilder.createString(getString2(-825574177, 221));
        int i84 = OffsetWriter.writeOffset(bufferBuilder, getSquarePicture());
        int i85 = bufferBuilder.createString(getString2(1422108722, 224));
        int i86 = bufferBuilder.createString(getString2(1986415473, 225));
        int i87 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLImage) getTree2(915833072, GraphQLImage.class, -1101815724, 227));
        int i88 = OffsetWriter.writeOffsetList(bufferBuilder, getTreeListByClass(1948583653, GQLTypeModelWTree.class, 59994420, 228));
        int i89 = bufferBuilder.createString(getString2(2053114085, 230));
        int i90 = OffsetWriter.writeOffset(bufferBuilder, getEducationInfo());
        int i91 = bufferBuilder.createString(getString2(1615086568, 233));
        int i92 = bufferBuilder.addEnum((GraphQLPageVerificationBadge) getEnum(1700459158, GraphQLPageVerificationBadge.class, 236, GraphQLPageVerificationBadge.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i93 = OffsetWriter.writeOffsetList(bufferBuilder, getTreeListByClass(472716966, GraphQLEvent.class, -1527972752, 238));
        int i94 = bufferBuilder.addEnum(getVideoHomeNotificationSubscriptionStatus());
        int i95 = bufferBuilder.createString(getString2(1734904220, 241));
        int i96 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLTextWithEntities) getTree2(92611469, GraphQLTextWithEntities.class, -618821372, 242));
        int i97 = OffsetWriter.writeOffset(bufferBuilder, (GQLTypeModelWTree) (Object) getTree2(-939869601, GQLTypeModelWTree.class, -1741459076, 243));
        int i98 = bufferBuilder.createString(getString2(-1867251774, 244));
        int i99 = OffsetWriter.writeOffsetList(bufferBuilder, getTreeListByClass(-1309195224, GQLTypeModelWTree.class, -1094639382, 245));
        int i100 = OffsetWriter.writeOffsetList(bufferBuilder, getTreeListByClass(331852385, GQLTypeModelWTree.class, -1094639382, 246));
        int i101 = OffsetWriter.writeOffset(bufferBuilder, getCoverPhoto());
        int i102 = bufferBuilder.createString(getString2(-146758602, 249));
        int i103 = bufferBuilder.addEnum((GraphQLKototoroPaidCreatorStatus) getEnum(-2077823803, GraphQLKototoroPaidCreatorStatus.class, 250, GraphQLKototoroPaidCreatorStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int i104 = OffsetWriter.writeOffset(bufferBuilder, getContactInfo());
        int i105 = bufferBuilder.createString(getString2(-1938933922, 252));
        int i106 = OffsetWriter.writeOffset(bufferBuilder, (GraphQLTextWithEntities) getTree2(1619363722, GraphQLTextWithEntities.class, -618821372, 253));
        // Calling AHp here means this slot uses the key computed from the short_name literal, so a
        // change to AHp's key changes what flatten writes to slot 254.
        int i107 = bufferBuilder.createString(AHp());
        // The table is opened with 255 slots because the highest slot written below is 254, so
        // slots run 0 to 254. Adding a slot above 254 means raising this count too.
        bufferBuilder.startObject(255);
        // Slot 0 receives the type name created first. getTypeName reads this same slot 0 as its
        // fallback when isValid() is false.
        bufferBuilder.addOffset(0, i);
        bufferBuilder.addOffset(1, i3);
        bufferBuilder.addOffset(3, i4);
        bufferBuilder.addOffset(4, i5);
        bufferBuilder.addOffset(5, i6);
        // Booleans, and below them doubles, longs and ints, take no offset. Their values are read
        // from the model and passed straight into the open table, which is why nothing for them
        // appears in phase one. Slots with no add call, such as 2, 7, 8 and 10, are left unset by
        // this method.
        bufferBuilder.addBoolean(6, getBoolean(2015327588, 6));
        bufferBuilder.addBoolean(9, getBoolean(908917545, 9));
        bufferBuilder.addOffset(13, i7);
        // Each numeric add passes a zero of its own type as the third argument: 0.0d here and at
        // slots 41 and 78, 0L at slots 40 and 222, and 0 at slots 67, 142 and 194.
        bufferBuilder.addDouble(14, getDouble(-29772510, 14), 0.0d);
        bufferBuilder.addOffset(15, i8);
        bufferBuilder.addOffset(16, i9);
        bufferBuilder.addOffset(18, i10);
        bufferBuilder.addOffset(20, i11);
        bufferBuilder.addOffset(21, i12);
        bufferBuilder.addOffset(22, i13);
        bufferBuilder.addOffset(23, i14);
        bufferBuilder.addOffset(24, i15);
        bufferBuilder.addBoolean(25, getBoolean(662896582, 25));
        bufferBuilder.addBoolean(27, getBoolean(940468889, 27));
        bufferBuilder.addBoolean(28, getBoolean(-965958303, 28));
        bufferBuilder.addBoolean(29, getBoolean(-351255718, 29));
        bufferBuilder.addBoolean(30, getBoolean(-401406676, 30));
        bufferBuilder.addBoolean(32, getBoolean(-644010660, 32));
        bufferBuilder.addBoolean(33, getBoolean(707375980, 33));
        bufferBuilder.addBoolean(34, isVerified());
        bufferBuilder.addBoolean(36, isViewerFollowing());
        bufferBuilder.addBoolean(37, getBoolean(-220546204, 37));
        bufferBuilder.addOffset(39, i16);
        bufferBuilder.addLong(40, getLong(-1392003939, 40), 0L);
        bufferBuilder.addDouble(41, getDouble(2120409326, 41), 0.0d);
        bufferBuilder.addOffset(42, i17);
        bufferBuilder.addOffset(43, i18);
        bufferBuilder.addOffset(44, i19);
        bufferBuilder.addOffset(45, i20);
        bufferBuilder.addOffset(47, i21);
        bufferBuilder.addOffset(49, i22);
        bufferBuilder.addOffset(50, i23);
        bufferBuilder.addOffset(51, i24);
        bufferBuilder.addOffset(52, i25);
        bufferBuilder.addBoolean(54, getBoolean(-2143630922, 54));
        bufferBuilder.addOffset(55, i26);
        bufferBuilder.addOffset(58, i27);
        bufferBuilder.addOffset(59, i28);
        bufferBuilder.addOffset(61, i29);
        bufferBuilder.addOffset(62, i30);
        bufferBuilder.addOffset(63, i31);
        bufferBuilder.addOffset(64, i32);
        bufferBuilder.addOffset(65, i33);
        bufferBuilder.addInt(67, getInt(1949198463, 67), 0);
        bufferBuilder.addOffset(68, i34);
        bufferBuilder.addOffset(69, i35);
        bufferBuilder.addBoolean(70, isMessengerEnabled());
        bufferBuilder.addBoolean(71, isPrivate());
        bufferBuilder.addOffset(72, i36);
        bufferBuilder.addBoolean(73, isBlocked());
        bufferBuilder.addBoolean(74, isRestricted());
        bufferBuilder.addOffset(75, i37);
        bufferBuilder.addOffset(76, i38);
        bufferBuilder.addDouble(78, getDouble(-294254117, 78), 0.0d);
        bufferBuilder.addOffset(79, i39);
        bufferBuilder.addOffset(82, i40);
        bufferBuilder.addOffset(84, i41);
        bufferBuilder.addOffset(86, i42);
        bufferBuilder.addOffset(87, i43);
        bufferBuilder.addOffset(89, i44);
        bufferBuilder.addOffset(90, i45);
        bufferBuilder.addBoolean(91, getBoolean(1789757265, 91));
        bufferBuilder.addOffset(92, i46);
        bufferBuilder.addOffset(93, i47);
        bufferBuilder.addOffset(95, i48);
        bufferBuilder.addOffset(97, i49);
        bufferBuilder.addBoolean(99, getBoolean(1192129990, 99));
        bufferBuilder.addOffset(101, i50);
        bufferBuilder.addBoolean(105, getBoolean(-1234294370, 105));
        bufferBuilder.addOffset(107, i51);
        bufferBuilder.addOffset(108, i52);
        bufferBuilder.addBoolean(109, getBoolean(-1852758697, 109));
        bufferBuilder.addOffset(111, i53);
        bufferBuilder.addOffset(112, i54);
        bufferBuilder.addOffset(114, i55);
        bufferBuilder.addOffset(117, i56);
        bufferBuilder.addOffset(118, i57);
        bufferBuilder.addOffset(119, i58);
        bufferBuilder.addBoolean(120, getBoolean(550936896, 120));
        bufferBuilder.addBoolean(122, getBoolean(1919370462, 122));
        bufferBuilder.addOffset(123, i59);
        bufferBuilder.addBoolean(124, getBoolean(632015994, 124));
        bufferBuilder.addOffset(125, i60);
        bufferBuilder.addOffset(127, i61);
        bufferBuilder.addOffset(135, i62);
        bufferBuilder.addBoolean(136, getBoolean(-1111022813, 136));
        bufferBuilder.addBoolean(139, getBoolean(715993815, 139));
        bufferBuilder.addOffset(141, i63);
        bufferBuilder.addInt(142, getInt(858577398, 142), 0);
        bufferBuilder.addOffset(143, i64);
        bufferBuilder.addBoolean(146, getBoolean(-2115215734, 146));
        bufferBuilder.addBoolean(147, getBoolean(2046506688, 147));
        bufferBuilder.addBoolean(148, getBoolean(1287477306, 148));
        bufferBuilder.addOffset(155, i65);
        bufferBuilder.addOffset(158, i66);
        bufferBuilder.addOffset(161, i67);
        bufferBuilder.addBoolean(164, getBoolean(915508357, 164));
        bufferBuilder.addBoolean(178, getBoolean(641528759, 178));
        bufferBuilder.addBoolean(180, getBoolean(-1946290897, 180));
        bufferBuilder.addOffset(181, i68);
        bufferBuilder.addOffset(183, i69);
        bufferBuilder.addOffset(185, i70);
        bufferBuilder.addOffset(187, i71);
        bufferBuilder.addOffset(191, i72);
        bufferBuilder.addOffset(193, i73);
        bufferBuilder.addInt(194, getInt(-2107390546, 194), 0);
        bufferBuilder.addOffset(198, i74);
        bufferBuilder.addOffset(199, i75);
        bufferBuilder.addOffset(208, i76);
        bufferBuilder.addOffset(210, i77);
        bufferBuilder.addOffset(211, i78);
        bufferBuilder.addOffset(213, i79);
        bufferBuilder.addOffset(216, i80);
        bufferBuilder.addOffset(217, i81);
        bufferBuilder.addBoolean(219, getBoolean(1594589286, 219));
        bufferBuilder.addOffset(220, i82);
        bufferBuilder.addOffset(221, i83);
        bufferBuilder.addLong(222, getLong(-494085950, 222), 0L);
        bufferBuilder.addOffset(223, i84);
        bufferBuilder.addOffset(224, i85);
        bufferBuilder.addOffset(225, i86);
        bufferBuilder.addBoolean(226, getBoolean(-1824631729, 226));
        bufferBuilder.addOffset(227, i87);
        bufferBuilder.addOffset(228, i88);
        bufferBuilder.addOffset(230, i89);
        bufferBuilder.addBoolean(231, getBoolean(1049321228, 231));
        bufferBuilder.addOffset(232, i90);
        bufferBuilder.addOffset(233, i91);
        bufferBuilder.addOffset(236, i92);
        bufferBuilder.addBoolean(237, getBoolean(-545190468, 237));
        bufferBuilder.addOffset(238, i93);
        bufferBuilder.addOffset(239, i94);
        bufferBuilder.addOffset(241, i95);
        bufferBuilder.addOffset(242, i96);
        bufferBuilder.addOffset(243, i97);
        bufferBuilder.addOffset(244, i98);
        bufferBuilder.addOffset(245, i99);
        bufferBuilder.addOffset(246, i100);
        bufferBuilder.addBoolean(247, getBoolean(-1126370257, 247));
        bufferBuilder.addOffset(248, i101);
        bufferBuilder.addOffset(249, i102);
        bufferBuilder.addOffset(250, i103);
        bufferBuilder.addOffset(251, i104);
        bufferBuilder.addOffset(252, i105);
        bufferBuilder.addOffset(253, i106);
        bufferBuilder.addOffset(254, i107);
        // endObject closes the table opened at startObject(255), and its result is the offset this
        // method returns for a parent to store.
        return bufferBuilder.endObject();
    }

    @Override
    public final String getTypeName() {
        // When isValid() is true, the base class supplies the name. Otherwise the name is read
        // from slot 0 under -2073950043. That is the slot flatten fills from this method, so
        // flattening an invalid model writes back whatever slot 0 already held.
        if (isValid()) {
            return super.getTypeName();
        }
        return getString2(-2073950043, 0);
    }

    /**
     * Returns the same value as isVerified, the boolean that flatten stores at slot 34.
     */
    public final boolean AHs() {
        return isVerified();
    }

    /** Whether the viewer may follow the actor's videos, follows them, and may or did snooze them; each under a key of its own, off until set. */
    public final boolean canSubscribe() {
        // These four reads pass only a key and no slot number. flatten calls none of them, so
        // their values are not among the slots written to the table.
        return getBoolean("can_viewer_subscribe".hashCode());
    }

    public final boolean isSubscribed() {
        return getBoolean("is_viewer_subscribed".hashCode());
    }

    public final boolean canSnooze() {
        return getBoolean("can_viewer_snooze".hashCode());
    }

    public final boolean isSnoozed() {
        return getBoolean("is_viewer_snoozed".hashCode());
    }
}
