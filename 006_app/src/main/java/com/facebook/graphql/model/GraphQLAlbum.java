/*
 * Wraps one album held in a tree-backed model and exposes its fields through typed getters that
 * read the tree by a numeric key, a class with its type id, and a slot index. flatten reads most
 * of the same fields back and writes them into one BufferBuilder table of 61 slots, in which each
 * slot number equals the index its getter passes, so a getter and its slot must be changed
 * together. The static helpers accept any PrivacyOptionSource. A GraphQLAlbum answers through its
 * own getter; any other source is matched against type ids and read through GSTModelShape1S0000000
 * or AlbumModel accessors.
 */
package com.facebook.graphql.model;

import app.livingroom.AlbumModel;
import app.livingroom.BufferBuilder;
import app.livingroom.OffsetWriter;
import app.livingroom.PrivacyOptionSource;
import app.livingroom.TextModel;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLAlbumContributionStatusEnum;
import com.facebook.graphql.enums.GraphQLAlbumFollowStatusEnum;
import com.facebook.graphql.enums.GraphQLMediaSetType;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.enums.GraphQLSharedAlbumAlohaViewerStatus;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.google.common.collect.ImmutableList;

public final class GraphQLAlbum extends BaseModelWithTree implements PrivacyOptionSource, TypedModel {
    @Override
    public final BaseModelWithTree copyModel2() {
        // fromAlbum seeds a builder from this model, and buildAlbum turns that builder into the
        // returned model.
        return GQLTypeModelMBuilderShape0S0000000.fromAlbum(this).buildAlbum();
    }

    public GraphQLAlbum(int i, int[] values) {
        super(i, values);
    }

    public final GraphQLPhoto getPhoto() {
        // The arguments are key, class to build, that class's type id, and slot. Slot 1 here is
        // the same slot that flatten fills with photoOffset, so moving one without the other
        // breaks the round trip.
        return (GraphQLPhoto) ((BaseModelWithTree) this).getTree2(-845038118, GraphQLPhoto.class, -1069722697, 1);
    }

    public final GraphQLPhotosAlbumAPIType getAlbumType() {
        // Delegates to getApiType, so getAlbumType, getApiType and AHR all return the same value.
        return getApiType();
    }

    public final GraphQLPhotosAlbumAPIType getApiType() {
        // Reads the enum in slot 2 and passes DEFAULT_VALUE as the fallback, whereas the other
        // enum reads in this class pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        return (GraphQLPhotosAlbumAPIType) ((BaseModelWithTree) this).getEnum(-846170358, GraphQLPhotosAlbumAPIType.class, 2, GraphQLPhotosAlbumAPIType.DEFAULT_VALUE);
    }

    public final GraphQLActor getActor() {
        // Uses the same actor type id, 482887193, as getActors (slot 8) and getSubscribers, but
        // reads the single actor from slot 19.
        return (GraphQLActor) ((BaseModelWithTree) this).getTree2(106164915, GraphQLActor.class, 482887193, 19);
    }

    public final ImmutableList getActors() {
        // Unlike getSubscribers, this passes on whatever getTreeListByClass returns, with no
        // empty-list substitution.
        return ((BaseModelWithTree) this).getTreeListByClass(1375976184, GraphQLActor.class, 482887193, 8);
    }

