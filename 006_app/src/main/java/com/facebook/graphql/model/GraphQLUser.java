/*
 * Exposes a user record kept in the base class's index-and-values storage as typed reads, each
 * naming a key and a numbered slot. Getters such as getFriendshipStatus, getProfileImage, getId
 * and getName7 wrap the reads that aliases, cloneUser and flatten reuse. cloneUser rebuilds an
 * equivalent instance: it reads each field and pushes it into a
 * GQLTypeModelMBuilderShape0S0000000, then seals and builds it, and copyModel2 routes to it.
 * flatten serializes the same fields into a BufferBuilder in two passes. The first writes
 * variable-size values to collect offsets; the second opens a 406-slot table and records offsets
 * and scalars by slot number.
 */
package com.facebook.graphql.model;

import app.livingroom.BufferBuilder;
import app.livingroom.ModelBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLConstituentBadgeEnabledStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLLiveVideoSubscriptionStatus;
import com.facebook.graphql.enums.GraphQLLiveVideoViewerCommentExperiments;
import com.facebook.graphql.enums.GraphQLLocationWaveStatus;
import com.facebook.graphql.enums.GraphQLMessengerAccountStatusCategory;
import com.facebook.graphql.enums.GraphQLPageInviteeStatus;
import com.facebook.graphql.enums.GraphQLProfileFooterPromptType;
import com.facebook.graphql.enums.GraphQLProfilePromptType;
import com.facebook.graphql.enums.GraphQLSaveObjectCategoryEnum;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * Declares no fields of its own. All reads go through BaseModelWithTree helpers (getEnum,
 * getTree2, getString2, getBoolean, getInt, getLong, getDouble and the list variants), each given
 * a key and a slot number. A field's key and slot appear in its getter, in cloneUser and in
 * flatten, so changing how a field is stored means changing those places in step. The class is
 * also the element type of several nested users and user lists it holds.
 */
