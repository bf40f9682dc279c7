/*
 * Exposes the fields of a tree-backed model whose type tag selects one of thirteen shapes. Getters
 * map a small selector number to a field id, a result class and a position, and each position
 * matches the slot that flatten writes for the same value, so a getter and the flatten branch of a
 * tag describe one layout. copyModel2 reads every field of the current shape through those
 * getters, loads them into a GQLTypeModelMBuilderShapeCommon and writes them into a new tree,
 * while flatten serializes the same values into a BufferBuilder. getTypeName, getTracking,
 * copyModel2 and flatten all switch on mTypeTag, and an unlisted tag falls to a generic path in
 * each.
 */
package com.facebook.graphql.modelutil;

import com.facebook.jni.HybridData;
import app.livingroom.BufferBuilder;
import app.livingroom.FeedUnitMarker;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.ModelBuilder;
import app.livingroom.ModelExtras;
import app.livingroom.OffsetWriter;
import app.livingroom.StoryUnit;
import app.livingroom.StringConstants3;
import app.livingroom.StringUtil;
import app.livingroom.TreeBuilder;
import app.livingroom.TypedModel;

import com.facebook.graphql.enums.GraphQLFriendLocationCategory;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * One class stands for every shape, and each method whose answer depends on the shape switches on
 * the inherited mTypeTag at the moment it is called rather than caching anything per shape.
 */
public class GQLTypeModelWTreeShape1S0100000 extends BaseModelWithTree implements FeedUnitMarker, StoryUnit, TypedModel {
    /**
     * Held as Object but read back by getExtras with a cast to ModelExtras, so it must hold either
     * null or a ModelExtras; copyModel2 sets it on each copy it builds through a tree builder.
     */
    public Object extras = null;

    /**
     * Reads the nested model at selector 7 when the marker carries the given tag and at selector 5
     * otherwise. The cast runs whatever the tag test says, so the marker must be an instance of
     * this class. Example: for a matching tag, selector 7 reads id -309425751 at position 1; for
     * any other tag, selector 5 reads id 3386882 at position 0, both with type id 59994420.
     */
    public static GQLTypeModelWTreeShape1S0000000 getNestedModelOf(FeedUnitMarker feedUnitMarker, int someModelType) {
        boolean isSpecialType = hasTypeTag(feedUnitMarker, someModelType);
        return ((com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000)feedUnitMarker).getNestedModel(isSpecialType ? 7 : 5);
    }

    /**
     * Reads the enum at position 3, the slot flatten fills with it for the -761776504 shape, with
     * UNSET given as the default argument.
     */
    public final GraphQLFriendLocationCategory getLocationCategory() {
        return (GraphQLFriendLocationCategory)getEnum(-181917112, GraphQLFriendLocationCategory.class, 3, GraphQLFriendLocationCategory.UNSET);
    }

    /**
     * Maps a selector to a field id, a type id and a position, and always asks getTree2 for a
     * GQLTypeModelWTreeShape1S0000000. Selectors 5 and 6 share id 3386882 at position 0 and differ
     * only in type id, while selectors 5, 7 and 8 share type id 59994420 with different ids.
     * Example: getNestedModel(2) reads id -1761826608 at position 19, the slot flatten writes this
     * model to for the -1481275127 shape.
     */
    public final com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000 getNestedModel(int field) {
        int id = 0;
        Class clz = null;
        int typeId = 0;
        int position = 0;
        switch (field) {
            case 1:
                id = -28687412;
                clz = GQLTypeModelWTreeShape1S0000000.class;
                typeId = 503361237;
                position = 3;
                break;
            case 2:
                id = -1761826608;
                clz = GQLTypeModelWTreeShape1S0000000.class;
                typeId = -1417009406;
                position = 19;
                break;
            case 3:
                id = 1920221577;
                clz = GQLTypeModelWTreeShape1S0000000.class;
                typeId = 1132285236;
                position = 3;
                break;
            case 4:
                id = -801074910;
                clz = GQLTypeModelWTreeShape1S0000000.class;
                typeId = -1954025168;
                position = 6;
                break;
            case 5:
                id = 3386882;
                clz = GQLTypeModelWTreeShape1S0000000.class;
                typeId = 59994420;
                position = 0;
                break;
            case 6:
                id = 3386882;
                clz = GQLTypeModelWTreeShape1S0000000.class;
                typeId = -1491698010;
                position = 0;
                break;
            case 7:
                id = -309425751;
                clz = GQLTypeModelWTreeShape1S0000000.class;
                typeId = 59994420;
                position = 1;
                break;
            case 8:
                id = -209020335;
                clz = GQLTypeModelWTreeShape1S0000000.class;
                typeId = 59994420;
                position = 5;
                break;
            // Selector 0, which copyModel2 and flatten use for slot 0 of the -761776504 shape,
            // lands here along with any number outside 1 to 8.
            default:
                id = 47078528;
                clz = GQLTypeModelWTreeShape1S0000000.class;
                typeId = -832834223;
                position = 0;
                break;
        }
        // Every branch sets clz to the same class, so the cast always matches the class handed to
        // getTree2.
        return (com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000)getTree2(id, clz, typeId, position);
    }