    public final GraphQLAlbumContributionStatusEnum getContributionStatus() {
        return (GraphQLAlbumContributionStatusEnum) ((BaseModelWithTree) this).getEnum(-1086162604, GraphQLAlbumContributionStatusEnum.class, 39, GraphQLAlbumContributionStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLTextWithEntities getDescription() {
        return (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(954925063, GraphQLTextWithEntities.class, -618821372, 16);
    }

    public final GraphQLFeedback getFeedback() {
        return (GraphQLFeedback) ((BaseModelWithTree) this).getTree2(-191501435, GraphQLFeedback.class, -1096498488, 11);
    }

    public final GraphQLAlbumFollowStatusEnum getFollowStatus() {
        return (GraphQLAlbumFollowStatusEnum) ((BaseModelWithTree) this).getEnum(1020736723, GraphQLAlbumFollowStatusEnum.class, 25, GraphQLAlbumFollowStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final String getId() {
        // Slot 12 holds the id. The static getId reads the same key, 3355, from an AlbumModel.
        return ((BaseModelWithTree) this).getString2(3355, 12);
    }

    public final String AHe() {
        // Returns exactly what getId returns.
        return getId();
    }

    public final GraphQLPhotosAlbumAPIType AHR() {
        // Goes through getAlbumType, which in turn calls getApiType.
        return getAlbumType();
    }

    public final GraphQLTextWithEntities AHZ() {
        // Returns exactly what getTitle returns.
        return getTitle();
    }

    public final GraphQLTextWithEntities getTitle() {
        // Slot 22 holds the title. Slot 23 holds a second GraphQLTextWithEntities that only
        // flatten reads.
        return (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(110371416, GraphQLTextWithEntities.class, -618821372, 22);
    }

    public final GQLTypeModelWTreeShape1S0000000 getCreator() {
        // The cast through Object means the type check happens only at run time, where a stored
        // value of another class throws ClassCastException. getOwner and several fields read only
        // in flatten share this type id.
        return (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(103772132, GQLTypeModelWTreeShape1S0000000.class, 954409887, 13);
    }

    public final GQLTypeModelWTreeShape1S0000000 getOwner() {
        // Same class and type id as getCreator, but read from slot 20 under a different key.
        return (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(1434884979, GQLTypeModelWTreeShape1S0000000.class, 954409887, 20);
    }

    public final GraphQLPlace getPlace() {
        return (GraphQLPlace) ((BaseModelWithTree) this).getTree2(-589485252, GraphQLPlace.class, 2073882631, 10);
    }

    public final GraphQLPrivacyScope getPrivacyScope() {
        return (GraphQLPrivacyScope) ((BaseModelWithTree) this).getTree2(1971977949, GraphQLPrivacyScope.class, -1006491080, 21);
    }

    public final GraphQLProfile getProfile() {
        return (GraphQLProfile) ((BaseModelWithTree) this).getTree2(1046395590, GraphQLProfile.class, -857105319, 15);
    }

    public final GQLTypeModelWTreeShape1S0000000 getMediaSet() {
        // getCover reads the same key, type id and slot, so both getters see the one stored value
        // under different classes.
        return (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(-501728709, GQLTypeModelWTreeShape1S0000000.class, -1272250096, 37);
    }

    /** The album's cover: the media set it is drawn from, whose nested 231 is the cover media, as getMediaSet reads it. */
    public final GQLTypeModelWTree getCover() {
        // The only difference from getMediaSet is the class requested, GQLTypeModelWTree instead
        // of the Shape1 subtype.
        return (GQLTypeModelWTree) (Object) ((BaseModelWithTree) this).getTree2(-501728709, GQLTypeModelWTree.class, -1272250096, 37);
    }

    /** What the viewer's admin role in the album says (its int 42 is the ring color), under a key of its own; null until set. */
    public final GQLTypeModelWTree getAdminInfo() {
        // The key is computed from a string at run time, and both the type id and the slot are
        // passed as 0. flatten never reads this key and writes nothing into slot 0.
        return (GQLTypeModelWTree) (Object) ((BaseModelWithTree) this).getTree2("admin_info".hashCode(), GQLTypeModelWTree.class, 0, 0);
    }

    /** The people who follow the album, under a key of its own; empty until set. */
    public final ImmutableList<GraphQLActor> getSubscribers() {
        // The key is computed from a string, and the slot is 0. flatten never writes this list
        // out.
        ImmutableList subscribers = ((BaseModelWithTree) this).getTreeListByClass("subscribers".hashCode(), GraphQLActor.class, 482887193, 0);
        // A null list is replaced with ImmutableList.of(), so this method never returns null.
        return subscribers == null ? ImmutableList.of() : subscribers;
    }

    @Override
    public final String getTypeName() {
        return "Album";
    }

    public final int flatten(BufferBuilder bufferBuilder) {
        if (this == null) {
            return 0;
        }
        // Every string, enum, nested model and list is written into the buffer first, and the
        // resulting offsets are kept. Only after that does startObject open the table, which then
        // receives those offsets along with the inline scalars.
        int photoOffset = OffsetWriter.flattenModel(bufferBuilder, getPhoto());
        int apiTypeOffset = bufferBuilder.createEnum(getApiType());
        // Slot 4 has no getter and is read only here. The same holds for slots 14, 18, 23, 24, 33,
        // 35, 38, 47 to 53 and 56 to 60.
        int field4Offset = OffsetWriter.flattenModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(1554253136, GQLTypeModelWTreeShape1S0000000.class, -459770721, 4));
        int actorsOffset = OffsetWriter.flattenList(bufferBuilder, getActors());
        int placeOffset = OffsetWriter.flattenModel(bufferBuilder, getPlace());
        int feedbackOffset = OffsetWriter.flattenModel(bufferBuilder, getFeedback());
        // The id string becomes an offset that is stored in slot 12, the slot getId reads.
        int idOffset = bufferBuilder.createString(getId());
        int creatorOffset = OffsetWriter.flattenModel(bufferBuilder, getCreator());
        int field14Offset = OffsetWriter.flattenModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(1939621913, GQLTypeModelWTreeShape1S0000000.class, 954409887, 14));
        int profileOffset = OffsetWriter.flattenModel(bufferBuilder, getProfile());
        int descriptionOffset = OffsetWriter.flattenModel(bufferBuilder, getDescription());
        int nameOffset = bufferBuilder.createString(((BaseModelWithTree) this).getString2(3373707, 18));
        int actorOffset = OffsetWriter.flattenModel(bufferBuilder, getActor());
        int ownerOffset = OffsetWriter.flattenModel(bufferBuilder, getOwner());
        int privacyScopeOffset = OffsetWriter.flattenModel(bufferBuilder, getPrivacyScope());
        int titleOffset = OffsetWriter.flattenModel(bufferBuilder, getTitle());
        int field23Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-1200267499, GraphQLTextWithEntities.class, -618821372, 23));
        int urlOffset = bufferBuilder.createString(((BaseModelWithTree) this).getString2(116079, 24));
        int followStatusOffset = bufferBuilder.createEnum(getFollowStatus());
        // The enum in slot 33 is turned into an offset just like getApiType's. Enums are stored by
        // offset in this table, not inline.
        int mediaSetTypeOffset = bufferBuilder.createEnum((GraphQLMediaSetType) ((BaseModelWithTree) this).getEnum(1105943282, GraphQLMediaSetType.class, 33, GraphQLMediaSetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        int field35Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLPrivacyScope) ((BaseModelWithTree) this).getTree2(377686546, GraphQLPrivacyScope.class, -1006491080, 35));
        int mediaSetOffset = OffsetWriter.flattenModel(bufferBuilder, getMediaSet());
        // This list holds GraphQLUser trees in slot 38, unlike the GraphQLActor lists read by the
        // getters.
        int usersOffset = OffsetWriter.flattenList(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(899018347, GraphQLUser.class, -1885602147, 38));
        int contributionStatusOffset = bufferBuilder.createEnum(getContributionStatus());
        int image47Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(2047971013, GraphQLImage.class, -1101815724, 47));
        int text48Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-106793362, GraphQLTextWithEntities.class, -618821372, 48));
        int text49Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(2058028994, GraphQLTextWithEntities.class, -618821372, 49));
        int text50Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLTextWithEntities) ((BaseModelWithTree) this).getTree2(-415714483, GraphQLTextWithEntities.class, -618821372, 50));
        int image51Offset = OffsetWriter.flattenModel(bufferBuilder, (GraphQLImage) ((BaseModelWithTree) this).getTree2(954333896, GraphQLImage.class, -1101815724, 51));
        int field52Offset = OffsetWriter.flattenModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(-989034367, GQLTypeModelWTreeShape1S0000000.class, 954409887, 52));
        int field53Offset = OffsetWriter.flattenModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(-816678056, GQLTypeModelWTreeShape1S0000000.class, 954409887, 53));
        // This list holds GraphQLMedia trees in slot 56 and is flattened the same way as the
        // actors list.
        int mediaListOffset = OffsetWriter.flattenList(bufferBuilder, ((BaseModelWithTree) this).getTreeListByClass(-783592468, GraphQLMedia.class, 995505444, 56));
        int field57Offset = OffsetWriter.flattenModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(1524464819, GQLTypeModelWTreeShape1S0000000.class, 954409887, 57));
        int field58Offset = OffsetWriter.flattenModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(2140124850, GQLTypeModelWTreeShape1S0000000.class, 954409887, 58));
        int field59Offset = OffsetWriter.flattenModel(bufferBuilder, (GQLTypeModelWTreeShape1S0000000) (Object) ((BaseModelWithTree) this).getTree2(-1127864634, GQLTypeModelWTreeShape1S0000000.class, 954409887, 59));
        int alohaViewerStatusOffset = bufferBuilder.createEnum((GraphQLSharedAlbumAlohaViewerStatus) ((BaseModelWithTree) this).getEnum(-409441379, GraphQLSharedAlbumAlohaViewerStatus.class, 60, GraphQLSharedAlbumAlohaViewerStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
        // The 61 slots cover indices 0 to 60. Slots 0, 26, 27, 32, 34, 41 to 44 and 55 are never
        // added, so they stay empty in the output.
        bufferBuilder.startObject(61);
        bufferBuilder.addOffset(1, photoOffset);
        bufferBuilder.addOffset(2, apiTypeOffset);
        // Booleans, longs and the int in slot 54 are written straight into the table. They are
        // read from the tree at this point and need no offset created beforehand.
        bufferBuilder.addBoolean(3, ((BaseModelWithTree) this).getBoolean(1968758830, 3));
        bufferBuilder.addOffset(4, field4Offset);
        bufferBuilder.addBoolean(5, ((BaseModelWithTree) this).getBoolean(411377856, 5));
        bufferBuilder.addBoolean(6, ((BaseModelWithTree) this).getBoolean(-1198907056, 6));
        bufferBuilder.addBoolean(7, ((BaseModelWithTree) this).getBoolean(-1891131831, 7));
        bufferBuilder.addOffset(8, actorsOffset);
        // 0L is passed alongside the value read from slot 9. Slot 17 and the int in slot 54 follow
        // the same pattern with 0L and 0.
        bufferBuilder.addLong(9, ((BaseModelWithTree) this).getLong(2003148228, 9), 0L);
        bufferBuilder.addOffset(10, placeOffset);
        bufferBuilder.addOffset(11, feedbackOffset);
        bufferBuilder.addOffset(12, idOffset);
        bufferBuilder.addOffset(13, creatorOffset);
        bufferBuilder.addOffset(14, field14Offset);
        bufferBuilder.addOffset(15, profileOffset);
        bufferBuilder.addOffset(16, descriptionOffset);
        bufferBuilder.addLong(17, ((BaseModelWithTree) this).getLong(2094030467, 17), 0L);
        bufferBuilder.addOffset(18, nameOffset);
        bufferBuilder.addOffset(19, actorOffset);
        bufferBuilder.addOffset(20, ownerOffset);
        bufferBuilder.addOffset(21, privacyScopeOffset);
        bufferBuilder.addOffset(22, titleOffset);
        bufferBuilder.addOffset(23, field23Offset);
        bufferBuilder.addOffset(24, urlOffset);
        bufferBuilder.addOffset(25, followStatusOffset);
        bufferBuilder.addBoolean(28, ((BaseModelWithTree) this).getBoolean(1838824041, 28));
        bufferBuilder.addBoolean(29, ((BaseModelWithTree) this).getBoolean(-1900072525, 29));
        bufferBuilder.addBoolean(30, ((BaseModelWithTree) this).getBoolean(769849701, 30));
        bufferBuilder.addBoolean(31, ((BaseModelWithTree) this).getBoolean(1035571152, 31));
        bufferBuilder.addOffset(33, mediaSetTypeOffset);
        bufferBuilder.addOffset(35, field35Offset);
        bufferBuilder.addBoolean(36, ((BaseModelWithTree) this).getBoolean(-2068346861, 36));
        bufferBuilder.addOffset(37, mediaSetOffset);
        bufferBuilder.addOffset(38, usersOffset);
        bufferBuilder.addOffset(39, contributionStatusOffset);
        bufferBuilder.addBoolean(40, ((BaseModelWithTree) this).getBoolean(-1366568588, 40));
        bufferBuilder.addBoolean(45, ((BaseModelWithTree) this).getBoolean(178774272, 45));
        bufferBuilder.addBoolean(46, ((BaseModelWithTree) this).getBoolean(-1263766733, 46));
        bufferBuilder.addOffset(47, image47Offset);
        bufferBuilder.addOffset(48, text48Offset);
        bufferBuilder.addOffset(49, text49Offset);
        bufferBuilder.addOffset(50, text50Offset);
        bufferBuilder.addOffset(51, image51Offset);
        bufferBuilder.addOffset(52, field52Offset);
        bufferBuilder.addOffset(53, field53Offset);
        bufferBuilder.addInt(54, ((BaseModelWithTree) this).getInt(-230715072, 54), 0);
        bufferBuilder.addOffset(56, mediaListOffset);
        bufferBuilder.addOffset(57, field57Offset);
        bufferBuilder.addOffset(58, field58Offset);
        bufferBuilder.addOffset(59, field59Offset);
        bufferBuilder.addOffset(60, alohaViewerStatusOffset);
        // endObject closes the table opened by startObject(61), and its return value is the offset
        // this method returns.
        return bufferBuilder.endObject();
    }

    /**
     * The caller supplies the three type ids to test. A source that is not a GraphQLAlbum and
     * matches none of them must be an AlbumModel, or the cast below throws ClassCastException.
     */
    public static GraphQLPhotosAlbumAPIType getApiType(PrivacyOptionSource privacyOptionSource, int firstType, int secondType, int thirdType) {
        if (privacyOptionSource instanceof GraphQLAlbum) {
            return ((GraphQLAlbum) privacyOptionSource).getApiType();
        }
        if (!GSTModelShape1S0000000.isOfType(privacyOptionSource, secondType) && !GSTModelShape1S0000000.isOfType(privacyOptionSource, firstType) && !GSTModelShape1S0000000.isOfType(privacyOptionSource, thirdType)) {
            // Reads the same key, -846170358, as the instance getApiType, with the same
            // DEFAULT_VALUE fallback.
            return (GraphQLPhotosAlbumAPIType) ((AlbumModel) privacyOptionSource).getEnumValue(-846170358, GraphQLPhotosAlbumAPIType.DEFAULT_VALUE);
        }
        // Any of the three matched types is read through the dedicated getPhotosAlbumApiType
        // accessor.
        return ((GSTModelShape1S0000000) privacyOptionSource).getPhotosAlbumApiType();
    }

    /**
     * Tests run in the order secondType, firstType, thirdType, so a source matching several of
     * them takes the first branch that matches. fieldIndex is used only in the secondType branch.
     */
    public static Object getProfile(PrivacyOptionSource privacyOptionSource, int firstType, int secondType, int fieldIndex, int thirdType) {
        if (privacyOptionSource instanceof GraphQLAlbum) {
            return ((GraphQLAlbum) privacyOptionSource).getProfile();
        }
        if (GSTModelShape1S0000000.isOfType(privacyOptionSource, secondType)) {
            // A source of secondType returns the raw object at fieldIndex instead of a tree read
            // by key.
            return ((GSTModelShape1S0000000) privacyOptionSource).getObjectAt(fieldIndex);
        }
        if (GSTModelShape1S0000000.isOfType(privacyOptionSource, firstType)) {
            // Reads key 1046395590, the key the instance getProfile uses, with type id 388178554.
            // The AlbumModel fallback passes the same type id.
            return (GSTModelShape1S0000000) ((GSTModelShape1S0000000) privacyOptionSource).getTreeValue(1046395590, GSTModelShape1S0000000.class, 388178554);
        }
        if (GSTModelShape1S0000000.isOfType(privacyOptionSource, thirdType)) {
            // Same key as the firstType branch, but thirdType sources pass type id 1405591848.
            return (GSTModelShape1S0000000) ((GSTModelShape1S0000000) privacyOptionSource).getTreeValue(1046395590, GSTModelShape1S0000000.class, 1405591848);
        }
        return (GSTModelShape1S0000000) ((AlbumModel) privacyOptionSource).getTreeValue(1046395590, GSTModelShape1S0000000.class, 388178554);
    }

    /**
     * Unlike getApiType and getProfile, the three type ids are fixed here. getId uses the same
     * three, and getTitle uses the same ids too.
     */
    public static Object getPrivacyScope(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof GraphQLAlbum) {
            return ((GraphQLAlbum) privacyOptionSource).getPrivacyScope();
        }
        if (GSTModelShape1S0000000.isOfType(privacyOptionSource, -1907040091)) {
            // A source of type -1907040091 returns the raw object at index 162.
            return ((GSTModelShape1S0000000) privacyOptionSource).getObjectAt(162);
        }
        if (GSTModelShape1S0000000.isOfType(privacyOptionSource, -1909137141)) {
            // A source of type -1909137141 returns the tree at index 32.
            return ((GSTModelShape1S0000000) privacyOptionSource).getTreeAt(32);
        }
        if (GSTModelShape1S0000000.isOfType(privacyOptionSource, 775430331)) {
            // Reads key 1971977949, the key the instance getPrivacyScope uses, with type id
            // 1501685762. The AlbumModel fallback below uses 1717205070 instead.
            return (GSTModelShape1S0000000) ((GSTModelShape1S0000000) privacyOptionSource).getTreeValue(1971977949, GSTModelShape1S0000000.class, 1501685762);
        }
        return (GSTModelShape1S0000000) ((AlbumModel) privacyOptionSource).getTreeValue(1971977949, GSTModelShape1S0000000.class, 1717205070);
    }

    public static String getId(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof GraphQLAlbum) {
            return ((GraphQLAlbum) privacyOptionSource).getId();
        }
        // A non-album source that matches none of the three fixed type ids is cast to AlbumModel
        // and read by key 3355. That is the same key the instance getId uses.
        if (!GSTModelShape1S0000000.isOfType(privacyOptionSource, -1907040091) && !GSTModelShape1S0000000.isOfType(privacyOptionSource, -1909137141) && !GSTModelShape1S0000000.isOfType(privacyOptionSource, 775430331)) {
            return ((AlbumModel) privacyOptionSource).getStringValue(3355);
        }
        // All three fixed types share string index 231. For example, a source of type 775430331
        // skips the AlbumModel branch and lands here.
        return ((GSTModelShape1S0000000) privacyOptionSource).getStringAt(231);
    }

    public static TextModel getTitle(PrivacyOptionSource privacyOptionSource) {
        if (privacyOptionSource instanceof GraphQLAlbum) {
            return ((GraphQLAlbum) privacyOptionSource).getTitle();
        }
        // Only type -1907040091 reads the title as a tree by key 110371416, which is the instance
        // getTitle key, using type id 392477012.
        if (GSTModelShape1S0000000.isOfType(privacyOptionSource, -1907040091)) {
            return (GSTModelShape3S0000000) ((GSTModelShape1S0000000) privacyOptionSource).getTreeValue(110371416, GSTModelShape3S0000000.class, 392477012);
        }
        // A source that matches neither of the other two fixed types must be an AlbumModel. Its
        // getPhotos result is returned as the TextModel.
        if (!GSTModelShape1S0000000.isOfType(privacyOptionSource, -1909137141) && !GSTModelShape1S0000000.isOfType(privacyOptionSource, 775430331)) {
            return ((AlbumModel) privacyOptionSource).getPhotos();
        }
        // Types -1909137141 and 775430331 both read text index 19.
        return ((GSTModelShape1S0000000) privacyOptionSource).getTextAt(19);
    }
}