public final class GraphQLUser extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    /**
     * Hands the index and int array straight to BaseModelWithTree and checks neither. The class
     * adds no state, so an instance is only as usable as the pair it was given.
     */
    public GraphQLUser(int index, int[] values) {
        super(index, values);
    }

    /**
     * Meets the base class's copy hook by delegating to cloneUser, so a copy made through
     * BaseModelWithTree and one made through the public cloneUser come from the same builder path.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        return cloneUser();
    }

    /**
     * Reads slot 35 under key -617021961 as a GraphQLFriendshipStatus, with
     * GraphQLFriendshipStatus.A06 as the last argument. cloneUser stores the result under the same
     * key and flatten writes it as an offset at table slot 35. Both call this getter, so the
     * read's arguments are stated only here.
     */
    public final GraphQLFriendshipStatus getFriendshipStatus() {
        return (GraphQLFriendshipStatus) super.getEnum(-617021961, GraphQLFriendshipStatus.class, 35, GraphQLFriendshipStatus.A06);
    }

    /**
     * Slot 146 under key 1462482542, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the last argument.
     * cloneUser passes the result to setEnum under 1462482542 and flatten adds its offset at slot
     * 146. Both call this getter rather than repeating the getEnum arguments.
     */
    public final GraphQLLocationWaveStatus getLocationWaveStatus() {
        return (GraphQLLocationWaveStatus) super.getEnum(1462482542, GraphQLLocationWaveStatus.class, 146, GraphQLLocationWaveStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Slot 107 under key -1518188409. cloneUser copies it with setEnum under that key and flatten
     * writes its offset to slot 107, both through this getter.
     */
    public final GraphQLSubscribeStatus getSubscribeStatus() {
        return (GraphQLSubscribeStatus) super.getEnum(-1518188409, GraphQLSubscribeStatus.class, 107, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /**
     * Reads slot 87 as a GraphQLImage. The third argument, -1101815724, is the value passed with
     * GraphQLImage throughout this file, so two image fields differ only in their key and slot.
     * AHS returns this value, cloneUser passes it to setImageAlt with index 4, and flatten writes
     * it at table slot 87.
     */
    public final GraphQLImage getProfileImage() {
        return (GraphQLImage) super.getTree2(1782764648, GraphQLImage.class, -1101815724, 87);
    }

    /**
     * Slot 83, read as a GraphQLPhoto with -1069722697, the same third argument the other
     * GraphQLPhoto field at slot 297 uses. cloneUser copies it through setPhoto index 2 and
     * flatten writes it at slot 83.
     */
    public final GraphQLPhoto getPhoto() {
        return (GraphQLPhoto) super.getTree2(-717715428, GraphQLPhoto.class, -1069722697, 83);
    }

    /**
     * Builds a new GraphQLUser from this instance's field values. Each statement reads one field
     * through the base-class helpers and hands it to the builder; seal() and build() then produce
     * the result, which is cast back to GraphQLUser. Unlike flatten, the statements follow no slot
     * order. What they keep is the key, slot, class and third argument of each read, which match
     * flatten and the getters.
     */
    public final GraphQLUser cloneUser() {
        // The builder is created with -1885602147, the number this file passes whenever it reads a
        // nested GraphQLUser. It receives this instance only when isValid() returns true and null
        // otherwise; the field copies below run in both cases.
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(-1885602147, isValid() ? this : null);
        // Two setter shapes recur. In setX(value, index) the trailing int is a builder-side number
        // unrelated to the table slot: this text field comes from slot 381 but uses index 1. In
        // setX(key, value) the leading int repeats the key the value was read with. Moving a field
        // from one shape to the other changes which number is passed, not just the method called.
        builder.setTextWithEntities((GraphQLTextWithEntities) super.getTree2(1619363722, GraphQLTextWithEntities.class, -618821372, 381), 1);
        // Within any one setter this method never reuses an index, though the same number recurs
        // across setters (setImage 0 here, setVideo 0 and setUser 0 later). A new field needs an
        // index not already taken by its own setter.
        builder.setImage((GraphQLImage) super.getTree2(886660829, GraphQLImage.class, -1101815724, 301), 0);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-1147692044, GQLTypeModelWTreeShape1S0000000.class, 2108058885, 2), 2);
        // The keyed form: setModel gets -175025916, the key the value was read with. setModel
        // carries GraphQLImage, GraphQLPage, GraphQLTextWithEntities, GraphQLStory, GraphQLEvent,
        // GraphQLPhoto, GraphQLProfile and tree-shape values alike, so the key, not the method,
        // tells these fields apart.
        builder.setModel(-175025916, (GraphQLImage) super.getTree2(-175025916, GraphQLImage.class, -1101815724, 3));
        // getTreeListByClass yields a list of GraphQLPage from slot 220. setModelList is the keyed
        // list form and gets the same key. flatten writes this same read through
        // OffsetWriter.writeModelList at slot 220.
        builder.setModelList(-64262029, super.getTreeListByClass(-64262029, GraphQLPage.class, 423427227, 220));
        // Scalars are copied by value. This int from slot 363 goes to setInt index 1, and flatten
        // reads it again with putInt(363, ..., 0) rather than through an offset.
        builder.setInt(super.getInt(352830019, 363), 1);
        // Many unrelated fields share the tree-shape class, so its third argument changes per
        // field: 146748266 here, 2108058885 for slot 2. GraphQLImage and GraphQLPage always pass
        // the same number. Copying a shape read means copying both its key and this per-field
        // number.
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-1415163932, GQLTypeModelWTreeShape1S0000000.class, 146748266, 4), 7);
        // Keyed string, key -1924790165, slot 404. In flatten this is the last string written
        // before startTable, and its offset is added at table slot 404.
        builder.setString(-1924790165, super.getString2(-1924790165, 404));
        // A list of GraphQLEvent from slot 353 under tree-list index 1. The single GraphQLEvent
        // field at slot 92 is copied separately through setModel.
        builder.setTreeList(super.getTreeListByClass(472716966, GraphQLEvent.class, -1527972752, 353), 1);
        builder.setString(super.getString2(114423389, 189), 10);
        builder.setModel(1066871207, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1066871207, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 214));
        // Slot 5 is the lowest string slot. flatten writes it fourth, right after model slots 2, 3
        // and 4, because flatten goes in ascending slot order.
        builder.setString(super.getString2(-208523472, 5), 11);
        builder.setImage((GraphQLImage) super.getTree2(2006057137, GraphQLImage.class, -1101815724, 171), 7);
        builder.setImage((GraphQLImage) super.getTree2(860389958, GraphQLImage.class, -1101815724, 7), 8);
        builder.setImage((GraphQLImage) super.getTree2(-288643287, GraphQLImage.class, -1101815724, 255), 9);
        builder.setImage((GraphQLImage) super.getTree2(1920762658, GraphQLImage.class, -1101815724, 395), 10);
        builder.setTextWithEntities((GraphQLTextWithEntities) super.getTree2(964453892, GraphQLTextWithEntities.class, -618821372, 8), 7);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-1209078547, GQLTypeModelWTreeShape1S0000000.class, 1148491538, 133), 24);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(758589528, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 9), 25);
        builder.setString(super.getString2(100250336, 276), 31);
        // Tree-shape list from slot 11, read with 706264810 for its elements. flatten writes it
        // with writeModelList and adds the offset at slot 11.
        builder.setTreeList(super.getTreeListByClass(348152072, GQLTypeModelWTreeShape1S0000000.class, 706264810, 11), 9);
        builder.setString(super.getString2(-1217619076, 187), 37);
        // These booleans use the (value, index) form, and index and slot are unrelated: slot 298
        // maps to index 5, and slot 12 a few lines down maps to index 17. flatten ignores these
        // indices and puts each boolean back at its own slot, e.g. putBoolean(12, ...).
        builder.setBoolean(super.getBoolean(648674137, 298), 5);
        builder.setBoolean(super.getBoolean(521000865, 391), 9);
        builder.setBoolean(super.getBoolean(-701316495, 401), 14);
        builder.setBoolean(super.getBoolean(-329137532, 402), 15);
        builder.setBoolean(super.getBoolean(1049321228, 341), 16);
        builder.setBoolean(super.getBoolean(2015327588, 12), 17);
        builder.setBoolean(super.getBoolean(189399071, 13), 18);
        builder.setBoolean(super.getBoolean(-201187281, 14), 20);
        // Keyed boolean, key -164004318, slot 309. Unlike the indexed booleans around it, it has
        // no builder index, so only its key places it in the clone.
        builder.setBoolean(-164004318, super.getBoolean(-164004318, 309));
        builder.setBoolean(super.getBoolean(908917545, 15), 40);
        builder.setBoolean(super.getBoolean(-283164745, 16), 41);
        builder.setBoolean(super.getBoolean(-283164482, 17), 42);
        builder.setBoolean(super.getBoolean(-1490194990, 18), 47);
        builder.setBoolean(super.getBoolean(306587367, 19), 50);
        builder.setBoolean(super.getBoolean(-185619583, 388), 53);
        // Double from slot 20 into setDouble index 1. flatten reads it again and passes it with
        // 0.0d to putDouble(20, ...).
        builder.setDouble(super.getDouble(-29772510, 20), 1);
        builder.setInt(super.getInt(858577398, 207), 6);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(178851754, GQLTypeModelWTreeShape1S0000000.class, -747150394, 22), 42);
        // The only GraphQLVideo field, slot 219, read with 887280024. flatten writes its offset at
        // slot 219.
        builder.setVideo((GraphQLVideo) super.getTree2(184411635, GraphQLVideo.class, 887280024, 219), 0);
        builder.setTreeList(super.getTreeListByClass(-487822741, GQLTypeModelWTreeShape1S0000000.class, 240094361, 347), 18);
        // Three GraphQLPage fields go through setPage, at indices 3, 6 and 7 for slots 24, 258 and
        // 38. The page at slot 364 on the next line uses the keyed setModel instead.
        builder.setPage((GraphQLPage) super.getTree2(1468405873, GraphQLPage.class, 423427227, 24), 3);
        builder.setModel(1466457186, (GraphQLPage) super.getTree2(1466457186, GraphQLPage.class, 423427227, 364));
        builder.setString(901346670, super.getString2(901346670, 299));
        builder.setModel(-1182813286, (GraphQLImage) super.getTree2(-1182813286, GraphQLImage.class, -1101815724, 156));
        builder.setBoolean(super.getBoolean(-1011495931, 149), 60);
        // Enum list from slot 295 whose elements are GraphQLProfilePromptType. Its last argument,
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, is the same one flatten passes when it reads this list
        // for writeEnumList.
        builder.setEnumList(-1535226735, super.getEnumList(-1535226735, GraphQLProfilePromptType.class, 295, GraphQLProfilePromptType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // The string list at slot 25 goes to setTreeList index 25; here index and slot happen to
        // match, unlike most fields. flatten writes the same read with writeStringList.
        builder.setTreeList(super.getStringList2(-765530433, 25), 25);
        builder.setModel(-1809786837, (GraphQLTextWithEntities) super.getTree2(-1809786837, GraphQLTextWithEntities.class, -618821372, 26));
        builder.setString(super.getString2(1814607822, 27), 87);
        builder.setString(super.getString2(1601964328, 137), 88);
        builder.setInt(super.getInt(1748084709, 170), 11);
        builder.setImage((GraphQLImage) super.getTree2(2047971013, GraphQLImage.class, -1101815724, 281), 21);
        builder.setTextWithEntities((GraphQLTextWithEntities) super.getTree2(-106793362, GraphQLTextWithEntities.class, -618821372, 282), 19);
        builder.setTextWithEntities((GraphQLTextWithEntities) super.getTree2(-415714483, GraphQLTextWithEntities.class, -618821372, 283), 20);
        builder.setTextWithEntities((GraphQLTextWithEntities) super.getTree2(2058028994, GraphQLTextWithEntities.class, -618821372, 284), 21);
        builder.setImage((GraphQLImage) super.getTree2(954333896, GraphQLImage.class, -1101815724, 285), 22);
        builder.setImage((GraphQLImage) super.getTree2(-1493465133, GraphQLImage.class, -1101815724, 30), 23);
        builder.setString(super.getString2(-160985414, 32), 112);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(366290337, GQLTypeModelWTreeShape1S0000000.class, -1967147955, 33), 72);
        // Keyed booleans for slots 382 to 387 sit among indexed ones such as slot 354 at index 73.
        // Each keyed call repeats the key its value was read with.
        builder.setBoolean(-1817067876, super.getBoolean(-1817067876, 382));
        builder.setBoolean(-237564915, super.getBoolean(-237564915, 383));
        builder.setBoolean(super.getBoolean(1247059982, 354), 73);
        builder.setBoolean(-1475645130, super.getBoolean(-1475645130, 384));
        builder.setBoolean(881827379, super.getBoolean(881827379, 385));
        builder.setBoolean(-208492528, super.getBoolean(-208492528, 386));
        builder.setBoolean(507061273, super.getBoolean(507061273, 387));
        builder.setBoolean(super.getBoolean(-1796113231, 372), 74);
        builder.setBoolean(super.getBoolean(159511177, 314), 75);
        builder.setBoolean(super.getBoolean(-2146062157, 320), 76);
        builder.setString(super.getString2(-1691269519, 277), 116);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-600094315, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 34), 77);
        // Lists of nested GraphQLUser, here slot 305, are read with -1885602147, the number the
        // builder itself was created with. Slots 305, 307, 308, 317, 361 and 374 to 377 all hold
        // such lists. Slots 305, 307 and 317 go to setTreeList with an index; the rest go to the
        // keyed setModelList.
        builder.setTreeList(super.getTreeListByClass(-166384696, GraphQLUser.class, -1885602147, 305), 29);
        builder.setModelList(-981901208, super.getTreeListByClass(-981901208, GraphQLUser.class, -1885602147, 308));
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-640608689, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 210), 78);
        builder.setModelList(1906959454, super.getTreeListByClass(1906959454, GraphQLUser.class, -1885602147, 374));
        // Goes through getFriendshipStatus, so the slot 35 read and its last argument are stated
        // once. The key given to setEnum matches the getter's key.
        builder.setEnum(-617021961, getFriendshipStatus());
        builder.setModel(-1666983599, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1666983599, GQLTypeModelWTreeShape1S0000000.class, 936438780, 330));
        builder.setModel(1486321179, (GraphQLTextWithEntities) super.getTree2(1486321179, GraphQLTextWithEntities.class, -618821372, 150));
        // Gender at slot 36 is read inline rather than through a getter, with GraphQLGender.A05 as
        // the last argument. flatten repeats exactly these arguments, so any change to one must be
        // mirrored in the other.
        builder.setEnum(-1249512767, (GraphQLGender) super.getEnum(-1249512767, GraphQLGender.class, 36, GraphQLGender.A05));
        builder.setImage((GraphQLImage) super.getTree2(1170423710, GraphQLImage.class, -1101815724, 176), 26);
        builder.setPage((GraphQLPage) super.getTree2(94459375, GraphQLPage.class, 423427227, 258), 6);
        builder.setModelList(-124760535, super.getTreeListByClass(-124760535, GQLTypeModelWTreeShape1S0000000.class, 59994420, 264));
        builder.setTreeList(super.getTreeListByClass(1948583653, GQLTypeModelWTreeShape1S0000000.class, 59994420, 335), 32);
        // Slot 260 is stored under its read key. flatten writes the same read as an enum offset at
        // slot 260.
        builder.setEnum(-1074391078, (GraphQLConstituentBadgeEnabledStatus) super.getEnum(-1074391078, GraphQLConstituentBadgeEnabledStatus.class, 260, GraphQLConstituentBadgeEnabledStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setBoolean(-1191215702, super.getBoolean(-1191215702, 253));
        builder.setBoolean(super.getBoolean(1767266511, 332), 90);
        builder.setBoolean(-2033493173, super.getBoolean(-2033493173, 37));
        builder.setImage((GraphQLImage) super.getTree2(627073503, GraphQLImage.class, -1101815724, 400), 30);
        builder.setPage((GraphQLPage) super.getTree2(-485238799, GraphQLPage.class, 423427227, 38), 7);
        // The id reaches setString index 130 through getId (key 3355, slot 39) rather than an
        // inline read, matching flatten, which writes getId() to slot 39.
        builder.setString(getId(), 130);
        builder.setImage((GraphQLImage) super.getTree2(-319135362, GraphQLImage.class, -1101815724, 40), 40);
        builder.setString(super.getString2(231447402, 143), 137);
        builder.setImage((GraphQLImage) super.getTree2(346045396, GraphQLImage.class, -1101815724, 278), 48);
        builder.setString(1221504847, super.getString2(1221504847, 221));
        builder.setEnum(-1841095288, (GraphQLPageInviteeStatus) super.getEnum(-1841095288, GraphQLPageInviteeStatus.class, 132, GraphQLPageInviteeStatus.A04));
        builder.setBoolean(super.getBoolean(-1126370257, 373), 100);
        builder.setBoolean(super.getBoolean(1312976311, 328), 104);
        builder.setBoolean(super.getBoolean(715993815, 190), 105);
        builder.setBoolean(super.getBoolean(662896582, 41), 112);
        builder.setBoolean(super.getBoolean(-2024077166, 42), 113);
        builder.setBoolean(super.getBoolean(-2115215734, 215), 127);
        builder.setBoolean(super.getBoolean(-2123903118, 144), 129);
        builder.setBoolean(super.getBoolean(632015994, 188), 131);
        builder.setBoolean(super.getBoolean(1659787470, 43), 133);
        builder.setBoolean(super.getBoolean(955290202, 327), 137);
        builder.setBoolean(super.getBoolean(315288459, 380), 144);
        builder.setBoolean(super.getBoolean(458439203, 236), 145);
        builder.setBoolean(super.getBoolean(940468889, 44), 152);
        builder.setBoolean(super.getBoolean(1695642048, 339), 159);
        builder.setBoolean(super.getBoolean(1594589286, 321), 172);
        builder.setBoolean(super.getBoolean(-965958303, 45), 173);
        builder.setBoolean(super.getBoolean(-351255718, 46), 174);
        builder.setBoolean(super.getBoolean(2046506688, 216), 175);
        builder.setBoolean(312409908, super.getBoolean(312409908, 47));
        builder.setBoolean(super.getBoolean(177515070, 134), 178);
        builder.setBoolean(super.getBoolean(-401406676, 48), 180);
        builder.setBoolean(super.getBoolean(118870112, 49), 181);
        builder.setBoolean(super.getBoolean(-644010660, 50), 182);
        builder.setBoolean(super.getBoolean(-1111022813, 204), 188);
        builder.setBoolean(super.getBoolean(707375980, 51), 197);
        builder.setBoolean(739885662, super.getBoolean(739885662, 405));
        builder.setBoolean(-288785341, super.getBoolean(-288785341, 359));
        builder.setBoolean(super.getBoolean(550936896, 184), 208);
        builder.setBoolean(-211377749, super.getBoolean(-211377749, 53));
        builder.setBoolean(1556824910, super.getBoolean(1556824910, 54));
        builder.setBoolean(super.getBoolean(1287477306, 218), 213);
        builder.setBoolean(super.getBoolean(-1987248512, 286), 241);
        builder.setBoolean(super.getBoolean(1565553213, 55), 242);
        builder.setBoolean(-951819934, super.getBoolean(-951819934, 56));
        builder.setBoolean(super.getBoolean(440409181, 280), 247);
        builder.setBoolean(super.getBoolean(797854486, 57), 248);
        builder.setBoolean(super.getBoolean(-764805133, 290), 255);
        builder.setBoolean(super.getBoolean(-1953746628, 343), 256);
        builder.setBoolean(super.getBoolean(-220546204, 59), 257);
        // Longs are copied as values: slot 211 goes to setLong index 11. flatten puts it back with
        // putLong(211, ..., 0L).
        builder.setLong(super.getLong(-494085950, 211), 11);
        builder.setImage((GraphQLImage) super.getTree2(-1077941060, GraphQLImage.class, -1101815724, 358), 52);
        builder.setImage((GraphQLImage) super.getTree2(-1277948060, GraphQLImage.class, -1101815724, 193), 53);
        builder.setString(super.getString2(2013122196, 161), 146);
        // The only GraphQLNativeTemplateScreenIntent field, slot 379, copied under its key.
        // flatten writes it as an offset at slot 379.
        builder.setModel(401431591, (GraphQLNativeTemplateScreenIntent) super.getTree2(401431591, GraphQLNativeTemplateScreenIntent.class, -1813737181, 379));
        builder.setEnum(1145436669, (GraphQLLiveVideoSubscriptionStatus) super.getEnum(1145436669, GraphQLLiveVideoSubscriptionStatus.class, 61, GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // The enum list at slot 248 goes to setTreeList index 39, while the slot 295 enum list
        // goes to setEnumList. flatten writes both through writeEnumList.
        builder.setTreeList(super.getEnumList(31973276, GraphQLLiveVideoViewerCommentExperiments.class, 248, GraphQLLiveVideoViewerCommentExperiments.A0A), 39);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(838901895, GQLTypeModelWTreeShape1S0000000.class, 1577384830, 233), 131);
        builder.setString(-98185380, super.getString2(-98185380, 164));
        builder.setBoolean(1164321068, super.getBoolean(1164321068, 352));
        builder.setBoolean(-648175017, super.getBoolean(-648175017, 334));
        builder.setBoolean(super.getBoolean(-705773141, 397), 262);
        builder.setBoolean(super.getBoolean(-241802920, 398), 263);
        builder.setBoolean(super.getBoolean(-36384725, 399), 264);
        builder.setBoolean(-1297796283, super.getBoolean(-1297796283, 138));
        builder.setString(416003636, super.getString2(416003636, 224));
        builder.setBoolean(super.getBoolean(590764800, 274), 268);
        // Location-wave status goes through its getter, so slot 146 and its last argument come
        // from one place.
        builder.setEnum(1462482542, getLocationWaveStatus());
        builder.setBoolean(super.getBoolean(-1964202745, 315), 269);
        builder.setString(-82046131, super.getString2(-82046131, 203));
        builder.setModel(173353412, (GraphQLStory) super.getTree2(173353412, GraphQLStory.class, -541423194, 333));
        builder.setModel(604423606, (GQLTypeModelWTreeShape1S0000000) super.getTree2(604423606, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 326));
        // Slot 302 under its read key, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the last argument.
        // flatten passes the same arguments and adds the offset at slot 302.
        builder.setEnum(-2123609235, (GraphQLMessengerAccountStatusCategory) super.getEnum(-2123609235, GraphQLMessengerAccountStatusCategory.class, 302, GraphQLMessengerAccountStatusCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setBoolean(super.getBoolean(-1234294370, 165), 270);
        builder.setString(super.getString2(1734904220, 367), 160);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-1364336706, GQLTypeModelWTreeShape1S0000000.class, 264703363, 256), 143);
        builder.setBoolean(super.getBoolean(-925827713, 174), 271);
        builder.setLong(super.getLong(-1392003939, 64), 13);
        builder.setDouble(super.getDouble(2120409326, 65), 9);
        // The single nested GraphQLUser, slot 139, goes through setUser index 0. It is read as a
        // model like any other subtree, and flatten writes it with OffsetWriter.writeModel at slot
        // 139.
        builder.setUser((GraphQLUser) super.getTree2(922912892, GraphQLUser.class, -1885602147, 139), 0);
        builder.setString(super.getString2(955268875, 160), 162);
        builder.setBoolean(super.getBoolean(1396718445, 232), 272);
        builder.setBoolean(super.getBoolean(1851748073, 175), 273);
        builder.setString(super.getString2(1756497156, 304), 165);
        builder.setString(super.getString2(-875324, 66), 168);
        builder.setTreeList(super.getTreeListByClass(-63061020, GraphQLUser.class, -1885602147, 317), 45);
        builder.setInt(super.getInt(1096390062, 67), 37);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(1003689066, GQLTypeModelWTreeShape1S0000000.class, 1986721140, 68), 151);
        builder.setModelList(-788630935, super.getTreeListByClass(-788630935, GraphQLUser.class, -1885602147, 375));
        // The name comes through getName7 (key 3373707, slot 69) and goes to setStringAlt index
        // 28. setStringAlt also carries slots 98 and 180, at indices 42 and 51.
        builder.setStringAlt(getName7(), 28);
        builder.setTreeList(super.getStringList2(-1342804643, 70), 47);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(300670858, GQLTypeModelWTreeShape1S0000000.class, -1629372295, 71), 155);
        builder.setString(-1360148840, super.getString2(-1360148840, 217));
        builder.setBoolean(-429174223, super.getBoolean(-429174223, 329));
        builder.setString(super.getString2(-1054729458, 168), 187);
        builder.setString(super.getString2(17453022, 169), 189);
        builder.setString(707105146, super.getString2(707105146, 163));
        builder.setModel(1369020716, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1369020716, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 403));
        // The only GraphQLPrivacyScope field, slot 72, read with -1006491080 and copied with
        // setPrivacyScope index 1. flatten writes it at slot 72.
        builder.setPrivacyScope((GraphQLPrivacyScope) super.getTree2(-585573967, GraphQLPrivacyScope.class, -1006491080, 72), 1);
        builder.setImage((GraphQLImage) super.getTree2(1219984662, GraphQLImage.class, -1101815724, 229), 70);
        builder.setModel(781023047, (GQLTypeModelWTreeShape1S0000000) super.getTree2(781023047, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 294));
        builder.setImage((GraphQLImage) super.getTree2(-1562918155, GraphQLImage.class, -1101815724, 75), 72);
        builder.setImage((GraphQLImage) super.getTree2(-1673953356, GraphQLImage.class, -1101815724, 76), 76);
        // Keyed image copies such as this one (slot 310) and slot 186 below sit among indexed
        // setImage calls for slots 77 to 81. Both forms read GraphQLImage with the same third
        // argument.
        builder.setModel(915832855, (GraphQLImage) super.getTree2(915832855, GraphQLImage.class, -1101815724, 310));
        builder.setImage((GraphQLImage) super.getTree2(915832884, GraphQLImage.class, -1101815724, 77), 77);
        builder.setImage((GraphQLImage) super.getTree2(915832944, GraphQLImage.class, -1101815724, 78), 79);
        builder.setImage((GraphQLImage) super.getTree2(915832975, GraphQLImage.class, -1101815724, 79), 80);
        builder.setModel(915833037, (GraphQLImage) super.getTree2(915833037, GraphQLImage.class, -1101815724, 186));
        builder.setImage((GraphQLImage) super.getTree2(-154213687, GraphQLImage.class, -1101815724, 80), 84);
        builder.setImage((GraphQLImage) super.getTree2(1969784102, GraphQLImage.class, -1101815724, 81), 85);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-730864243, GQLTypeModelWTreeShape1S0000000.class, -602315553, 82), 213);
        builder.setEnum(337662695, (GraphQLProfileFooterPromptType) super.getEnum(337662695, GraphQLProfileFooterPromptType.class, 342, GraphQLProfileFooterPromptType.A01));
        builder.setModel(1695549824, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1695549824, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 306));
        // The photo here and the profile image a few lines down come from the public getters, so
        // the slot 83 and 87 reads cannot drift from what getPhoto and getProfileImage return.
        builder.setPhoto(getPhoto(), 2);
        builder.setBoolean(super.getBoolean(397659910, 194), 278);
        builder.setImage((GraphQLImage) super.getTree2(-1065138896, GraphQLImage.class, -1101815724, 84), 73);
        builder.setImage((GraphQLImage) super.getTree2(1372341280, GraphQLImage.class, -1101815724, 85), 74);
        builder.setImage((GraphQLImage) super.getTree2(-1058332932, GraphQLImage.class, -1101815724, 86), 75);
        // setImageAlt appears only here, at index 4. The other image fields go through setImage or
        // setModel.
        builder.setImageAlt(getProfileImage(), 4);
        builder.setLong(super.getLong(-101158778, 88), 14);
        builder.setString(super.getString2(-1223859118, 296), 215);
        builder.setBoolean(super.getBoolean(-2143630922, 89), 279);
        builder.setImage((GraphQLImage) super.getTree2(-1242101906, GraphQLImage.class, -1101815724, 368), 86);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-712155547, GQLTypeModelWTreeShape1S0000000.class, -233812974, 90), 214);
        builder.setImage((GraphQLImage) super.getTree2(-1854259646, GraphQLImage.class, -1101815724, 147), 87);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(947624312, GQLTypeModelWTreeShape1S0000000.class, 1090048553, 140), 221);
        builder.setString(-1620014468, super.getString2(-1620014468, 153));
        builder.setModel(1706273718, (GraphQLEvent) super.getTree2(1706273718, GraphQLEvent.class, -1527972752, 92));
        builder.setModelList(822302914, super.getTreeListByClass(822302914, GraphQLUser.class, -1885602147, 376));
        // Long from slot 93 into setLong index 15. flatten puts it with putLong(93, ..., 0L).
        builder.setLong(super.getLong(-1345409389, 93), 15);
        // This string list is stored directly in the builder's values map, not through a
        // setter, under -1511388632, the same key it is read with. The cast to ModelBuilder is how
        // the map is reached.
        ImmutableList list = super.getStringList2(-1511388632, 318);
        ((ModelBuilder) builder).values.put(-1511388632, list);
        builder.setModel(-936864131, (GraphQLTextWithEntities) super.getTree2(-936864131, GraphQLTextWithEntities.class, -618821372, 319));
        builder.setImage((GraphQLImage) super.getTree2(966094511, GraphQLImage.class, -1101815724, 178), 89);
        // Enum at slot 350 with GraphQLSaveObjectCategoryEnum.A05 as the last argument, stored
        // under its read key. flatten turns the same read into an offset at slot 350.
        builder.setEnum(40813209, (GraphQLSaveObjectCategoryEnum) super.getEnum(40813209, GraphQLSaveObjectCategoryEnum.class, 350, GraphQLSaveObjectCategoryEnum.A05));
        builder.setTextWithEntities((GraphQLTextWithEntities) super.getTree2(-1027265409, GraphQLTextWithEntities.class, -618821372, 389), 47);
        builder.setString(super.getString2(-819107794, 159), 238);
        builder.setTextWithEntities((GraphQLTextWithEntities) super.getTree2(1562454299, GraphQLTextWithEntities.class, -618821372, 390), 48);
        builder.setImage((GraphQLImage) super.getTree2(-923194396, GraphQLImage.class, -1101815724, 230), 90);
        // Slot 96 enum under its key. flatten writes it as writeEnum4 and adds it at slot 96.
        builder.setEnum(749850610, (GraphQLSecondarySubscribeStatus) super.getEnum(749850610, GraphQLSecondarySubscribeStatus.class, 96, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        builder.setString(super.getString2(32190309, 97), 243);
        builder.setStringAlt(super.getString2(1565793390, 98), 42);
        builder.setBoolean(super.getBoolean(915508357, 237), 284);
        builder.setBoolean(super.getBoolean(364822471, 392), 309);
        builder.setBoolean(super.getBoolean(2105192435, 275), 318);
        builder.setImage((GraphQLImage) super.getTree2(295369720, GraphQLImage.class, -1101815724, 172), 91);
        builder.setLong(super.getLong(-684258587, 228), 19);
        builder.setTextWithEntities((GraphQLTextWithEntities) super.getTree2(-823445795, GraphQLTextWithEntities.class, -618821372, 100), 51);
        builder.setModelList(-147870410, super.getTreeListByClass(-147870410, GraphQLUser.class, -1885602147, 361));
        builder.setImage((GraphQLImage) super.getTree2(-1998221310, GraphQLImage.class, -1101815724, 101), 97);
        builder.setImage((GraphQLImage) super.getTree2(-1815128087, GraphQLImage.class, -1101815724, 102), 98);
        builder.setImage((GraphQLImage) super.getTree2(-424480887, GraphQLImage.class, -1101815724, 103), 99);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(1199063156, GQLTypeModelWTreeShape1S0000000.class, -729579838, 289), 260);
        builder.setString(super.getString2(1785961391, 331), 262);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(2053848715, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 104), 263);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(1254546617, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 105), 264);
        builder.setModelList(236239578, super.getTreeListByClass(236239578, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 106));
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(284529301, GQLTypeModelWTreeShape1S0000000.class, -1409337219, 348), 265);
        // Subscribe status comes through its getter, like the friendship and location-wave enums.
        builder.setEnum(-1518188409, getSubscribeStatus());
        builder.setModel(1464572098, (GraphQLPhoto) super.getTree2(1464572098, GraphQLPhoto.class, -1069722697, 297));
        builder.setModelList(1431272057, super.getTreeListByClass(1431272057, GraphQLUser.class, -1885602147, 377));
        builder.setImage((GraphQLImage) super.getTree2(1224867776, GraphQLImage.class, -1101815724, 108), 101);
        builder.setString(1062890518, super.getString2(1062890518, 369));
        // User list from slot 307 into tree-list index 73. It is one of the lists typed with
        // GraphQLUser itself.
        builder.setTreeList(super.getTreeListByClass(2072248347, GraphQLUser.class, -1885602147, 307), 73);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-1652723636, GQLTypeModelWTreeShape1S0000000.class, 692929938, 208), 272);
        builder.setTreeList(super.getTreeListByClass(-1850657465, GQLTypeModelWTreeShape1S0000000.class, 1567371697, 346), 75);
        builder.setImage((GraphQLImage) super.getTree2(860805190, GraphQLImage.class, -1101815724, 112), 105);
        builder.setModel(-1439396693, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1439396693, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 393));
        builder.setModel(241384686, (GQLTypeModelWTreeShape1S0000000) super.getTree2(241384686, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 394));
        builder.setModel(593666703, (GQLTypeModelWTreeShape1S0000000) super.getTree2(593666703, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 349));
        // Three tree-shape lists, at slots 262, 370 and 371, share the third argument -1094639382
        // and take consecutive tree-list indices 77, 78 and 79.
        builder.setTreeList(super.getTreeListByClass(-308634498, GQLTypeModelWTreeShape1S0000000.class, -1094639382, 262), 77);
        builder.setTreeList(super.getTreeListByClass(-1309195224, GQLTypeModelWTreeShape1S0000000.class, -1094639382, 370), 78);
        builder.setTreeList(super.getTreeListByClass(331852385, GQLTypeModelWTreeShape1S0000000.class, -1094639382, 371), 79);
        // Int at slot 113 into setInt index 64. flatten re-reads it with putInt(113, ..., 0).
        builder.setInt(super.getInt(1949198463, 113), 64);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(475208616, GQLTypeModelWTreeShape1S0000000.class, 1223593523, 114), 279);
        builder.setString(super.getString2(116079, 115), 291);
        builder.setStringAlt(super.getString2(-147132913, 180), 51);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(339340927, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 181), 281);
        builder.setImage((GraphQLImage) super.getTree2(-194986338, GraphQLImage.class, -1101815724, 182), 106);
        builder.setString(super.getString2(-265713450, 116), 294);
        // setBooleanValue is a setter separate from setBoolean with its own indices, 24 to 27
        // here, used for slots 117, 118, 121 and 122. flatten treats these slots like any other
        // boolean, with putBoolean at the slot.
        builder.setBooleanValue(super.getBoolean(419338575, 117), 24);
        builder.setBooleanValue(super.getBoolean(-1795345684, 118), 25);
        // The only GraphQLNode field, slot 151, read with 1815767364 into setNode index 2.
        builder.setNode((GraphQLNode) super.getTree2(1250345110, GraphQLNode.class, 1815767364, 151), 2);
        // The only GraphQLProfile field, slot 119, read with -857105319 and copied under its key.
        // flatten writes it at slot 119.
        builder.setModel(301857536, (GraphQLProfile) super.getTree2(301857536, GraphQLProfile.class, -857105319, 119));
        builder.setBoolean(super.getBoolean(821171067, 120), 330);
        builder.setBooleanValue(super.getBoolean(1308221250, 121), 26);
        builder.setImage((GraphQLImage) super.getTree2(-1369122951, GraphQLImage.class, -1101815724, 316), 107);
        builder.setBooleanValue(super.getBoolean(-1448066023, 122), 27);
        builder.setInt(super.getInt(-314532459, 124), 68);
        builder.setInt(super.getInt(-1461917008, 125), 69);
        // setTextWithEntitiesAlt carries slots 126 and 127 at indices 5 and 6, separate from the
        // setTextWithEntities indices used above.
        builder.setTextWithEntitiesAlt((GraphQLTextWithEntities) super.getTree2(1780311832, GraphQLTextWithEntities.class, -618821372, 126), 5);
        builder.setTextWithEntitiesAlt((GraphQLTextWithEntities) super.getTree2(517203800, GraphQLTextWithEntities.class, -618821372, 127), 6);
        // The saved-state value read from slot 145 goes back under its own key.
        builder.setEnum(-1161602516, (GraphQLSavedState) super.getEnum(-1161602516, GraphQLSavedState.class, 145, GraphQLSavedState.A05));
        builder.setImage((GraphQLImage) super.getTree2(-1421371672, GraphQLImage.class, -1101815724, 177), 110);
        // Double at slot 130 into setDouble index 15. flatten puts it back with putDouble(130,
        // ..., 0.0d).
        builder.setDouble(super.getDouble(-294254117, 130), 15);
        // The last two tree-shape fields, slots 344 and 227, at indices 292 and 293, each with its
        // own third argument.
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(-420572559, GQLTypeModelWTreeShape1S0000000.class, -574342171, 344), 292);
        builder.setTreeShape((GQLTypeModelWTreeShape1S0000000) super.getTree2(1090197788, GQLTypeModelWTreeShape1S0000000.class, 1481419358, 227), 293);
        // seal() comes after the last setter and before build(). All field copies sit above it, so
        // a new field copy belongs above this line too.
        builder.seal();
        // build() returns the base type, so the result is cast back to GraphQLUser.
        return (GraphQLUser) builder.build();
    }

    /**
     * Reads slot 39 under key 3355. getUserId and AHV return this value, cloneUser copies it to
     * setString index 130, and flatten writes it to slot 39.
     */
    public final String getId() {
        return super.getString2(3355, 39);
    }

    /**
     * Alias of getId, with no slot of its own.
     */
    public final String getUserId() {
        return getId();
    }

    /** The user's profile picture. */
    public final GraphQLImage AHS() {
        return getProfileImage();
    }

    /**
     * Delegates to getId, slot 39.
     */
    public final String AHV() {
        return getId();
    }

    /**
     * Delegates to getName7, slot 69.
     */
    public final String AHW() {
        return getName7();
    }

    /**
     * Reads slot 69 under key 3373707. getName and AHW both return this, cloneUser passes it to
     * setStringAlt, and flatten writes it at slot 69.
     */
    public final String getName7() {
        return super.getString2(3373707, 69);
    }

    /**
     * Alias of getName7.
     */
    public final String getName() {
        return getName7();
    }

    /**
     * Constant type name. It comes from no slot, so neither cloneUser nor flatten copies it.
     */
    @Override
    public final String getTypeName() {
        return "User";
    }

    /**
     * Serializes this user into bufferBuilder and returns the int from finish(). Phase one writes
     * the strings, string lists, enums, enum lists, models and model lists, keeping each offset in
     * a local. Phase two opens the table with startTable(406), adds each offset at its slot, and
     * re-reads and puts booleans, ints, longs and doubles directly. Both phases go in ascending
     * slot order, phase one up to 404 and phase two up to 405.
     */
    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Phase one: all reference-type fields are written before the table opens; between
        // startTable and finish this method only adds offsets and puts scalars. The locals
        // writeModel, writeModel2 and so on are numbered by order of appearance, not by slot.
        // writeModel here is slot 2 and is added with addOffset(2, writeModel).
        int writeModel = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1147692044, GQLTypeModelWTreeShape1S0000000.class, 2108058885, 2));
        int writeModel2 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-175025916, GraphQLImage.class, -1101815724, 3));
        int writeModel3 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1415163932, GQLTypeModelWTreeShape1S0000000.class, 146748266, 4));
        // Strings go through bufferBuilder.writeString directly rather than OffsetWriter. The
        // returned int is an offset, added later with addOffset(5, writeString).
        int writeString = bufferBuilder.writeString(super.getString2(-208523472, 5));
        int writeModel4 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(860389958, GraphQLImage.class, -1101815724, 7));
        int writeModel5 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(964453892, GraphQLTextWithEntities.class, -618821372, 8));
        int writeModel6 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(758589528, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 9));
        // Model lists go through OffsetWriter.writeModelList. Slot 11 holds tree-shape elements
        // read with 706264810.
        int writeModelList = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(348152072, GQLTypeModelWTreeShape1S0000000.class, 706264810, 11));
        int writeModel7 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(178851754, GQLTypeModelWTreeShape1S0000000.class, -747150394, 22));
        int writeModel8 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPage) super.getTree2(1468405873, GraphQLPage.class, 423427227, 24));
        // String lists use writeStringList. The offset for slot 25 is added as writeStringList at
        // slot 25 in phase two.
        int writeStringList = bufferBuilder.writeStringList(super.getStringList2(-765530433, 25));
        int writeModel9 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-1809786837, GraphQLTextWithEntities.class, -618821372, 26));
        int writeString2 = bufferBuilder.writeString(super.getString2(1814607822, 27));
        int writeModel10 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1493465133, GraphQLImage.class, -1101815724, 30));
        int writeString3 = bufferBuilder.writeString(super.getString2(-160985414, 32));
        int writeModel11 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(366290337, GQLTypeModelWTreeShape1S0000000.class, -1967147955, 33));
        int writeModel12 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-600094315, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 34));
        // Enums are also written in phase one. writeEnum returns an offset, so enum slots such as
        // 35 are filled with addOffset, not a put call.
        int writeEnum = bufferBuilder.writeEnum(getFriendshipStatus());
        int writeEnum2 = bufferBuilder.writeEnum((GraphQLGender) super.getEnum(-1249512767, GraphQLGender.class, 36, GraphQLGender.A05));
        int writeModel13 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPage) super.getTree2(-485238799, GraphQLPage.class, 423427227, 38));
        // The id is written through getId, the same read cloneUser uses, and its offset goes to
        // slot 39.
        int writeString4 = bufferBuilder.writeString(getId());
        int writeModel14 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-319135362, GraphQLImage.class, -1101815724, 40));
        int writeEnum3 = bufferBuilder.writeEnum((GraphQLLiveVideoSubscriptionStatus) super.getEnum(1145436669, GraphQLLiveVideoSubscriptionStatus.class, 61, GraphQLLiveVideoSubscriptionStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeString5 = bufferBuilder.writeString(super.getString2(-875324, 66));
        int writeModel15 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1003689066, GQLTypeModelWTreeShape1S0000000.class, 1986721140, 68));
        // The name is written through getName7, and its offset goes to slot 69.
        int writeString6 = bufferBuilder.writeString(getName7());
        int writeStringList2 = bufferBuilder.writeStringList(super.getStringList2(-1342804643, 70));
        int writeModel16 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(300670858, GQLTypeModelWTreeShape1S0000000.class, -1629372295, 71));
        int writeModel17 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPrivacyScope) super.getTree2(-585573967, GraphQLPrivacyScope.class, -1006491080, 72));
        int writeModel18 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1562918155, GraphQLImage.class, -1101815724, 75));
        int writeModel19 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1673953356, GraphQLImage.class, -1101815724, 76));
        int writeModel20 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(915832884, GraphQLImage.class, -1101815724, 77));
        int writeModel21 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(915832944, GraphQLImage.class, -1101815724, 78));
        int writeModel22 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(915832975, GraphQLImage.class, -1101815724, 79));
        int writeModel23 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-154213687, GraphQLImage.class, -1101815724, 80));
        int writeModel24 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(1969784102, GraphQLImage.class, -1101815724, 81));
        int writeModel25 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-730864243, GQLTypeModelWTreeShape1S0000000.class, -602315553, 82));
        // Slots 83 and 87 reuse getPhoto and getProfileImage; the other model slots here use
        // inline getTree2 calls.
        int writeModel26 = OffsetWriter.writeModel(bufferBuilder, getPhoto());
        int writeModel27 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1065138896, GraphQLImage.class, -1101815724, 84));
        int writeModel28 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(1372341280, GraphQLImage.class, -1101815724, 85));
        int writeModel29 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1058332932, GraphQLImage.class, -1101815724, 86));
        int writeModel30 = OffsetWriter.writeModel(bufferBuilder, getProfileImage());
        int writeModel31 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-712155547, GQLTypeModelWTreeShape1S0000000.class, -233812974, 90));
        int writeModel32 = OffsetWriter.writeModel(bufferBuilder, (GraphQLEvent) super.getTree2(1706273718, GraphQLEvent.class, -1527972752, 92));
        int writeEnum4 = bufferBuilder.writeEnum((GraphQLSecondarySubscribeStatus) super.getEnum(749850610, GraphQLSecondarySubscribeStatus.class, 96, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeString7 = bufferBuilder.writeString(super.getString2(32190309, 97));
        int writeString8 = bufferBuilder.writeString(super.getString2(1565793390, 98));
        int writeModel33 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-823445795, GraphQLTextWithEntities.class, -618821372, 100));
        int writeModel34 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1998221310, GraphQLImage.class, -1101815724, 101));
        int writeModel35 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1815128087, GraphQLImage.class, -1101815724, 102));
        int writeModel36 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-424480887, GraphQLImage.class, -1101815724, 103));
        int writeModel37 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(2053848715, GQLTypeModelWTreeShape1S0000000.class, -1382845655, 104));
        int writeModel38 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1254546617, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 105));
        int writeModelList2 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(236239578, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 106));
        int writeEnum5 = bufferBuilder.writeEnum(getSubscribeStatus());
        int writeModel39 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(1224867776, GraphQLImage.class, -1101815724, 108));
        int writeModel40 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(860805190, GraphQLImage.class, -1101815724, 112));
        int writeModel41 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(475208616, GQLTypeModelWTreeShape1S0000000.class, 1223593523, 114));
        int writeString9 = bufferBuilder.writeString(super.getString2(116079, 115));
        int writeString10 = bufferBuilder.writeString(super.getString2(-265713450, 116));
        int writeModel42 = OffsetWriter.writeModel(bufferBuilder, (GraphQLProfile) super.getTree2(301857536, GraphQLProfile.class, -857105319, 119));
        int writeModel43 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(1780311832, GraphQLTextWithEntities.class, -618821372, 126));
        int writeModel44 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(517203800, GraphQLTextWithEntities.class, -618821372, 127));
        int writeEnum6 = bufferBuilder.writeEnum((GraphQLPageInviteeStatus) super.getEnum(-1841095288, GraphQLPageInviteeStatus.class, 132, GraphQLPageInviteeStatus.A04));
        int writeModel45 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1209078547, GQLTypeModelWTreeShape1S0000000.class, 1148491538, 133));
        int writeString11 = bufferBuilder.writeString(super.getString2(1601964328, 137));
        // The nested GraphQLUser at slot 139 goes through OffsetWriter.writeModel like any other
        // model field.
        int writeModel46 = OffsetWriter.writeModel(bufferBuilder, (GraphQLUser) super.getTree2(922912892, GraphQLUser.class, -1885602147, 139));
        int writeModel47 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(947624312, GQLTypeModelWTreeShape1S0000000.class, 1090048553, 140));
        int writeString12 = bufferBuilder.writeString(super.getString2(231447402, 143));
        int writeEnum7 = bufferBuilder.writeEnum((GraphQLSavedState) super.getEnum(-1161602516, GraphQLSavedState.class, 145, GraphQLSavedState.A05));
        int writeEnum8 = bufferBuilder.writeEnum(getLocationWaveStatus());
        int writeModel48 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1854259646, GraphQLImage.class, -1101815724, 147));
        int writeModel49 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(1486321179, GraphQLTextWithEntities.class, -618821372, 150));
        int writeModel50 = OffsetWriter.writeModel(bufferBuilder, (GraphQLNode) super.getTree2(1250345110, GraphQLNode.class, 1815767364, 151));
        int writeString13 = bufferBuilder.writeString(super.getString2(-1620014468, 153));
        int writeModel51 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1182813286, GraphQLImage.class, -1101815724, 156));
        int writeString14 = bufferBuilder.writeString(super.getString2(-819107794, 159));
        int writeString15 = bufferBuilder.writeString(super.getString2(955268875, 160));
        int writeString16 = bufferBuilder.writeString(super.getString2(2013122196, 161));
        int writeString17 = bufferBuilder.writeString(super.getString2(707105146, 163));
        int writeString18 = bufferBuilder.writeString(super.getString2(-98185380, 164));
        int writeString19 = bufferBuilder.writeString(super.getString2(-1054729458, 168));
        int writeString20 = bufferBuilder.writeString(super.getString2(17453022, 169));
        int writeModel52 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(2006057137, GraphQLImage.class, -1101815724, 171));
        int writeModel53 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(295369720, GraphQLImage.class, -1101815724, 172));
        int writeModel54 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(1170423710, GraphQLImage.class, -1101815724, 176));
        int writeModel55 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1421371672, GraphQLImage.class, -1101815724, 177));
        int writeModel56 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(966094511, GraphQLImage.class, -1101815724, 178));
        int writeString21 = bufferBuilder.writeString(super.getString2(-147132913, 180));
        int writeModel57 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(339340927, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 181));
        int writeModel58 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-194986338, GraphQLImage.class, -1101815724, 182));
        int writeModel59 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(915833037, GraphQLImage.class, -1101815724, 186));
        int writeString22 = bufferBuilder.writeString(super.getString2(-1217619076, 187));
        int writeString23 = bufferBuilder.writeString(super.getString2(114423389, 189));
        int writeModel60 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1277948060, GraphQLImage.class, -1101815724, 193));
        int writeString24 = bufferBuilder.writeString(super.getString2(-82046131, 203));
        int writeModel61 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1652723636, GQLTypeModelWTreeShape1S0000000.class, 692929938, 208));
        int writeModel62 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-640608689, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 210));
        int writeModel63 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1066871207, GQLTypeModelWTreeShape1S0000000.class, 1240346759, 214));
        int writeString25 = bufferBuilder.writeString(super.getString2(-1360148840, 217));
        int writeModel64 = OffsetWriter.writeModel(bufferBuilder, (GraphQLVideo) super.getTree2(184411635, GraphQLVideo.class, 887280024, 219));
        int writeModelList3 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-64262029, GraphQLPage.class, 423427227, 220));
        int writeString26 = bufferBuilder.writeString(super.getString2(1221504847, 221));
        int writeString27 = bufferBuilder.writeString(super.getString2(416003636, 224));
        int writeModel65 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1090197788, GQLTypeModelWTreeShape1S0000000.class, 1481419358, 227));
        int writeModel66 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(1219984662, GraphQLImage.class, -1101815724, 229));
        int writeModel67 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-923194396, GraphQLImage.class, -1101815724, 230));
        int writeModel68 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(838901895, GQLTypeModelWTreeShape1S0000000.class, 1577384830, 233));
        // Enum lists go through writeEnumList. Slots 248 and 295 are the two such fields in this
        // method.
        int writeEnumList = bufferBuilder.writeEnumList(super.getEnumList(31973276, GraphQLLiveVideoViewerCommentExperiments.class, 248, GraphQLLiveVideoViewerCommentExperiments.A0A));
        int writeModel69 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-288643287, GraphQLImage.class, -1101815724, 255));
        int writeModel70 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1364336706, GQLTypeModelWTreeShape1S0000000.class, 264703363, 256));
        int writeModel71 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPage) super.getTree2(94459375, GraphQLPage.class, 423427227, 258));
        int writeEnum9 = bufferBuilder.writeEnum((GraphQLConstituentBadgeEnabledStatus) super.getEnum(-1074391078, GraphQLConstituentBadgeEnabledStatus.class, 260, GraphQLConstituentBadgeEnabledStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeModelList4 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-308634498, GQLTypeModelWTreeShape1S0000000.class, -1094639382, 262));
        int writeModelList5 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-124760535, GQLTypeModelWTreeShape1S0000000.class, 59994420, 264));
        int writeString28 = bufferBuilder.writeString(super.getString2(100250336, 276));
        int writeString29 = bufferBuilder.writeString(super.getString2(-1691269519, 277));
        int writeModel72 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(346045396, GraphQLImage.class, -1101815724, 278));
        int writeModel73 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(2047971013, GraphQLImage.class, -1101815724, 281));
        int writeModel74 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-106793362, GraphQLTextWithEntities.class, -618821372, 282));
        int writeModel75 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-415714483, GraphQLTextWithEntities.class, -618821372, 283));
        int writeModel76 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(2058028994, GraphQLTextWithEntities.class, -618821372, 284));
        int writeModel77 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(954333896, GraphQLImage.class, -1101815724, 285));
        int writeModel78 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1199063156, GQLTypeModelWTreeShape1S0000000.class, -729579838, 289));
        int writeModel79 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(781023047, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 294));
        int writeEnumList2 = bufferBuilder.writeEnumList(super.getEnumList(-1535226735, GraphQLProfilePromptType.class, 295, GraphQLProfilePromptType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeString30 = bufferBuilder.writeString(super.getString2(-1223859118, 296));
        int writeModel80 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPhoto) super.getTree2(1464572098, GraphQLPhoto.class, -1069722697, 297));
        int writeString31 = bufferBuilder.writeString(super.getString2(901346670, 299));
        int writeModel81 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(886660829, GraphQLImage.class, -1101815724, 301));
        int writeEnum11 = bufferBuilder.writeEnum((GraphQLMessengerAccountStatusCategory) super.getEnum(-2123609235, GraphQLMessengerAccountStatusCategory.class, 302, GraphQLMessengerAccountStatusCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int writeString32 = bufferBuilder.writeString(super.getString2(1756497156, 304));
        int writeModelList6 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-166384696, GraphQLUser.class, -1885602147, 305));
        int writeModel82 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1695549824, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 306));
        int writeModelList7 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(2072248347, GraphQLUser.class, -1885602147, 307));
        int writeModelList8 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-981901208, GraphQLUser.class, -1885602147, 308));
        int writeModel83 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(915832855, GraphQLImage.class, -1101815724, 310));
        int writeModel84 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1369122951, GraphQLImage.class, -1101815724, 316));
        int writeModelList9 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-63061020, GraphQLUser.class, -1885602147, 317));
        // The string list at slot 318 is the one cloneUser stores through values, not a
        // setter. Both places read it as getStringList2(-1511388632, 318).
        int writeStringList3 = bufferBuilder.writeStringList(super.getStringList2(-1511388632, 318));
        int writeModel85 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-936864131, GraphQLTextWithEntities.class, -618821372, 319));
        int writeModel86 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(604423606, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 326));
        int writeModel87 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1666983599, GQLTypeModelWTreeShape1S0000000.class, 936438780, 330));
        int writeString33 = bufferBuilder.writeString(super.getString2(1785961391, 331));
        int writeModel88 = OffsetWriter.writeModel(bufferBuilder, (GraphQLStory) super.getTree2(173353412, GraphQLStory.class, -541423194, 333));
        int writeModelList10 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(1948583653, GQLTypeModelWTreeShape1S0000000.class, 59994420, 335));
        int writeEnum12 = bufferBuilder.writeEnum((GraphQLProfileFooterPromptType) super.getEnum(337662695, GraphQLProfileFooterPromptType.class, 342, GraphQLProfileFooterPromptType.A01));
        int writeModel89 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-420572559, GQLTypeModelWTreeShape1S0000000.class, -574342171, 344));
        int writeModelList11 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-1850657465, GQLTypeModelWTreeShape1S0000000.class, 1567371697, 346));
        int writeModelList12 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-487822741, GQLTypeModelWTreeShape1S0000000.class, 240094361, 347));
        int writeModel90 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(284529301, GQLTypeModelWTreeShape1S0000000.class, -1409337219, 348));
        int writeModel91 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(593666703, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 349));
        int writeEnum13 = bufferBuilder.writeEnum((GraphQLSaveObjectCategoryEnum) super.getEnum(40813209, GraphQLSaveObjectCategoryEnum.class, 350, GraphQLSaveObjectCategoryEnum.A05));
        int writeModelList13 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(472716966, GraphQLEvent.class, -1527972752, 353));
        int writeModel92 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1077941060, GraphQLImage.class, -1101815724, 358));
        int writeModelList14 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-147870410, GraphQLUser.class, -1885602147, 361));
        int writeModel93 = OffsetWriter.writeModel(bufferBuilder, (GraphQLPage) super.getTree2(1466457186, GraphQLPage.class, 423427227, 364));
        int writeString34 = bufferBuilder.writeString(super.getString2(1734904220, 367));
        int writeModel94 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(-1242101906, GraphQLImage.class, -1101815724, 368));
        int writeString35 = bufferBuilder.writeString(super.getString2(1062890518, 369));
        int writeModelList15 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-1309195224, GQLTypeModelWTreeShape1S0000000.class, -1094639382, 370));
        int writeModelList16 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(331852385, GQLTypeModelWTreeShape1S0000000.class, -1094639382, 371));
        int writeModelList17 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(1906959454, GraphQLUser.class, -1885602147, 374));
        int writeModelList18 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(-788630935, GraphQLUser.class, -1885602147, 375));
        int writeModelList19 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(822302914, GraphQLUser.class, -1885602147, 376));
        int writeModelList20 = OffsetWriter.writeModelList(bufferBuilder, super.getTreeListByClass(1431272057, GraphQLUser.class, -1885602147, 377));
        int writeModel95 = OffsetWriter.writeModel(bufferBuilder, (GraphQLNativeTemplateScreenIntent) super.getTree2(401431591, GraphQLNativeTemplateScreenIntent.class, -1813737181, 379));
        int writeModel96 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(1619363722, GraphQLTextWithEntities.class, -618821372, 381));
        int writeModel97 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(-1027265409, GraphQLTextWithEntities.class, -618821372, 389));
        int writeModel98 = OffsetWriter.writeModel(bufferBuilder, (GraphQLTextWithEntities) super.getTree2(1562454299, GraphQLTextWithEntities.class, -618821372, 390));
        int writeModel99 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(-1439396693, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 393));
        int writeModel100 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(241384686, GQLTypeModelWTreeShape1S0000000.class, -1753472911, 394));
        int writeModel101 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(1920762658, GraphQLImage.class, -1101815724, 395));
        int writeModel102 = OffsetWriter.writeModel(bufferBuilder, (GraphQLImage) super.getTree2(627073503, GraphQLImage.class, -1101815724, 400));
        int writeModel103 = OffsetWriter.writeModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) super.getTree2(1369020716, GQLTypeModelWTreeShape1S0000000.class, -1954025168, 403));
        int writeString36 = bufferBuilder.writeString(super.getString2(-1924790165, 404));
        // Phase two opens the table. 406 is one more than the highest slot used, 405, so slots run
        // from 0 to 405. Some slots, such as 0, 1, 6 and 10, receive no value here. The count and
        // the highest slot written are kept in step in this method.
        bufferBuilder.startTable(406);
        // Each addOffset pairs a slot with the local written for that same slot in phase one.
        // writeModel came from getTree2(..., 2), so it goes to slot 2. Pairing a local with the
        // wrong slot would file its value under another field.
        bufferBuilder.addOffset(2, writeModel);
        bufferBuilder.addOffset(3, writeModel2);
        bufferBuilder.addOffset(4, writeModel3);
        bufferBuilder.addOffset(5, writeString);
        bufferBuilder.addOffset(7, writeModel4);
        bufferBuilder.addOffset(8, writeModel5);
        bufferBuilder.addOffset(9, writeModel6);
        bufferBuilder.addOffset(11, writeModelList);
        // Booleans are not written in phase one. They are read again here and put straight into
        // their slot, so slot 12 receives getBoolean(2015327588, 12).
        bufferBuilder.putBoolean(12, super.getBoolean(2015327588, 12));
        bufferBuilder.putBoolean(13, super.getBoolean(189399071, 13));
        bufferBuilder.putBoolean(14, super.getBoolean(-201187281, 14));
        bufferBuilder.putBoolean(15, super.getBoolean(908917545, 15));
        bufferBuilder.putBoolean(16, super.getBoolean(-283164745, 16));
        bufferBuilder.putBoolean(17, super.getBoolean(-283164482, 17));
        bufferBuilder.putBoolean(18, super.getBoolean(-1490194990, 18));
        bufferBuilder.putBoolean(19, super.getBoolean(306587367, 19));
        // Doubles, longs and ints are likewise re-read and put by value. Each numeric put passes a
        // zero of its type as the third argument: 0.0d here, 0L and 0 elsewhere.
        bufferBuilder.putDouble(20, super.getDouble(-29772510, 20), 0.0d);
        bufferBuilder.addOffset(22, writeModel7);
        bufferBuilder.addOffset(24, writeModel8);
        bufferBuilder.addOffset(25, writeStringList);
        bufferBuilder.addOffset(26, writeModel9);
        bufferBuilder.addOffset(27, writeString2);
        bufferBuilder.addOffset(30, writeModel10);
        bufferBuilder.addOffset(32, writeString3);
        bufferBuilder.addOffset(33, writeModel11);
        bufferBuilder.addOffset(34, writeModel12);
        // Enum offsets from phase one: writeEnum for slot 35 and writeEnum2 on the next line for
        // slot 36.
        bufferBuilder.addOffset(35, writeEnum);
        bufferBuilder.addOffset(36, writeEnum2);
        bufferBuilder.putBoolean(37, super.getBoolean(-2033493173, 37));
        bufferBuilder.addOffset(38, writeModel13);
        // Slot 39 takes the id written through getId.
        bufferBuilder.addOffset(39, writeString4);
        bufferBuilder.addOffset(40, writeModel14);
        bufferBuilder.putBoolean(41, super.getBoolean(662896582, 41));
        bufferBuilder.putBoolean(42, super.getBoolean(-2024077166, 42));
        bufferBuilder.putBoolean(43, super.getBoolean(1659787470, 43));
        bufferBuilder.putBoolean(44, super.getBoolean(940468889, 44));
        bufferBuilder.putBoolean(45, super.getBoolean(-965958303, 45));
        bufferBuilder.putBoolean(46, super.getBoolean(-351255718, 46));
        bufferBuilder.putBoolean(47, super.getBoolean(312409908, 47));
        bufferBuilder.putBoolean(48, super.getBoolean(-401406676, 48));
        bufferBuilder.putBoolean(49, super.getBoolean(118870112, 49));
        bufferBuilder.putBoolean(50, super.getBoolean(-644010660, 50));
        bufferBuilder.putBoolean(51, super.getBoolean(707375980, 51));
        // No field is stored at slot 52, between 51 and 53, or at slot 58, between 57 and 59, in
        // this method.
        bufferBuilder.putBoolean(53, super.getBoolean(-211377749, 53));
        bufferBuilder.putBoolean(54, super.getBoolean(1556824910, 54));
        bufferBuilder.putBoolean(55, super.getBoolean(1565553213, 55));
        bufferBuilder.putBoolean(56, super.getBoolean(-951819934, 56));
        bufferBuilder.putBoolean(57, super.getBoolean(797854486, 57));
        bufferBuilder.putBoolean(59, super.getBoolean(-220546204, 59));
        bufferBuilder.addOffset(61, writeEnum3);
        // Long at slot 64, re-read here; cloneUser copies the same read to setLong index 13.
        bufferBuilder.putLong(64, super.getLong(-1392003939, 64), 0L);
        bufferBuilder.putDouble(65, super.getDouble(2120409326, 65), 0.0d);
        bufferBuilder.addOffset(66, writeString5);
        // Int at slot 67; cloneUser copies the same read to setInt index 37.
        bufferBuilder.putInt(67, super.getInt(1096390062, 67), 0);
        bufferBuilder.addOffset(68, writeModel15);
        // Slot 69 takes the name offset written through getName7.
        bufferBuilder.addOffset(69, writeString6);
        bufferBuilder.addOffset(70, writeStringList2);
        bufferBuilder.addOffset(71, writeModel16);
        bufferBuilder.addOffset(72, writeModel17);
        bufferBuilder.addOffset(75, writeModel18);
        bufferBuilder.addOffset(76, writeModel19);
        bufferBuilder.addOffset(77, writeModel20);
        bufferBuilder.addOffset(78, writeModel21);
        bufferBuilder.addOffset(79, writeModel22);
        bufferBuilder.addOffset(80, writeModel23);
        bufferBuilder.addOffset(81, writeModel24);
        bufferBuilder.addOffset(82, writeModel25);
        // Slots 83 and 87 receive the photo and profile-image offsets from getPhoto and
        // getProfileImage.
        bufferBuilder.addOffset(83, writeModel26);
        bufferBuilder.addOffset(84, writeModel27);
        bufferBuilder.addOffset(85, writeModel28);
        bufferBuilder.addOffset(86, writeModel29);
        bufferBuilder.addOffset(87, writeModel30);
        bufferBuilder.putLong(88, super.getLong(-101158778, 88), 0L);
        bufferBuilder.putBoolean(89, super.getBoolean(-2143630922, 89));
        bufferBuilder.addOffset(90, writeModel31);
        bufferBuilder.addOffset(92, writeModel32);
        bufferBuilder.putLong(93, super.getLong(-1345409389, 93), 0L);
        bufferBuilder.addOffset(96, writeEnum4);
        bufferBuilder.addOffset(97, writeString7);
        bufferBuilder.addOffset(98, writeString8);
        bufferBuilder.addOffset(100, writeModel33);
        bufferBuilder.addOffset(101, writeModel34);
        bufferBuilder.addOffset(102, writeModel35);
        bufferBuilder.addOffset(103, writeModel36);
        bufferBuilder.addOffset(104, writeModel37);
        bufferBuilder.addOffset(105, writeModel38);
        bufferBuilder.addOffset(106, writeModelList2);
        bufferBuilder.addOffset(107, writeEnum5);
        bufferBuilder.addOffset(108, writeModel39);
        bufferBuilder.addOffset(112, writeModel40);
        bufferBuilder.putInt(113, super.getInt(1949198463, 113), 0);
        bufferBuilder.addOffset(114, writeModel41);
        bufferBuilder.addOffset(115, writeString9);
        bufferBuilder.addOffset(116, writeString10);
        // Slots 117, 118, 121 and 122 are the booleans cloneUser copies with setBooleanValue. Here
        // they are put like any other boolean.
        bufferBuilder.putBoolean(117, super.getBoolean(419338575, 117));
        bufferBuilder.putBoolean(118, super.getBoolean(-1795345684, 118));
        bufferBuilder.addOffset(119, writeModel42);
        bufferBuilder.putBoolean(120, super.getBoolean(821171067, 120));
        bufferBuilder.putBoolean(121, super.getBoolean(1308221250, 121));
        bufferBuilder.putBoolean(122, super.getBoolean(-1448066023, 122));
        bufferBuilder.putInt(124, super.getInt(-314532459, 124), 0);
        bufferBuilder.putInt(125, super.getInt(-1461917008, 125), 0);
        bufferBuilder.addOffset(126, writeModel43);
        bufferBuilder.addOffset(127, writeModel44);
        bufferBuilder.putDouble(130, super.getDouble(-294254117, 130), 0.0d);
        bufferBuilder.addOffset(132, writeEnum6);
        bufferBuilder.addOffset(133, writeModel45);
        bufferBuilder.putBoolean(134, super.getBoolean(177515070, 134));
        bufferBuilder.addOffset(137, writeString11);
        bufferBuilder.putBoolean(138, super.getBoolean(-1297796283, 138));
        bufferBuilder.addOffset(139, writeModel46);
        bufferBuilder.addOffset(140, writeModel47);
        bufferBuilder.addOffset(143, writeString12);
        bufferBuilder.putBoolean(144, super.getBoolean(-2123903118, 144));
        // Slots 145 and 146 take the saved-state and location-wave enum offsets written in phase
        // one.
        bufferBuilder.addOffset(145, writeEnum7);
        bufferBuilder.addOffset(146, writeEnum8);
        bufferBuilder.addOffset(147, writeModel48);
        bufferBuilder.putBoolean(149, super.getBoolean(-1011495931, 149));
        bufferBuilder.addOffset(150, writeModel49);
        bufferBuilder.addOffset(151, writeModel50);
        bufferBuilder.addOffset(153, writeString13);
        bufferBuilder.addOffset(156, writeModel51);
        bufferBuilder.addOffset(159, writeString14);
        bufferBuilder.addOffset(160, writeString15);
        bufferBuilder.addOffset(161, writeString16);
        bufferBuilder.addOffset(163, writeString17);
        bufferBuilder.addOffset(164, writeString18);
        bufferBuilder.putBoolean(165, super.getBoolean(-1234294370, 165));
        bufferBuilder.addOffset(168, writeString19);
        bufferBuilder.addOffset(169, writeString20);
        bufferBuilder.putInt(170, super.getInt(1748084709, 170), 0);
        bufferBuilder.addOffset(171, writeModel52);
        bufferBuilder.addOffset(172, writeModel53);
        bufferBuilder.putBoolean(174, super.getBoolean(-925827713, 174));
        bufferBuilder.putBoolean(175, super.getBoolean(1851748073, 175));
        bufferBuilder.addOffset(176, writeModel54);
        bufferBuilder.addOffset(177, writeModel55);
        bufferBuilder.addOffset(178, writeModel56);
        bufferBuilder.addOffset(180, writeString21);
        bufferBuilder.addOffset(181, writeModel57);
        bufferBuilder.addOffset(182, writeModel58);
        bufferBuilder.putBoolean(184, super.getBoolean(550936896, 184));
        bufferBuilder.addOffset(186, writeModel59);
        bufferBuilder.addOffset(187, writeString22);
        bufferBuilder.putBoolean(188, super.getBoolean(632015994, 188));
        bufferBuilder.addOffset(189, writeString23);
        bufferBuilder.putBoolean(190, super.getBoolean(715993815, 190));
        bufferBuilder.addOffset(193, writeModel60);
        bufferBuilder.putBoolean(194, super.getBoolean(397659910, 194));
        bufferBuilder.addOffset(203, writeString24);
        bufferBuilder.putBoolean(204, super.getBoolean(-1111022813, 204));
        bufferBuilder.putInt(207, super.getInt(858577398, 207), 0);
        bufferBuilder.addOffset(208, writeModel61);
        bufferBuilder.addOffset(210, writeModel62);
        bufferBuilder.putLong(211, super.getLong(-494085950, 211), 0L);
        bufferBuilder.addOffset(214, writeModel63);
        bufferBuilder.putBoolean(215, super.getBoolean(-2115215734, 215));
        bufferBuilder.putBoolean(216, super.getBoolean(2046506688, 216));
        bufferBuilder.addOffset(217, writeString25);
        bufferBuilder.putBoolean(218, super.getBoolean(1287477306, 218));
        bufferBuilder.addOffset(219, writeModel64);
        bufferBuilder.addOffset(220, writeModelList3);
        bufferBuilder.addOffset(221, writeString26);
        bufferBuilder.addOffset(224, writeString27);
        bufferBuilder.addOffset(227, writeModel65);
        bufferBuilder.putLong(228, super.getLong(-684258587, 228), 0L);
        bufferBuilder.addOffset(229, writeModel66);
        bufferBuilder.addOffset(230, writeModel67);
        bufferBuilder.putBoolean(232, super.getBoolean(1396718445, 232));
        bufferBuilder.addOffset(233, writeModel68);
        bufferBuilder.putBoolean(236, super.getBoolean(458439203, 236));
        bufferBuilder.putBoolean(237, super.getBoolean(915508357, 237));
        // Slot 248 takes the enum-list offset from writeEnumList; slot 295, further down, is the
        // other enum list.
        bufferBuilder.addOffset(248, writeEnumList);
        bufferBuilder.putBoolean(253, super.getBoolean(-1191215702, 253));
        bufferBuilder.addOffset(255, writeModel69);
        bufferBuilder.addOffset(256, writeModel70);
        bufferBuilder.addOffset(258, writeModel71);
        bufferBuilder.addOffset(260, writeEnum9);
        bufferBuilder.addOffset(262, writeModelList4);
        bufferBuilder.addOffset(264, writeModelList5);
        bufferBuilder.putBoolean(274, super.getBoolean(590764800, 274));
        bufferBuilder.putBoolean(275, super.getBoolean(2105192435, 275));
        bufferBuilder.addOffset(276, writeString28);
        bufferBuilder.addOffset(277, writeString29);
        bufferBuilder.addOffset(278, writeModel72);
        bufferBuilder.putBoolean(280, super.getBoolean(440409181, 280));
        bufferBuilder.addOffset(281, writeModel73);
        bufferBuilder.addOffset(282, writeModel74);
        bufferBuilder.addOffset(283, writeModel75);
        bufferBuilder.addOffset(284, writeModel76);
        bufferBuilder.addOffset(285, writeModel77);
        bufferBuilder.putBoolean(286, super.getBoolean(-1987248512, 286));
        bufferBuilder.addOffset(289, writeModel78);
        bufferBuilder.putBoolean(290, super.getBoolean(-764805133, 290));
        bufferBuilder.addOffset(294, writeModel79);
        bufferBuilder.addOffset(295, writeEnumList2);
        bufferBuilder.addOffset(296, writeString30);
        bufferBuilder.addOffset(297, writeModel80);
        bufferBuilder.putBoolean(298, super.getBoolean(648674137, 298));
        bufferBuilder.addOffset(299, writeString31);
        bufferBuilder.addOffset(301, writeModel81);
        bufferBuilder.addOffset(302, writeEnum11);
        bufferBuilder.addOffset(304, writeString32);
        bufferBuilder.addOffset(305, writeModelList6);
        bufferBuilder.addOffset(306, writeModel82);
        bufferBuilder.addOffset(307, writeModelList7);
        bufferBuilder.addOffset(308, writeModelList8);
        bufferBuilder.putBoolean(309, super.getBoolean(-164004318, 309));
        bufferBuilder.addOffset(310, writeModel83);
        bufferBuilder.putBoolean(314, super.getBoolean(159511177, 314));
        bufferBuilder.putBoolean(315, super.getBoolean(-1964202745, 315));
        bufferBuilder.addOffset(316, writeModel84);
        bufferBuilder.addOffset(317, writeModelList9);
        bufferBuilder.addOffset(318, writeStringList3);
        bufferBuilder.addOffset(319, writeModel85);
        bufferBuilder.putBoolean(320, super.getBoolean(-2146062157, 320));
        bufferBuilder.putBoolean(321, super.getBoolean(1594589286, 321));
        bufferBuilder.addOffset(326, writeModel86);
        bufferBuilder.putBoolean(327, super.getBoolean(955290202, 327));
        bufferBuilder.putBoolean(328, super.getBoolean(1312976311, 328));
        bufferBuilder.putBoolean(329, super.getBoolean(-429174223, 329));
        bufferBuilder.addOffset(330, writeModel87);
        bufferBuilder.addOffset(331, writeString33);
        bufferBuilder.putBoolean(332, super.getBoolean(1767266511, 332));
        bufferBuilder.addOffset(333, writeModel88);
        bufferBuilder.putBoolean(334, super.getBoolean(-648175017, 334));
        bufferBuilder.addOffset(335, writeModelList10);
        bufferBuilder.putBoolean(339, super.getBoolean(1695642048, 339));
        bufferBuilder.putBoolean(341, super.getBoolean(1049321228, 341));
        bufferBuilder.addOffset(342, writeEnum12);
        bufferBuilder.putBoolean(343, super.getBoolean(-1953746628, 343));
        bufferBuilder.addOffset(344, writeModel89);
        bufferBuilder.addOffset(346, writeModelList11);
        bufferBuilder.addOffset(347, writeModelList12);
        bufferBuilder.addOffset(348, writeModel90);
        bufferBuilder.addOffset(349, writeModel91);
        bufferBuilder.addOffset(350, writeEnum13);
        bufferBuilder.putBoolean(352, super.getBoolean(1164321068, 352));
        bufferBuilder.addOffset(353, writeModelList13);
        bufferBuilder.putBoolean(354, super.getBoolean(1247059982, 354));
        bufferBuilder.addOffset(358, writeModel92);
        bufferBuilder.putBoolean(359, super.getBoolean(-288785341, 359));
        bufferBuilder.addOffset(361, writeModelList14);
        // Int at slot 363, the same read cloneUser copies to setInt index 1.
        bufferBuilder.putInt(363, super.getInt(352830019, 363), 0);
        bufferBuilder.addOffset(364, writeModel93);
        bufferBuilder.addOffset(367, writeString34);
        bufferBuilder.addOffset(368, writeModel94);
        bufferBuilder.addOffset(369, writeString35);
        bufferBuilder.addOffset(370, writeModelList15);
        bufferBuilder.addOffset(371, writeModelList16);
        bufferBuilder.putBoolean(372, super.getBoolean(-1796113231, 372));
        bufferBuilder.putBoolean(373, super.getBoolean(-1126370257, 373));
        bufferBuilder.addOffset(374, writeModelList17);
        bufferBuilder.addOffset(375, writeModelList18);
        bufferBuilder.addOffset(376, writeModelList19);
        bufferBuilder.addOffset(377, writeModelList20);
        bufferBuilder.addOffset(379, writeModel95);
        bufferBuilder.putBoolean(380, super.getBoolean(315288459, 380));
        bufferBuilder.addOffset(381, writeModel96);
        bufferBuilder.putBoolean(382, super.getBoolean(-1817067876, 382));
        bufferBuilder.putBoolean(383, super.getBoolean(-237564915, 383));
        bufferBuilder.putBoolean(384, super.getBoolean(-1475645130, 384));
        bufferBuilder.putBoolean(385, super.getBoolean(881827379, 385));
        bufferBuilder.putBoolean(386, super.getBoolean(-208492528, 386));
        bufferBuilder.putBoolean(387, super.getBoolean(507061273, 387));
        bufferBuilder.putBoolean(388, super.getBoolean(-185619583, 388));
        bufferBuilder.addOffset(389, writeModel97);
        bufferBuilder.addOffset(390, writeModel98);
        bufferBuilder.putBoolean(391, super.getBoolean(521000865, 391));
        bufferBuilder.putBoolean(392, super.getBoolean(364822471, 392));
        bufferBuilder.addOffset(393, writeModel99);
        bufferBuilder.addOffset(394, writeModel100);
        bufferBuilder.addOffset(395, writeModel101);
        bufferBuilder.putBoolean(397, super.getBoolean(-705773141, 397));
        bufferBuilder.putBoolean(398, super.getBoolean(-241802920, 398));
        bufferBuilder.putBoolean(399, super.getBoolean(-36384725, 399));
        bufferBuilder.addOffset(400, writeModel102);
        bufferBuilder.putBoolean(401, super.getBoolean(-701316495, 401));
        bufferBuilder.putBoolean(402, super.getBoolean(-329137532, 402));
        bufferBuilder.addOffset(403, writeModel103);
        bufferBuilder.addOffset(404, writeString36);
        bufferBuilder.putBoolean(405, super.getBoolean(739885662, 405));
        // finish() closes the table opened by startTable(406), and its int result is what this
        // method returns.
        return bufferBuilder.finish();
    }
}