    /**
     * Returns lists of three kinds: selectors 1 to 3 give lists of
     * GQLTypeModelWTreeShape1S0000000, selectors 4 and 5 give string lists, and every other
     * selector, including 0, gives the GraphQLPage list. Example: getPages(2) reads id 1116879465
     * at position 6, which flatten writes as a model list to slot 6 of the -1481275127 shape.
     */
    public final ImmutableList getPages(int field) {
        switch (field) {
            case 1:
                return getTreeListByClass(2097791661, GQLTypeModelWTreeShape1S0000000.class, -1417009406, 20);
            case 2:
                return getTreeListByClass(1116879465, GQLTypeModelWTreeShape1S0000000.class, 1223482374, 6);
            case 3:
                return getTreeListByClass(653397283, GQLTypeModelWTreeShape1S0000000.class, -749505976, 1);
            // These two return strings, not trees; copyModel2 hands them to setStringList and
            // flatten to createStringList, so the elements stay strings along both paths.
            case 4:
                return getStringList2(-588540919, 16);
            case 5:
                return getStringList2(710559258, 5);
        }
        // Reached for selector 0 and any value other than 1 to 5; position 15 is the slot the
        // -1481275127 branch of flatten fills with this list.
        return getTreeListByClass(-819640086, GraphQLPage.class, 423427227, 15);
    }

    /**
     * When the marker carries the given tag, the selector is passed on to getStringField. The
     * marker is cast before either path runs, so it must be an instance of this class.
     */
    public static String getStringFieldOf(FeedUnitMarker feedUnitMarker, int someModelType, int field) {
        boolean isSpecialType = hasTypeTag(feedUnitMarker, someModelType);
        com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000 model = (com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000)feedUnitMarker;
        
        if (isSpecialType) {
            return model.getStringField(field);
        }
        // On this path the field argument is ignored, so every selector yields the id of the user
        // at selector 2 (id -309425751, position 0), or null when there is no such user.
        GraphQLUser user = model.getUser(2);
        return user == null ? null : user.getId();
    }

    /**
     * Maps a selector to a string field id and position and reads it with getString2, except
     * selector 4, which returns the id of the user at selector 0, or null when that user is
     * absent. Selector 0 and any unlisted value take the default id 454077395 at position 2.
     * Example: getStringField(8) reads id 110371416 at position 12, the slot flatten fills with
     * this string for the -1481275127 shape.
     */
    public final String getStringField(int field) {
        int id = 0;
        int position = 0;
        switch (field) {
            case 1:
                id = 358888159;
                position = 18;
                break;
            case 2:
                id = 33847702;
                position = 2;
                break;
            case 3:
                id = -877823864;
                position = 17;
                break;
            case 4:
                // Selector 4 returns here instead of breaking, so getString2 is not called for it.
                GraphQLUser user = getUser(0);
                return user == null ? null : user.getId();
            case 5:
                id = 1825867993;
                position = 3;
                break;
            // Id -823445795 at position 1 is the same pair getTextWithEntities(6) reads as text;
            // copyModel2 and flatten call this selector only for the 834218452 shape, where it is
            // a plain string.
            case 6:
                id = -823445795;
                position = 1;
                break;
            case 7:
                id = -1261154765;
                position = 7;
                break;
            // Id 110371416 also appears in getTextWithEntities selector 9 at position 8; this
            // string reading serves the -1481275127 shape and that text reading serves the
            // -761776504 shape.
            case 8:
                id = 110371416;
                position = 12;
                break;
            default:
                id = 454077395;
                position = 2;
                break;
        }
        
        return getString2(id, position);
    }

    /**
     * Every selector reads a GraphQLTextWithEntities with type id -618821372; only the field id
     * and position vary, and selector 0 or any unlisted value takes id -1759410662 at position 4.
     * Selectors 4, 5 and 6 share id -823445795 at positions 2, 4 and 1, each picked by the shape
     * that keeps the text at that slot. Example: the 1433987126 shape uses selector 4, and flatten
     * writes that text to slot 2.
     */
    public final GraphQLTextWithEntities getTextWithEntities(int field) {
        int id = 0;
        int position = 0;
        switch (field) {
            case 1:
                id = 831827251;
                position = 5;
                break;
            case 2:
                id = -1809786837;
                position = 0;
                break;
            case 3:
                id = -857082075;
                position = 4;
                break;
            case 4:
                id = -823445795;
                position = 2;
                break;
            case 5:
                id = -823445795;
                position = 4;
                break;
            case 6:
                id = -823445795;
                position = 1;
                break;
            case 7:
                id = 1055228148;
                position = 11;
                break;
            case 8:
                id = -809402114;
                position = 3;
                break;
            case 9:
                id = 110371416;
                position = 8;
                break;
            default:
                id = -1759410662;
                position = 4;
                break;
        }
        return (GraphQLTextWithEntities)getTree2(id, GraphQLTextWithEntities.class, -618821372, position);
    }

    /**
     * Every selector reads a GraphQLUser with type id -1885602147. Selectors 1 and 2 share id
     * -309425751 at positions 5 and 0, selector 3 reads id 3599307 at position 3, and 0 or any
     * other value reads id 3386882 at position 0. getStringField(4) and getStringFieldOf call this
     * and take the user's id.
     */
    public final GraphQLUser getUser(int field) {
        int id = 0;
        int position = 0;
        switch (field) {
            case 1:
                id = -309425751;
                position = 5;
                break;
            case 2:
                id = -309425751;
                position = 0;
                break;
            case 3:
                id = 3599307;
                position = 3;
                break;
            default:
                id = 3386882;
                position = 0;
                break;
        }
        return (GraphQLUser)getTree2(id, GraphQLUser.class, -1885602147, position);
    }

    /**
     * True only for a non-null instance of this class whose mTypeTag equals the given tag. Any
     * other object, null included, gives false without reaching the cast, because && stops at the
     * first false operand.
     */
    public static boolean hasTypeTag(Object feedUnitMarker, int someModelType) {
        return (feedUnitMarker != null && feedUnitMarker instanceof com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000) && (((TreeJNI)feedUnitMarker).mTypeTag == someModelType);
    }

    /**
     * Both arguments go unchanged to BaseModelWithTree; nothing else is set here, so extras stays
     * null until getExtras is first called.
     */
    public GQLTypeModelWTreeShape1S0100000(int typeTag, int[] location) {
        super(typeTag, location);
    }

    /**
     * Builds a copy by reading each field of the current shape through the getters, setting it on
     * a GQLTypeModelMBuilderShapeCommon and writing it into a new tree. Most cases follow one
     * order: set fields, clone extras, finishSetup, pick a tree builder, write fields, read the
     * result, then attach the extras after the switch. Two tags use dedicated build methods and
     * return at once, and an unlisted tag goes through fromModel(this).build(). Because getExtras
     * runs before cloning, a source with no extras gains an empty ModelExtras as a side effect.
     */
    @Override
    public final BaseModelWithTree copyModel2() {
        // The builder is seeded with this model only while the native data reports valid;
        // otherwise each case passes null as the source.
        boolean isValid = ((HybridData) this).isValid();
        int typeTag = this.mTypeTag;
        GQLTypeModelWTreeShape1S0100000 result = null;
        // Filled inside whichever case runs and read after the switch; cases that return early
        // never read them.
        TreeBuilder mutator_model = null;
        Object extras = null;
        switch (typeTag) {
            // Copies the five values flatten writes for this shape: the user, the body text, the
            // tracking string, the string list and the auxiliary nested model.
            case -1904141351: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(-1904141351, isValid ? this : null);
                localBuilder.setAuxModel(getNestedModel(4), 3);
                localBuilder.setModel(3386882, getUser(0));
                localBuilder.setBodyText(getTextWithEntities(6), 7);
                localBuilder.setStringList(710559258, getPages(5));
                localBuilder.setTextField(getTracking(), 12);
                // Since getExtras creates a ModelExtras on demand, clone always has a non-null
                // receiver, even on a model that never had extras.
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                // mFromTree is read only after finishSetup: when set, the new tree builder starts
                // from that tree; when null, prepareForBuild runs first and the builder starts
                // empty under the literal type name.
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("PaginatedPeopleYouMayKnowFeedUnitUsersEdge", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("PaginatedPeopleYouMayKnowFeedUnitUsersEdge");
                }
                // The tracking string is written under id 1270488759, the same id getTracking
                // reads for every shape.
                localBuilder.writeModel(mutator_model, -801074910);
                localBuilder.writeModel(mutator_model, 3386882);
                localBuilder.writeModel(mutator_model, -823445795);
                localBuilder.writeStringList(mutator_model, 710559258);
                localBuilder.writeString(mutator_model, 1270488759);
                // getResult is asked for this class with the same tag this case matched.
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, -1904141351);
                // Kept so the tail of the method can attach it to the result.
                extras = localBuilder.extras;
                break;
            }
            // Copies two values, the nested model at selector 5 and the tracking string; the
            // 1060661792 case copies the same pair but finishes through a dedicated build method.
            case -1533066799: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(-1533066799, isValid ? this : null);
                // The nested model is later written under id 3386882, the id getNestedModel(5)
                // reads.
                localBuilder.setNestedModel(getNestedModel(5), 12);
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("SaleGroupsNearYouFeedUnitGroupsEdge", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("SaleGroupsNearYouFeedUnitGroupsEdge");
                }
                localBuilder.writeModel(mutator_model, 3386882);
                localBuilder.writeString(mutator_model, 1270488759);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, -1533066799);
                extras = localBuilder.extras;
                break;
            }
            // The largest shape, and the only one whose tree builder type name is read from the
            // model instead of being a literal, because getTypeName for this tag comes from the
            // data rather than from a constant.
            case -1481275127: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(-1481275127, isValid ? this : null);
                localBuilder.setString(-2073950043, getTypeName());
                localBuilder.setModelList(-819640086, getPages(0));
                // The image at position 1 and, further down, the page at position 10 are read
                // inline with getTree2 instead of through a selector getter.
                localBuilder.setModel(-1729526081, (GraphQLImage)getTree2(-1729526081, GraphQLImage.class, -1101815724, 1));
                localBuilder.setString(454077395, getStringField(0));
                localBuilder.setModel(-28687412, getNestedModel(1));
                localBuilder.setModel(-1759410662, getTextWithEntities(0));
                localBuilder.setString(358888159, getStringField(1));
                localBuilder.setModel(-1761826608, getNestedModel(2));
                localBuilder.setModelList(2097791661, getPages(1));
                localBuilder.setModel(831827251, getTextWithEntities(1));
                localBuilder.setModelList(1116879465, getPages(2));
                // The two ints and the double are copied with the same id and position flatten
                // uses for slots 7, 8 and 14.
                localBuilder.setInt(-216560749, getInt(-216560749, 7));
                localBuilder.setDouble(95468472, getDouble(95468472, 8));
                localBuilder.setString(-877823864, getStringField(3));
                localBuilder.setModel(-309425751, (GraphQLPage)getTree2(-309425751, GraphQLPage.class, 423427227, 10));
                localBuilder.setStringList(-588540919, getPages(4));
                localBuilder.setModel(1055228148, getTextWithEntities(7));
                localBuilder.setTextField(getStringField(8), 11);
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.setInt(-1305806265, getInt(-1305806265, 14));
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                // The type name comes from the pending values, else from the base values
                String mutator_typeName = (String)((ModelBuilder) localBuilder).fieldCache.get(-2073950043);
                if (mutator_typeName == null) {
                    mutator_typeName = (String)localBuilder.baseValues.get(-2073950043);
                }
                // checkArgument throws IllegalArgumentException when the name is null or empty, so
                // a copy of this shape fails before any tree builder is made.
                Preconditions.checkArgument(!StringUtil.isNullOrEmpty(mutator_typeName), StringConstants3.$const$string(6));
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder(mutator_typeName, TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder(mutator_typeName);
                }
                // The type name set under -2073950043 serves only as the builder's type name above
                // and has no write call of its own.
                localBuilder.writeModelList(mutator_model, -819640086);
                localBuilder.writeModel(mutator_model, -1729526081);
                localBuilder.writeString(mutator_model, 454077395);
                localBuilder.writeModel(mutator_model, -28687412);
                localBuilder.writeModel(mutator_model, -1759410662);
                localBuilder.writeString(mutator_model, 358888159);
                localBuilder.writeModel(mutator_model, -1761826608);
                localBuilder.writeModelList(mutator_model, 2097791661);
                localBuilder.writeModel(mutator_model, 831827251);
                localBuilder.writeModelList(mutator_model, 1116879465);
                localBuilder.writeInt(mutator_model, -216560749);
                localBuilder.writeDouble(mutator_model, 95468472);
                localBuilder.writeString(mutator_model, -877823864);
                localBuilder.writeModel(mutator_model, -309425751);
                localBuilder.writeStringList(mutator_model, -588540919);
                localBuilder.writeModel(mutator_model, 1055228148);
                localBuilder.writeString(mutator_model, 110371416);
                localBuilder.writeString(mutator_model, 1270488759);
                localBuilder.writeInt(mutator_model, -1305806265);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, -1481275127);
                extras = localBuilder.extras;
                break;
            }
            // Copies the user at selector 2, the body text at selector 6 and the tracking string;
            // the body text goes in through setBodyText and is written under id -823445795, the id
            // getTextWithEntities(6) reads.
            case -952029307: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(-952029307, isValid ? this : null);
                localBuilder.setModel(-309425751, getUser(2));
                localBuilder.setBodyText(getTextWithEntities(6), 7);
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("PeopleYouMayKnowFeedUnitItem", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("PeopleYouMayKnowFeedUnitItem");
                }
                localBuilder.writeModel(mutator_model, -309425751);
                localBuilder.writeModel(mutator_model, -823445795);
                localBuilder.writeString(mutator_model, 1270488759);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, -952029307);
                extras = localBuilder.extras;
                break;
            }
            // Copies ten values, among them the location enum and a double read at position 6. The
            // string from getStringField(2) goes in through setTextField with 4 and is written
            // under id 33847702, the id that selector reads.
            case -761776504: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(-761776504, isValid ? this : null);
                localBuilder.setModel(47078528, getNestedModel(0));
                localBuilder.setModelList(653397283, getPages(3));
                localBuilder.setTextField(getStringField(2), 4);
                localBuilder.setEnum(-181917112, getLocationCategory());
                localBuilder.setModel(-857082075, getTextWithEntities(3));
                localBuilder.setModel(-309425751, getUser(1));
                localBuilder.setDouble(-938578798, getDouble(-938578798, 6));
                localBuilder.setString(-1261154765, getStringField(7));
                // The text from selector 9 is written under id 110371416, the id that selector
                // reads.
                localBuilder.setBodyText(getTextWithEntities(9), 9);
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("FriendLocationFeedUnitItem", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("FriendLocationFeedUnitItem");
                }
                localBuilder.writeModel(mutator_model, 47078528);
                localBuilder.writeModelList(mutator_model, 653397283);
                localBuilder.writeString(mutator_model, 33847702);
                localBuilder.writeEnum(mutator_model, -181917112);
                localBuilder.writeModel(mutator_model, -857082075);
                localBuilder.writeModel(mutator_model, -309425751);
                localBuilder.writeDouble(mutator_model, -938578798);
                localBuilder.writeString(mutator_model, -1261154765);
                localBuilder.writeModel(mutator_model, 110371416);
                localBuilder.writeString(mutator_model, 1270488759);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, -761776504);
                extras = localBuilder.extras;
                break;
            }
            // Both nested models come from getNestedModel, selector 3 written under id 1920221577
            // and selector 7 under id -309425751, the ids those selectors read.
            case -666590892: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(-666590892, isValid ? this : null);
                localBuilder.setModel(1920221577, getNestedModel(3));
                localBuilder.setModel(-309425751, getNestedModel(7));
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("GroupsYouShouldJoinFeedUnitItem", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("GroupsYouShouldJoinFeedUnitItem");
                }
                localBuilder.writeModel(mutator_model, 1920221577);
                localBuilder.writeModel(mutator_model, -309425751);
                localBuilder.writeString(mutator_model, 1270488759);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, -666590892);
                extras = localBuilder.extras;
                break;
            }
            // The page at position 0 under id 3433103 and the video at position 3 are read inline;
            // the name string comes from getStringField(6).
            case 834218452: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(834218452, isValid ? this : null);
                localBuilder.setModel(3433103, (GraphQLPage)getTree2(3433103, GraphQLPage.class, 423427227, 0));
                localBuilder.setString(-823445795, getStringField(6));
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.setModel(-1067215565, (GraphQLVideo)getTree2(-1067215565, GraphQLVideo.class, 887280024, 3));
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("ShowsYouMayFollowFeedUnitItem", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("ShowsYouMayFollowFeedUnitItem");
                }
                localBuilder.writeModel(mutator_model, 3433103);
                localBuilder.writeString(mutator_model, -823445795);
                localBuilder.writeString(mutator_model, 1270488759);
                localBuilder.writeModel(mutator_model, -1067215565);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, 834218452);
                extras = localBuilder.extras;
                break;
            }
            // Same layout as the -1533066799 case but with the nested model at selector 6, whose
            // id, 3386882, matches selector 5 while its type id differs.
            case 873288361: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(873288361, isValid ? this : null);
                localBuilder.setNestedModel(getNestedModel(6), 12);
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("ProductsDealsForYouFeedUnitProductItemsEdge", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("ProductsDealsForYouFeedUnitProductItemsEdge");
                }
                localBuilder.writeModel(mutator_model, 3386882);
                localBuilder.writeString(mutator_model, 1270488759);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, 873288361);
                extras = localBuilder.extras;
                break;
            }
            // Uses prepareBuild and a dedicated build method and returns directly, so the extras
            // assignment after the switch does not run; what the copy gets depends on how that
            // build method uses the builder's extras.
            case 1060661792: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(1060661792, isValid ? this : null);
                localBuilder.setNestedModel(getNestedModel(5), 12);
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.prepareBuild();
                return localBuilder.buildPaginatedGroupsYouShouldJoinGroupsEdge();
            }
            // Also returns directly through its own build method; it copies the user at selector
            // 0, the title string at selector 5, the body text at selector 5 and the auxiliary
            // model at selector 8.
            case 1158192247: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(1158192247, isValid ? this : null);
                localBuilder.setModel(3386882, getUser(0));
                localBuilder.setString(1825867993, getStringField(5));
                localBuilder.setBodyText(getTextWithEntities(5), 7);
                localBuilder.setAuxModel(getNestedModel(8), 10);
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.prepareBuild();
                return localBuilder.buildPaginatedGroupsPeopleYouMayInviteUsersEdge();
            }
            // The profile is read inline as a GraphQLProfile from id -309425751 at position 0, the
            // same id and position getUser(2) reads as a GraphQLUser for other shapes.
            case 1433987126: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(1433987126, isValid ? this : null);
                localBuilder.setModel(-309425751, (GraphQLProfile)getTree2(-309425751, GraphQLProfile.class, -857105319, 0));
                localBuilder.setBodyText(getTextWithEntities(4), 7);
                localBuilder.setModel(-809402114, getTextWithEntities(8));
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("ConnectWithFacebookFamilyFeedUnitItem", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("ConnectWithFacebookFamilyFeedUnitItem");
                }
                localBuilder.writeModel(mutator_model, -309425751);
                localBuilder.writeModel(mutator_model, -823445795);
                localBuilder.writeModel(mutator_model, -809402114);
                localBuilder.writeString(mutator_model, 1270488759);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, 1433987126);
                extras = localBuilder.extras;
                break;
            }
            // Copies the name text at selector 2, the prompt text at selector 6, the tracking
            // string and the user at selector 3, each written under the id its getter reads.
            case 1791876600: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(1791876600, isValid ? this : null);
                localBuilder.setModel(-1809786837, getTextWithEntities(2));
                localBuilder.setBodyText(getTextWithEntities(6), 7);
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.setModel(3599307, getUser(3));
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("PeopleYouShouldFollowFeedUnitItem", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("PeopleYouShouldFollowFeedUnitItem");
                }
                localBuilder.writeModel(mutator_model, -1809786837);
                localBuilder.writeModel(mutator_model, -823445795);
                localBuilder.writeString(mutator_model, 1270488759);
                localBuilder.writeModel(mutator_model, 3599307);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, 1791876600);
                extras = localBuilder.extras;
                break;
            }
            // The smallest shape: the user at selector 2 and the tracking string.
            case 2113224124: {
                GQLTypeModelMBuilderShapeCommon localBuilder = new GQLTypeModelMBuilderShapeCommon(2113224124, isValid ? this : null);
                localBuilder.setModel(-309425751, getUser(2));
                localBuilder.setTextField(getTracking(), 12);
                localBuilder.extras = (ModelExtras) getExtras().clone();
                localBuilder.finishSetup();
                GraphQLServiceFactory factory = GraphQLServiceHolder.getServiceFactory();
                if (localBuilder.mFromTree != null) {
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("FriendRequestsFeedUnitItem", TreeBuilderJNI.class, 0, localBuilder.mFromTree);
                } else {
                    localBuilder.prepareForBuild();
                    mutator_model = (TreeBuilder) factory.newTreeBuilder("FriendRequestsFeedUnitItem");
                }
                localBuilder.writeModel(mutator_model, -309425751);
                localBuilder.writeString(mutator_model, 1270488759);
                result = (GQLTypeModelWTreeShape1S0100000)mutator_model.getResult(GQLTypeModelWTreeShape1S0100000.class, 2113224124);
                extras = localBuilder.extras;
                break;
            }
            // An unlisted tag is copied generically through fromModel and returns directly,
            // without the extras step below.
            default: 
                return GQLTypeModelMBuilderShapeCommon.fromModel(this).build();
        }
        // Reached only by the cases that break out of the switch, each of which has set both
        // result and extras.
        result.extras = (ModelExtras) extras;
        return result;
    }

    /**
     * Writes the fields of the current shape into bt2 as one object and returns its offset, or 0
     * for an unlisted tag. Each branch first creates offsets for every nested model, string, list
     * and enum, then opens an object sized to its highest slot plus one and adds entries by slot,
     * so no nested data is written while the object is open. Example: for 2113224124 the user goes
     * to slot 0 and the tracking string to slot 1 in an object of 2.
     */
    public final int flatten(BufferBuilder bt2) {
        // Most branches defer their last slot into index and offset, which are added once after
        // the switch, just before endObject.
        int index = 0;
        int offset = 0;
        int typeTag = this.mTypeTag;
        switch (typeTag) {
            case -1904141351:
                if (this != null) {
                    int offset_user = OffsetWriter.createModelOffset(bt2, getUser(0));
                    int offset_text = OffsetWriter.createModelOffset(bt2, getTextWithEntities(6));
                    int offset_type = bt2.createString(getTracking());
                    int offset_pageIDs = bt2.createStringList(getPages(5));
                    int offset_auxModel = OffsetWriter.createModelOffset(bt2, getNestedModel(4));
                    
                    // Seven slots cover 0 to 6; slots 3 and 4 get no entry, and the auxiliary
                    // model is deferred to slot 6.
                    bt2.startObject(7);
                    bt2.addOffset(0, offset_user);
                    bt2.addOffset(1, offset_text);
                    bt2.addOffset(2, offset_type);
                    bt2.addOffset(5, offset_pageIDs);
                    offset = offset_auxModel;
                    index = 6;
                    break;
                } else {
                    return 0;
                }
            // These two tags share one layout, the nested model at slot 0 and tracking at slot 1,
            // just as they share position 1 in getTracking.
            case -1533066799:
            case 1060661792:
                if (this != null) {
                    int offset_users = OffsetWriter.createModelOffset(bt2, getNestedModel(5));
                    int offset_type = bt2.createString(getTracking());
                    
                    bt2.startObject(2);
                    bt2.addOffset(0, offset_users);
                    offset = offset_type;
                    index = 1;
                    break;
                } else {
                    return 0;
                }
            // This branch and the -761776504 branch fill all their entries themselves and end the
            // object directly instead of deferring the last slot.
            case -1481275127:
                if (this != null) {
                    int offset_typeName = bt2.createString(getTypeName());
                    int offset_image = OffsetWriter.createModelOffset(bt2, (GraphQLImage)getTree2(-1729526081, GraphQLImage.class, -1101815724, 1));
                    int offset_title = bt2.createString(getStringField(0));
                    int offset_header = OffsetWriter.createModelOffset(bt2, getNestedModel(1));
                    int offset_footer = OffsetWriter.createModelOffset(bt2, getTextWithEntities(0));
                    int offset_message = OffsetWriter.createModelOffset(bt2, getTextWithEntities(1));
                    int offset_imageDatas = OffsetWriter.createModelListOffset(bt2, getPages(2));
                    int offset_creator = OffsetWriter.createModelOffset(bt2, (GraphQLPage)getTree2(-309425751, GraphQLPage.class, 423427227, 10));
                    int offset_truncatedTitle = OffsetWriter.createModelOffset(bt2, getTextWithEntities(7));
                    int offset_fullTitle = bt2.createString(getStringField(8));
                    int offset_type = bt2.createString(getTracking());
                    int offset_pageIDs = OffsetWriter.createModelListOffset(bt2, getPages(0));
                    int offset_photoIDs = bt2.createStringList(getPages(4));
                    int offset_storyID = bt2.createString(getStringField(3));
                    int offset_fullImageUrl = bt2.createString(getStringField(1));
                    int offset_auxModel = OffsetWriter.createModelOffset(bt2, getNestedModel(2));
                    int offset_coverImageDatas = OffsetWriter.createModelListOffset(bt2, getPages(1));
                    
                    // Twenty-one slots cover 0 to 20; slot 9 gets no entry. Ints and doubles are
                    // added inline with default values 0 and 0.0 instead of as offsets.
                    bt2.startObject(21);
                    bt2.addOffset(0, offset_typeName);
                    bt2.addOffset(1, offset_image);
                    bt2.addOffset(2, offset_title);
                    bt2.addOffset(3, offset_header);
                    bt2.addOffset(4, offset_footer);
                    bt2.addOffset(5, offset_message);
                    bt2.addOffset(6, offset_imageDatas);
                    bt2.addInt(7, getInt(-216560749, 7), 0);
                    bt2.addDouble(8, getDouble(95468472, 8), 0.0);
                    bt2.addOffset(10, offset_creator);
                    bt2.addOffset(11, offset_truncatedTitle);
                    bt2.addOffset(12, offset_fullTitle);
                    bt2.addOffset(13, offset_type);
                    bt2.addInt(14, getInt(-1305806265, 14), 0);
                    bt2.addOffset(15, offset_pageIDs);
                    bt2.addOffset(16, offset_photoIDs);
                    bt2.addOffset(17, offset_storyID);
                    bt2.addOffset(18, offset_fullImageUrl);
                    bt2.addOffset(19, offset_auxModel);
                    bt2.addOffset(20, offset_coverImageDatas);
                    return bt2.endObject();
                } else {
                    return 0;
                }
            case -952029307:
                if (this != null) {
                    int offset_people = OffsetWriter.createModelOffset(bt2, getUser(2));
                    int offset_text = OffsetWriter.createModelOffset(bt2, getTextWithEntities(6));
                    int offset_type = bt2.createString(getTracking());
                    
                    bt2.startObject(3);
                    bt2.addOffset(0, offset_people);
                    bt2.addOffset(1, offset_text);
                    offset = offset_type;
                    index = 2;
                    break;
                } else {
                    return 0;
                }
            // The location enum becomes an offset through createEnum before the object opens, and
            // the double at slot 6 is added inline.
            case -761776504:
                if (this != null) {
                    int offset_auxModel = OffsetWriter.createModelOffset(bt2, getNestedModel(0));
                    int offset_imageDatas = OffsetWriter.createModelListOffset(bt2, getPages(3));
                    int offset_storyID = bt2.createString(getStringField(2));
                    int offset_locationCategory = bt2.createEnum(getLocationCategory());
                    int offset_truncatedTitle = OffsetWriter.createModelOffset(bt2, getTextWithEntities(3));
                    int offset_creator = OffsetWriter.createModelOffset(bt2, getUser(1));
                    int offset_fullImageUrl = bt2.createString(getStringField(7));
                    int offset_message = OffsetWriter.createModelOffset(bt2, getTextWithEntities(9));
                    int offset_type = bt2.createString(getTracking());
                    
                    bt2.startObject(10);
                    bt2.addOffset(0, offset_auxModel);
                    bt2.addOffset(1, offset_imageDatas);
                    bt2.addOffset(2, offset_storyID);
                    bt2.addOffset(3, offset_locationCategory);
                    bt2.addOffset(4, offset_truncatedTitle);
                    bt2.addOffset(5, offset_creator);
                    bt2.addDouble(6, getDouble(-938578798, 6), 0.0);
                    bt2.addOffset(7, offset_fullImageUrl);
                    bt2.addOffset(8, offset_message);
                    bt2.addOffset(9, offset_type);
                    return bt2.endObject();
                } else {
                    return 0;
                }
            // Slot 0 stays empty in this object of four; the entries go to slots 1 and 2 and the
            // deferred slot 3.
            case -666590892:
                if (this != null) {
                    int offset_imageDatas = OffsetWriter.createModelOffset(bt2, getNestedModel(7));
                    int offset_type = bt2.createString(getTracking());
                    int offset_text = OffsetWriter.createModelOffset(bt2, getNestedModel(3));
                    
                    bt2.startObject(4);
                    bt2.addOffset(1, offset_imageDatas);
                    bt2.addOffset(2, offset_type);
                    offset = offset_text;
                    index = 3;
                    break;
                } else {
                    return 0;
                }
            // The page goes to slot 0, the name string to 1 and tracking to 2, and the video is
            // deferred to slot 3.
            case 834218452:
                if (this != null) {
                    int offset_coverImage = OffsetWriter.createModelOffset(bt2, (GraphQLPage)getTree2(3433103, GraphQLPage.class, 423427227, 0));
                    int offset_nameString = bt2.createString(getStringField(6));
                    int offset_type = bt2.createString(getTracking());
                    int offset_coverVideo = OffsetWriter.createModelOffset(bt2, (GraphQLVideo)getTree2(-1067215565, GraphQLVideo.class, 887280024, 3));
                    
                    bt2.startObject(4);
                    bt2.addOffset(0, offset_coverImage);
                    bt2.addOffset(1, offset_nameString);
                    bt2.addOffset(2, offset_type);
                    offset = offset_coverVideo;
                    index = 3;
                    break;
                } else {
                    return 0;
                }
            case 873288361:
                if (this != null) {
                    int offset_products = OffsetWriter.createModelOffset(bt2, getNestedModel(6));
                    int offset_type = bt2.createString(getTracking());
                    
                    bt2.startObject(2);
                    bt2.addOffset(0, offset_products);
                    offset = offset_type;
                    index = 1;
                    break;
                } else {
                    return 0;
                }
            // Six slots with slot 2 left empty; the auxiliary model is deferred to slot 5.
            case 1158192247:
                if (this != null) {
                    int offset_creator = OffsetWriter.createModelOffset(bt2, getUser(0));
                    int offset_type = bt2.createString(getTracking());
                    int offset_title = bt2.createString(getStringField(5));
                    int offset_message = OffsetWriter.createModelOffset(bt2, getTextWithEntities(5));
                    int offset_auxModel = OffsetWriter.createModelOffset(bt2, getNestedModel(8));
                    
                    bt2.startObject(6);
                    bt2.addOffset(0, offset_creator);
                    bt2.addOffset(1, offset_type);
                    bt2.addOffset(3, offset_title);
                    bt2.addOffset(4, offset_message);
                    offset = offset_auxModel;
                    index = 5;
                    break;
                } else {
                    return 0;
                }
            case 1433987126:
                if (this != null) {
                    int offset_profile = OffsetWriter.createModelOffset(bt2, (GraphQLProfile)getTree2(-309425751, GraphQLProfile.class, -857105319, 0));
                    int offset_type = bt2.createString(getTracking());
                    int offset_text = OffsetWriter.createModelOffset(bt2, getTextWithEntities(4));
                    int offset_secondText = OffsetWriter.createModelOffset(bt2, getTextWithEntities(8));
                    
                    bt2.startObject(4);
                    bt2.addOffset(0, offset_profile);
                    bt2.addOffset(1, offset_type);
                    bt2.addOffset(2, offset_text);
                    offset = offset_secondText;
                    index = 3;
                    break;
                } else {
                    return 0;
                }
            case 1791876600:
                if (this != null) {
                    int offset_name = OffsetWriter.createModelOffset(bt2, getTextWithEntities(2));
                    int offset_promptText = OffsetWriter.createModelOffset(bt2, getTextWithEntities(6));
                    int offset_type = bt2.createString(getTracking());
                    int offset_profile = OffsetWriter.createModelOffset(bt2, getUser(3));
                    
                    bt2.startObject(4);
                    bt2.addOffset(0, offset_name);
                    bt2.addOffset(1, offset_promptText);
                    bt2.addOffset(2, offset_type);
                    offset = offset_profile;
                    index = 3;
                    break;
                } else {
                    return 0;
                }
            case 2113224124:
                if (this != null) {
                    int offset_requester = OffsetWriter.createModelOffset(bt2, getUser(2));
                    int offset_type = bt2.createString(getTracking());
                    
                    bt2.startObject(2);
                    bt2.addOffset(0, offset_requester);
                    offset = offset_type;
                    index = 1;
                    break;
                } else {
                    return 0;
                }
            // No object is started for an unlisted tag, so nothing is left open in bt2 and the
            // caller gets 0.
            default: 
                return 0;
        }
        // Closes the branches that broke out; for 873288361 this adds the tracking string at slot
        // 1 and ends the object of two.
        bt2.addOffset(index, offset);
        return bt2.endObject();
    }

    /**
     * Creates the ModelExtras on first use and keeps it in the field, so later calls return the
     * same object; copyModel2 relies on this to have a non-null value to clone.
     */
    @Override
    public final ModelExtras getExtras() {
        if (this.extras == null) {
            this.extras = new ModelExtras();
        }
        return (ModelExtras)this.extras;
    }

    /**
     * Every shape keeps this string under id 1270488759; only the position differs by tag, and
     * each position is the slot flatten writes the same string to: 13 for -1481275127, 9 for
     * -761776504, 1 for six tags and 2 for five. An unlisted tag returns null without reading
     * anything.
     */
    @Override
    public final String getTracking() {
        int id = 0;
        int position = 0;
        switch (this.mTypeTag) {
            case -1481275127:
                id = 1270488759;
                position = 13;
                break;
            case -1533066799:
            case 873288361:
            case 1060661792:
            case 1158192247:
            case 1433987126:
            case 2113224124:
                id = 1270488759;
                position = 1;
                break;
            case -761776504:
                id = 1270488759;
                position = 9;
                break;
            case -1904141351:
            case -952029307:
            case -666590892:
            case 834218452:
            case 1791876600:
                id = 1270488759;
                position = 2;
                break;
            default:
                return null;
        }
        
        return getString2(id, position);
    }

    /**
     * Returns a fixed name for twelve tags, each the same literal copyModel2 passes to the tree
     * builder wherever it uses one. The -1481275127 shape has no fixed name: a valid model asks
     * the base class, and otherwise the string at position 0 under id -2073950043 is read, the
     * value flatten writes to slot 0. Unlisted tags fall through to the base class.
     */
    @Override
    public final String getTypeName() {
        switch (this.mTypeTag) {
            case -1481275127:
                return ((HybridData) this).isValid() ? super.getTypeName() : getString2(-2073950043, 0);
            
            case -1904141351:
                return "PaginatedPeopleYouMayKnowFeedUnitUsersEdge";
            case 1158192247:
                return "PaginatedGroupsPeopleYouMayInviteFeedUnitUsersEdge";
            case 1060661792:
                return "PaginatedGroupsYouShouldJoinFeedUnitGroupsEdge";
            
            case -761776504:
                return "FriendLocationFeedUnitItem";
            case -666590892:
                return "GroupsYouShouldJoinFeedUnitItem";
            case -1533066799:
                return "SaleGroupsNearYouFeedUnitGroupsEdge";
            case 1433987126:
                return "ConnectWithFacebookFamilyFeedUnitItem";
            case -952029307:
                return "PeopleYouMayKnowFeedUnitItem";
            case 873288361:
                return "ProductsDealsForYouFeedUnitProductItemsEdge";
            case 2113224124:
                return "FriendRequestsFeedUnitItem";
            case 1791876600:
                return "PeopleYouShouldFollowFeedUnitItem";
            case 834218452:
                return "ShowsYouMayFollowFeedUnitItem";
            default:
                break;
        }
        return super.getTypeName();
    }

    /** The string field of a model of the given type; null for no model or one of any other type. */
    public static String getStringForType(GQLTypeModelWTreeShape1S0100000 model, int typeTag, int field) {
        // The null test runs first and && stops there, so isOfType never sees null; the selector
        // goes unchanged to getStringField, so field 4 on a matching model yields the id of its
        // user at selector 0.
        return model != null && isOfType(model, typeTag) ? model.getStringField(field) : null;
    }
}
