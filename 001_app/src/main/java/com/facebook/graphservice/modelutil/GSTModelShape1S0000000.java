package com.facebook.graphservice.modelutil;

import com.facebook.graphql.enums.GraphQLNotificationBucketType;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;

import com.facebook.graphql.enums.GraphQLMLEXFeedbackSurveyButtonKey;
import app.livingroom.GraphQLModel;
import app.livingroom.GraphQLNode3;
import app.livingroom.PageDataSource;
import app.livingroom.ProfileNode;
import app.livingroom.ReactionPhotoNode;
import app.livingroom.ReactionUnitCommonModel;
import app.livingroom.TextModel;
import app.livingroom.TreeModel;

import com.facebook.graphql.enums.GraphQLBoostedComponentProduct;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLInlineStyle;
import com.facebook.graphql.enums.GraphQLLivingRoomStyle;
import com.facebook.graphql.enums.GraphQLPageCallToActionType;
import com.facebook.graphql.enums.GraphQLPageCtaConfigFieldType;
import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGroupCategory;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLGroupUsersRequestsFilterImplementationType;
import com.facebook.graphql.enums.GraphQLGroupUsersRequestsFilterType;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLGender;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.graphql.enums.GraphQLMovieSeatType;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.enums.GraphQLWorkForeignEntityType;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * The general GraphQL model shape: any node, its fields read by position as nodes, lists,
 * strings, numbers and flags.
 */
public class GSTModelShape1S0000000 extends GraphQLModel implements ProfileNode {
    public GSTModelShape1S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The person's name. */
    public static String A32(ProfileNode node) {
        return node.A8i(310);
    }

    /** The person's id. */
    public static String A2d(ProfileNode node) {
        return node.getId();
    }

    /** The viewer's friendship with the person. */
    public static GraphQLFriendshipStatus A0a(ProfileNode node) {
        return node.A50();
    }

    /** Drops the field, so that later reads of it find it empty. */
    public final void clearField(int key) {
        this.fields.remove(key);
        setCachedField(key, null);
    }

    private static TreeJNI tree(Object model) {
        return model instanceof TreeJNI ? (TreeJNI) model : null;
    }

    /** True when model is a node of the type with the given tag. */
    /**
     * The broadcast status (broadcast_status) of a video model of the given type; an unrecognised
     * or missing one reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
     */
    public static GraphQLVideoBroadcastStatus A10(TreeModel model, int typeTag) {
        return model.getEnum(-351684304, GraphQLVideoBroadcastStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The bucket's type (bucket_type); unrecognised or missing reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE. */
    public final GraphQLNotificationBucketType getNotificationBucketType() {
        return getEnumField(283811951, GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** What a reported group item is (a post or a comment); its own key, as no file gives one. */
    public final com.facebook.graphql.enums.GraphQLEntGroupReportableType getReportableType() {
        return getEnumField("reportable_type".hashCode(), com.facebook.graphql.enums.GraphQLEntGroupReportableType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of a local search filter (pilter), under a key of its own; unrecognized until set. */
    public final com.facebook.graphql.enums.GraphQLLocalPilterType A5Q() {
        return getEnumField("pilter_type".hashCode(), com.facebook.graphql.enums.GraphQLLocalPilterType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** What a group is for, as chosen when it was created. */
    public final com.facebook.graphql.enums.GraphQLGroupPurposeType getPurposeType() {
        return getEnumField("purpose_type".hashCode(), com.facebook.graphql.enums.GraphQLGroupPurposeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** A profile's name (name); its own key, as no file gives one. */
    public final String A5N() {
        return getString("name".hashCode());
    }

    /** The color picked for a new group, by its type name; its own key, as no file gives one. */
    public final String getColorType() {
        return getString("color_type".hashCode());
    }

    /** The kind of call to action the page shows (cta_type); its own key, as no file gives one. Null when unset. */
    public final com.facebook.graphql.enums.GraphQLCallToActionTypes A4i() {
        com.facebook.graphql.enums.GraphQLCallToActionTypes type = getEnumField("cta_type".hashCode(), com.facebook.graphql.enums.GraphQLCallToActionTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        return type == com.facebook.graphql.enums.GraphQLCallToActionTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE ? null : type;
    }

    /** What a page's call-to-action button does. */
    public final com.facebook.graphql.enums.GraphQLPageCallToActionActionType getCallToActionType() {
        return getEnumField(1583758243, com.facebook.graphql.enums.GraphQLPageCallToActionActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public static boolean A4J(Object model, int typeTag) {
        return tree(model) != null && tree(model).isOfType(typeTag);
    }

    public static boolean matchesShape(Object model, int typeTag) {
        return A4J(model, typeTag);
    }

    public static boolean isOfType(Object model, int typeTag) {
        return A4J(model, typeTag);
    }

    /** The latitude of a coordinates node (0 when absent), under the geocode keys 7 and 8. */
    public static double A02(Object coordinates) {
        return tree(coordinates) == null ? 0.0d : tree(coordinates).getDoubleValue(7);
    }

    /** The longitude of a coordinates node (0 when absent). */
    public static double A05(Object coordinates) {
        return tree(coordinates) == null ? 0.0d : tree(coordinates).getDoubleValue(8);
    }

    /** The terms text of a privacy option's node, under the key of "terms"; null for none. */
    public static String A3D(Object privacyOptionSource) {
        return A3O(privacyOptionSource, "terms".hashCode());
    }

    public static String A3O(Object model, int index) {
        return tree(model) == null ? null : tree(model).getStringValue(index);
    }

    /** The list at index of a node (models, strings or enum values); empty for no node. */
    public static ImmutableList A20(Object model, int index) {
        return model instanceof GraphQLModel ? ((GraphQLModel) model).A8g(index) : ImmutableList.of();
    }

    /** The string at index of a node read as one of the shapes with the given tags. */
    public static String A3g(Object model, int index, int typeTag, int typeTag2, int typeTag3) {
        return A3O(model, index);
    }

    /** The string at index of a node read as one of the shapes with the given tags. */
    public static String A3o(Object model, int index, int typeTag, int typeTag2, int typeTag3) {
        return A3O(model, index);
    }

    /** The string at index of a node read as one of the two shapes with the given tags. */
    public static String A3c(Object model, int index, int typeTag, int typeTag2) {
        return A3O(model, index);
    }

    /** The profile picture node of a user or page, under the key of "profile_picture"; null for none. */
    public static Object A2L(Object model) {
        return A2O(model, "profile_picture".hashCode());
    }

    /** The string at index of the node in field of a node, read as one of the shapes with the given tags. */
    public static String A3s(Object model, int field, int index, int typeTag, int typeTag2, int typeTag3) {
        return A3O(A2O(model, field), index);
    }

    /** The string at index of a node read as the shape with the given tag. */
    public static String A3Q(Object model, int index, int typeTag) {
        return A3O(model, index);
    }

    /** The id of the native template model was laid out with, or null. */
    /** An entity model's id, name and url, read by their keys; null when the model has none. */
    public static String idOf(Object model) {
        return tree(model) == null ? null : tree(model).getStringValue("id".hashCode());
    }

    public static String nameOf(Object model) {
        return tree(model) == null ? null : tree(model).getStringValue("name".hashCode());
    }

    public static String urlOf(Object model) {
        return tree(model) == null ? null : tree(model).getStringValue("url".hashCode());
    }

    public static String A2y(Object model) {
        return tree(model) == null ? null : tree(model).getStringValue("native_template_id".hashCode());
    }

    /** The rank a ranked node carries, 0 when it has none. */
    public static int getRank(Object model) {
        return tree(model) == null ? 0 : tree(model).getIntValue("rank".hashCode());
    }

    public static Object A2O(Object model, int index) {
        return tree(model) == null ? null : tree(model).getField(index);
    }

    /** The string at index of a node of one of the two given types; null for any other. */
    public static String A3b(TreeModel model, int typeA, int index, int typeB) {
        return A4J(model, typeA) || A4J(model, typeB) ? A3O(model, index) : null;
    }

    /** The number at index of a node of one of the two given types; 0 for any other. */
    public static double A0M(TreeModel model, int typeA, int index, int typeB) {
        return A07(model, index, typeA, typeB);
    }

    /** The field at index of a node of one of the first two given types; null for any other. */
    public static Object A2Y(GSTModelShape1S0000000 model, int typeA, int typeB, int index, int fieldType) {
        return A4J(model, typeA) || A4J(model, typeB) ? A2O(model, index) : null;
    }

    /** The id of a video node, under the key of "id"; null for none. */
    public static String A2i(TreeModel model) {
        return A3O(model, "id".hashCode());
    }

    /** The id of a place result, under the key of "id"; null for none. */
    public static String A2v(Object model) {
        return A3O(model, "id".hashCode());
    }

    /** The name of a place result, under the key of "name"; null for none. */
    public static String A38(Object model) {
        return A3O(model, "name".hashCode());
    }

    /** The location node of a place result, under the key of "location"; null for none. */
    public static Object A2E(Object model) {
        return A2O(model, "location".hashCode());
    }

    /** How a viewer connects to an event (connection_style); null for no event. */
    public static com.facebook.graphql.enums.GraphQLConnectionStyle A0W(app.livingroom.PrivacyOptionSource event) {
        return event instanceof GraphQLModel ? ((GraphQLModel) event).getEnumValue(1211949328, com.facebook.graphql.enums.GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
    }

    /** The viewer's guest status for an event (viewer_guest_status); null for no event. */
    public static com.facebook.graphql.enums.GraphQLEventGuestStatus A0X(app.livingroom.PrivacyOptionSource event) {
        return event instanceof GraphQLModel ? ((GraphQLModel) event).getEnumValue(1143112006, com.facebook.graphql.enums.GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
    }

    /** The viewer's watch status for an event (viewer_watch_status); null for no event. */
    public static com.facebook.graphql.enums.GraphQLEventWatchStatus A0Y(app.livingroom.PrivacyOptionSource event) {
        return event instanceof GraphQLModel ? ((GraphQLModel) event).getEnumValue(1255634543, com.facebook.graphql.enums.GraphQLEventWatchStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
    }

    /** The owner of a video (owner), whose name a queue without a title is named after; null for none. */
    public static GSTModelShape1S0000000 A1C(Object video) {
        return readModel(video, "owner".hashCode());
    }

    /** The event node of an event search result, under the key of "event"; null for none. */
    public static GSTModelShape1S0000000 A1E(Object model) {
        return readModel(model, "event".hashCode());
    }

    /** The name of the icon of a place result's category, under the key of "category_icon_name"; null for none. */
    public static String A2Z(Object model) {
        return A3O(model, "category_icon_name".hashCode());
    }

    /** The latitude of a location node, under the key of "latitude"; 0 when absent. */
    public static double A01(Object location) {
        return tree(location) == null ? 0.0d : tree(location).getDoubleValue("latitude".hashCode());
    }

    /** The longitude of a location node, under the key of "longitude"; 0 when absent. */
    public static double A04(Object location) {
        return tree(location) == null ? 0.0d : tree(location).getDoubleValue("longitude".hashCode());
    }

    /** The video node of a document element, under the key of "video"; null for none. */
    public static Object A28(Object model) {
        return A2O(model, "video".hashCode());
    }

    /** The positional field of a node read as the shape with the given tag. */
    public static Object A2R(Object model, int typeTag, int index) {
        return A2O(model, index);
    }

    public static int A0K(Object model, int typeTag, int index) {
        return tree(model) == null ? 0 : tree(model).getIntValue(index);
    }

    /** The time, in seconds into the video, a live event such as a pinned comment belongs at; 0 when none. */
    public static int A0G(Object model) {
        return A0I(model, "time_offset".hashCode());
    }

    /** The number at index of a node read as the shape with the given tag; 0 for no node. */
    public static int A0J(Object model, int index, int typeTag) {
        return A0I(model, index);
    }

    /** The number at index of a node; 0 for no node. */
    public static int A0I(Object model, int index) {
        return tree(model) == null ? 0 : tree(model).getIntValue(index);
    }

    public static boolean A44(Object model, int typeTag, int index) {
        return A43(model, index);
    }

    public static boolean A43(Object model, int index) {
        return tree(model) != null && tree(model).getBooleanValue(index);
    }

    private static final String BUILDER = "com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000";

    /** A builder of the model shape, holding model's fields when a model is given. */
    public static <T> T A17(Object model, GraphQLServiceFactory factory, int shape) {
        try {
            return (T) factory.newTreeBuilder("GSTModelShape1S0000000", Class.forName(BUILDER), shape, model instanceof Tree ? (Tree) model : null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static GSMBuilderShape0S0000000 A18(Object model, GraphQLServiceFactory factory, int shape) {
        return A17(model, factory, shape);
    }

    /** The model read as this shape; null when model is no tree. */
    public static <T> T A1p(Object model, GraphQLServiceFactory factory, int shape) {
        return tree(model) == null ? null : (T) tree(model).reinterpret(GSTModelShape1S0000000.class, shape);
    }

    public static <T> T createBuilderFrom(Object model, GraphQLServiceFactory factory, int shape) {
        return A17(model, factory, shape);
    }

    /** The model as this shape: models are immutable, so the model itself serves as its copy. */
    public static GSTModelShape1S0000000 copyOf(GSTModelShape1S0000000 model, GraphQLServiceFactory factory, int shape) {
        return model;
    }

    /** A new builder of a node of the named GraphQL type. */
    public static <T> T A19(String typeName, GraphQLServiceFactory factory, int shape) {
        try {
            return (T) factory.newTreeBuilder(typeName, Class.forName(BUILDER), shape, null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> T A16(GraphQLServiceFactory factory, int shape) {
        return A17(null, factory, shape);
    }

    public static <T> T newBuilder(GraphQLServiceFactory factory, int shape) {
        return A16(factory, shape);
    }

    /** A new builder of a node of the named GraphQL type. */
    public static <T> T newBuilder(String typeName, GraphQLServiceFactory factory, int shape) {
        return A19(typeName, factory, shape);
    }

    /** The profile picture as a node of this shape: a picture that is a model already serves as it; anything else gives none. */
    public static GSTModelShape1S0000000 newProfilePicture(Object picture, GraphQLServiceFactory factory, int shape) {
        return picture instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) picture : null;
    }

    public static <T> T createBuilder(GraphQLServiceFactory factory, int shape) {
        return A16(factory, shape);
    }

    public static String getStringField(Object model, int index) {
        return A3O(model, index);
    }

    /** The string at index of a booking service node; null for no node. */
    public static String stringFrom(app.livingroom.PrivacyOptionSource source, int index) {
        return A3O(source, index);
    }

    /** The number at index of a booking service node; 0 for no node. */
    public static int numberFrom(app.livingroom.PrivacyOptionSource source, int index) {
        return A0I(source, index);
    }

    /** Where an event attachment's event id, privacy scope and private flag sit in its node. */
    private static final int EVENT_ID_KEY = 6001;
    private static final int EVENT_PRIVACY_SCOPE_KEY = 6002;
    private static final int EVENT_IS_PRIVATE_KEY = 6003;
    private static final int GROUP_CATEGORY_KEY = 6004;

    /** The group category of a model of either given type; null for any other model. */
    public static GraphQLGroupCategory getGroupCategoryForTypes(TreeModel model, int type, int otherType) {
        return TreeJNI.isOfType(model, otherType) ? getGroupCategoryForType(model, otherType) : getGroupCategoryForType(model, type);
    }

    /** The group category of a model of the given type; null for any other model. */
    public static GraphQLGroupCategory getGroupCategoryForType(TreeModel model, int type) {
        return TreeJNI.isOfType(model, type) && model instanceof GraphQLModel ? ((GraphQLModel) model).getEnumField(GROUP_CATEGORY_KEY, (GraphQLGroupCategory) null) : null;
    }

    /** The id of an event attachment's event; null for no node. */
    public static String A2u(app.livingroom.PrivacyOptionSource source) {
        return A3O(source, EVENT_ID_KEY);
    }

    /** The privacy scope of an event attachment's event; null for no node. */
    public static GSTModelShape1S0000000 A1D(app.livingroom.PrivacyOptionSource source) {
        return A1R(source, EVENT_PRIVACY_SCOPE_KEY);
    }

    /** Whether an event attachment's event is private; false for no node. */
    public static boolean A3y(app.livingroom.PrivacyOptionSource source) {
        return A43(source, EVENT_IS_PRIVATE_KEY);
    }

    /** The flag at index of a node of one of the four given types; false for a node of any other type. */
    public static boolean A4G(app.livingroom.PrivacyOptionSource source, int typeA, int typeB, int index, int typeC, int typeD) {
        return (A4J(source, typeA) || A4J(source, typeB) || A4J(source, typeC) || A4J(source, typeD)) && A43(source, index);
    }

    /** The duration type at index of a booking service node; UNSET_OR_UNRECOGNIZED_ENUM_VALUE for no node. */
    public static com.facebook.graphql.enums.GraphQLLDPDurationType durationTypeFrom(app.livingroom.PrivacyOptionSource source, int index) {
        return A0n(source, index);
    }

    /** The string at index of a node of one of the given types; null for a node of any other type. */
    public static String getStringFromTree(Object model, int index, int... typeTags) {
        for (int typeTag : typeTags) {
            if (A4J(model, typeTag)) {
                return A3O(model, index);
            }
        }
        return null;
    }

    /** The node at index of a node of one of the two given types (a group's); null for a node of any other type. */
    public static GSTModelShape1S0000000 A1U(Object model, int typeA, int typeB, int index) {
        return A4J(model, typeA) || A4J(model, typeB) ? A1R(model, index) : null;
    }

    /** The key a node is cached under: its cache id; null for no node or one without it. */
    public static String getCacheKey(Object model) {
        return model == null ? null : TreeJNI.getStringValue(model, app.livingroom.ModelKey.CACHE_ID_KEY);
    }

    /** The groups tab unit type of a node of the given type; null for a node of any other type. */
    public static com.facebook.graphql.enums.GraphQLGroupsTabUnitType getGroupsTabUnitType(Object model, int typeTag) {
        return A4J(model, typeTag) && model instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) model).A5G() : null;
    }

    /** The node at index of a node of the given type; null for a node of any other type. */
    public static GSTModelShape1S0000000 A1S(Object model, int typeTag, int index) {
        return A4J(model, typeTag) ? A1R(model, index) : null;
    }

    /** The string at index of a node of the given type; null for a node of any other type. */
    public static String A3R(TreeModel model, int typeTag, int index) {
        return A4J(model, typeTag) ? A3O(model, index) : null;
    }

    /** The list at index of a node of the given type; empty for a node of any other type. */
    public static ImmutableList A23(TreeModel model, int typeTag, int index) {
        return A4J(model, typeTag) ? A20(model, index) : ImmutableList.of();
    }

    /** The node at index of a node of one of the two given types; null for a node of any other type. */
    public static GSTModelShape1S0000000 A1W(Object model, int index, int typeA, int typeB) {
        return A1U(model, typeA, typeB, index);
    }

    /** The flag at index of a node of one of the two given types; false for a node of any other type. */
    public static boolean A47(Object model, int index, int typeA, int typeB) {
        return (A4J(model, typeA) || A4J(model, typeB)) && A43(model, index);
    }

    /** The flag at index of a node of one of the two given types; false for a node of any other type. */
    public static boolean A4A(app.livingroom.PrivacyOptionSource source, int typeA, int typeB, int index) {
        return A47(source, index, typeA, typeB);
    }

    /** The string at index of a node of one of the two given types; null for a node of any other type. */
    public static String A3a(app.livingroom.PrivacyOptionSource source, int typeA, int typeB, int index) {
        return A4J(source, typeA) || A4J(source, typeB) ? A3O(source, index) : null;
    }

    /** The number at index of a node of one of the two given types; 0 for a node of any other type. */
    public static double A07(Object model, int index, int typeA, int typeB) {
        return (A4J(model, typeA) || A4J(model, typeB)) && tree(model) != null ? tree(model).getDoubleValue(index) : 0.0d;
    }

    /** The viewer's subscribe status (subscribe_status) of a node of one of the two given types; null for any other. */
    public static com.facebook.graphql.enums.GraphQLSubscribeStatus A0z(Object model, int typeA, int typeB) {
        return (A4J(model, typeA) || A4J(model, typeB)) && model instanceof GraphQLModel ? ((GraphQLModel) model).getEnumValue("subscribe_status".hashCode(), com.facebook.graphql.enums.GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
    }

    /** The kind (content_item_type) of a living room content item of the given type; null for a node of any other type. */
    public static com.facebook.graphql.enums.GraphQLLivingRoomContentItemType A0o(Object model, int typeTag) {
        return A4J(model, typeTag) && model instanceof GraphQLModel ? ((GraphQLModel) model).getEnumValue("content_item_type".hashCode(), (com.facebook.graphql.enums.GraphQLLivingRoomContentItemType) null) : null;
    }

    /** The kind (unit_type) of a groups tab unit of the given type; null for a node of any other type. */
    public static com.facebook.graphql.enums.GraphQLGroupsTabUnitType A0m(Object model, int typeTag) {
        return A4J(model, typeTag) && model instanceof GraphQLModel ? ((GraphQLModel) model).getEnumValue("unit_type".hashCode(), (com.facebook.graphql.enums.GraphQLGroupsTabUnitType) null) : null;
    }

    /** The category (category_type) of a groups tab unit of the given type; null for a node of any other type. */
    public static com.facebook.graphql.enums.GraphQLGroupCategoryType A0h(Object model, int typeTag) {
        return A4J(model, typeTag) && model instanceof GraphQLModel ? ((GraphQLModel) model).getEnumValue("category_type".hashCode(), (com.facebook.graphql.enums.GraphQLGroupCategoryType) null) : null;
    }

    /** The viewer's friendship status (friendship_status) of a node of one of the two given types; null for any other. */
    public static com.facebook.graphql.enums.GraphQLFriendshipStatus A0d(Object model, int typeA, int typeB) {
        return (A4J(model, typeA) || A4J(model, typeB)) && model instanceof GraphQLModel ? ((GraphQLModel) model).getEnumValue("friendship_status".hashCode(), com.facebook.graphql.enums.GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
    }

    /** The status of an account claim node (status). */
    public final com.facebook.graphql.enums.GraphQLAccountClaimStatus A4Y() {
        return getEnumValue("status".hashCode(), com.facebook.graphql.enums.GraphQLAccountClaimStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The viewer's join state (viewer_join_state) of a node of one of the two given types; null for a node of any other type. */
    public static GraphQLGroupJoinState A0k(Object model, int typeA, int typeB) {
        return (A4J(model, typeA) || A4J(model, typeB)) && model instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) model).A58() : null;
    }

    /** The flag at 245 of a suggested group, set for a group its suggestion rows leave out (the rows read it as A8j(245) too). */
    public static boolean A41(Object model) {
        return model instanceof GraphQLModel && ((GraphQLModel) model).A8j(245);
    }

    /** The name a node carries, such as a group's; null when it has none. */
    public static String A35(Object model) {
        return getName(model);
    }

    public static GSTModelShape1S0000000 A1R(Object model, int index) {
        return tree(model) == null ? null : tree(model).getTree(index, GSTModelShape1S0000000.class, 0);
    }

    /** The node at index of a node of one of the four given types; null for a node of any other type. */
    public static GSTModelShape1S0000000 A1o(Object model, int typeA, int typeB, int typeC, int typeD, int index) {
        return A4J(model, typeA) || A4J(model, typeB) || A4J(model, typeC) || A4J(model, typeD) ? A1R(model, index) : null;
    }

    /** The node read as this shape with the given tag; null for no node. */
    /** A builder of a new model of this shape with the type tag, made by the factory. */
    public static GSMBuilderShape0S0000000 builder(GraphQLServiceFactory factory, int typeTag) {
        return (GSMBuilderShape0S0000000) factory.newTreeBuilder("GSTModelShape1S0000000", GSMBuilderShape0S0000000.class, typeTag);
    }

    public static GSTModelShape1S0000000 fromTree(GraphQLNode3 node, int typeTag) {
        return tree(node) == null ? null : tree(node).reinterpret(GSTModelShape1S0000000.class, typeTag);
    }

    public static GSTModelShape1S0000000 readModel(Object model, int index) {
        return A1R(model, index);
    }

    /** The id of the node, such as a suggested group's (the discover units open and log groups by it). */
    public static String A2l(Object model) {
        return A2w(model);
    }

    /** The node at index, read as the shape with the given tag. */
    public static GSTModelShape1S0000000 A2Q(Object model, int index, int typeTag) {
        return tree(model) == null ? null : tree(model).getTree(index, GSTModelShape1S0000000.class, typeTag);
    }

    /** The node at index of a node, read as the shape with the given tag. */
    public static GSTModelShape1S0000000 A2T(GraphQLNode3 node, int index, int typeTag) {
        return A2Q(node, index, typeTag);
    }

    /**
     * The node at index of a node, read as the shape with the given tag; shape is the id of the
     * model class the tree is kept as, which reads the same fields.
     */
    public static GSTModelShape1S0000000 A1c(GraphQLNode3 node, int index, int shape, int typeTag) {
        return A2Q(node, index, typeTag);
    }

    /** The node at index, read as the shape with the given tag. */
    public static GSTModelShape1S0000000 A1T(Object model, int index, int typeTag) {
        return A2Q(model, index, typeTag);
    }

    /** The list at index of a node read as the shape with the given tag; empty for no node. */
    public static ImmutableList A22(Object model, int index, int typeTag) {
        return A20(model, index);
    }

    /** Whether the message thread model is a group thread. */
    public static boolean isGroupThread(GraphQLModel thread) {
        return A43(thread, "is_group_thread".hashCode());
    }

    /** The node at index of a message thread model, whichever of the two thread shapes it is read as. */
    public static GSTModelShape1S0000000 getThreadTree(GraphQLModel thread, int threadType, int index, int summaryType) {
        return A1R(thread, index);
    }

    public static String getThreadString(GraphQLModel thread, int threadType, int index, int summaryType) {
        return A3O(thread, index);
    }

    public static boolean getThreadBoolean(GraphQLModel thread, int threadType, int index, int summaryType) {
        return A43(thread, index);
    }

    /** The number at index of a node read as the shape with the given tag; 0 for no node. */
    public static int readIndexedInt(GSTModelShape1S0000000 model, int typeTag, int index) {
        return model == null ? 0 : model.getIndexedInt(index);
    }

    /** The text of the node, as readText gives it; an image node, which has none, gives its uri. */
    public static String A3G(Object model) {
        String text = readText(model);
        return text != null ? text : readUri(model);
    }

    /** The width of an image node; 0 when it has none. */
    public static int A0H(GraphQLNode3 image) {
        return A0K(image, 0, "width".hashCode());
    }

    /** The width of an image node read as any node; 0 when it has none. */
    public static int A0H(app.livingroom.PrivacyOptionSource image) {
        return A0K(image, 0, "width".hashCode());
    }

    /** The height of an image node; 0 when it has none. */
    public static int A0B(GraphQLNode3 image) {
        return A0K(image, 0, "height".hashCode());
    }

    /** The offset, in code points, of a range of a text (slot 89, as A4U reads it); 0 when none. */
    public static int A0E(GraphQLNode3 range) {
        return A0I(range, 89);
    }

    /** The length, in code points, of a range of a text (slot 65, as A4U reads it); 0 when none. */
    public static int A0C(GraphQLNode3 range) {
        return A0I(range, 65);
    }

    /** The entity an entity range of a text links to; null when it has none. */
    public static GSTModelShape1S0000000 A29(GraphQLNode3 range) {
        return A1R(range, "entity".hashCode());
    }

    /** The url a node links to; null when it has none. */
    public static String A3M(GraphQLNode3 node) {
        return A3O(node, "url".hashCode());
    }

    /** The urls a node redirects through, the first tried first; empty when it has none. */
    public static ImmutableList A1r(GraphQLNode3 node) {
        return A20(node, "redirect_urls".hashCode());
    }

    /** The node at index of a node of either given type; null for a node of any other type. */
    public static GSTModelShape1S0000000 A1Y(GraphQLNode3 node, int index, int typeA, int typeB) {
        return A4J(node, typeA) || A4J(node, typeB) ? A2Q(node, index, 0) : null;
    }

    /** The string at index of a node of either given type; null for a node of any other type. */
    public static String A3Y(GraphQLNode3 node, int index, int typeA, int typeB) {
        return A4J(node, typeA) || A4J(node, typeB) ? A3O(node, index) : null;
    }

    /**
     * The story bucket this node holds, under a key of its own; null when it holds none or the
     * node there is not a bucket.
     */
    public final app.livingroom.EditableStoryBucket A4W() {
        Object bucket = getTree("story_bucket".hashCode(), Object.class, 0);
        return bucket instanceof app.livingroom.EditableStoryBucket ? (app.livingroom.EditableStoryBucket) bucket : null;
    }

    /** What the story holds about objectionable content, under a key of its own; null when none. */
    public final app.livingroom.ObjectionableContentInfo getObjectionableContentInfo() {
        return getTree("objectionable_content_info".hashCode(), app.livingroom.ObjectionableContentInfo.class, 0);
    }

    /** A story card's type, under a key of its own; UNSET_OR_UNRECOGNIZED_ENUM_VALUE when absent. */
    public final com.facebook.graphql.enums.GraphQLStoryCardTypes getStoryCardType() {
        return getEnumValue("story_card_type".hashCode(), com.facebook.graphql.enums.GraphQLStoryCardTypes.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The page action this node (such as a page tab) stands for; null when it has none. */
    public final PageDataSource A8Z() {
        return getTree("page_action".hashCode(), PageDataSource.class, 1944246338);
    }

    /** The duration type at index of a booking service node; UNSET_OR_UNRECOGNIZED_ENUM_VALUE for no node. */
    public static com.facebook.graphql.enums.GraphQLLDPDurationType A0n(Object model, int index) {
        return model instanceof GraphQLModel
                ? ((GraphQLModel) model).getEnumValue(index, com.facebook.graphql.enums.GraphQLLDPDurationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                : com.facebook.graphql.enums.GraphQLLDPDurationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

    /** A booking appointment's type, under a key of its own; UNSET_OR_UNRECOGNIZED_ENUM_VALUE when absent. */
    public final com.facebook.graphql.enums.GraphQLPagesPlatformNativeBookingAppointmentType A5f() {
        return getEnumValue("booking_appointment_type".hashCode(), com.facebook.graphql.enums.GraphQLPagesPlatformNativeBookingAppointmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GSTModelShape1S0000000 getModel(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 getFieldModel(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    /** The node this model points at (its "node" field); null when absent. */
    public final com.facebook.graphql.model.GraphQLNode getNode() {
        return getTree("node".hashCode(), com.facebook.graphql.model.GraphQLNode.class, 0);
    }

    /** The viewer's friendship status with this profile (friendship_status). */
    public final GraphQLFriendshipStatus getFriendshipStatus() {
        return getEnumValue("friendship_status".hashCode(), GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The text of a text node with its ranges (its "text" field as a tree); null when absent. */
    public final com.facebook.graphql.model.GraphQLTextWithEntities getTextWithEntities() {
        return getTree("text".hashCode(), com.facebook.graphql.model.GraphQLTextWithEntities.class, 0);
    }

    /** The comment node at index; null when absent. */
    public final GraphQLComment getComment(int index) {
        return getTree(index, GraphQLComment.class, 199770217);
    }

    /** The story node at index; null when absent. */
    public final GraphQLStory getStory(int index) {
        return getTree(index, GraphQLStory.class, -541423194);
    }

    /** The name a profile node carries; null when it has none. */
    public static String getName(Object model) {
        return A3O(model, "name".hashCode());
    }

    /** The work account info of a profile node; null when it has none. */
    public static Object getWorkInfo(Object model) {
        return A2O(model, "work_info".hashCode());
    }

    public static GraphQLWorkForeignEntityType getWorkForeignEntityType(Object model) {
        return tree(model) == null ? null : GraphQLWorkForeignEntityType.fromString(A3O(model, "work_foreign_entity_type".hashCode()));
    }

    /** The flag at index of a node of one of the eight profile types; false for a node of any other type. */
    public static boolean isOfType(Object model, int typeA, int typeB, int typeC, int typeD, int typeE, int index, int typeF, int typeG, int typeH) {
        for (int typeTag : new int[]{typeA, typeB, typeC, typeD, typeE, typeF, typeG, typeH}) {
            if (A4J(model, typeTag)) {
                return A43(model, index);
            }
        }
        return false;
    }

    /** The title a node carries, such as a minutiae verb's; null when it has none. */
    public static String getTitleText(Object model) {
        return A3O(model, "title".hashCode());
    }

    /** The prompt a node carries for the search field that lists its objects; null when it has none. */
    public static String getPromptText(Object model) {
        return A3O(model, "prompt".hashCode());
    }

    /** The uri a node carries, such as an image's; null when it has none. */
    public static String readUri(Object model) {
        return A3O(model, "uri".hashCode());
    }

    /** The id a node carries, such as a minutiae verb's or a photo's; null when it has none. */
    public static String A2w(Object model) {
        return A3O(model, "id".hashCode());
    }

    /** The id of a native templates model, which keys the templates made for it. */
    public static String A3E(Object model) {
        return A2w(model);
    }

    /** The name of the templates a native templates model is laid out with, under the key of "template_name"; null for none. */
    public static String A2x(Object model) {
        return A3O(model, "template_name".hashCode());
    }

    /** The id of a suggestion's group, as its conversions are logged under. */
    public static String A2k(Object model) {
        return A2w(model);
    }

    /** The viewer's join state of a group node; null for any other model. */
    public static GraphQLGroupJoinState A0i(Object model) {
        return model instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) model).A58() : null;
    }

    /** The viewer's join state of a group node of the given type; null for a node of any other type. */
    public static GraphQLGroupJoinState A0j(Object model, int typeTag) {
        return A4J(model, typeTag) ? A0i(model) : null;
    }

    /** The flag at index of a node of the given type; false for a node of any other type. */
    public static boolean A45(Object model, int index, int typeTag) {
        return A4J(model, typeTag) && A43(model, index);
    }

    /** The model as this shape, read with factory; null for a model of another kind. */
    public static GSTModelShape1S0000000 A1q(Object model, GraphQLServiceFactory factory, int shape) {
        return model instanceof GSTModelShape1S0000000 ? copyOf((GSTModelShape1S0000000) model, factory, shape) : null;
    }

    /** The id of the object a suggestion node suggests. */
    public static String getObjectId(GraphQLNode3 node) {
        return A2w(node);
    }

    /** What kind of suggestion a suggestion node is (suggestion_type); null when absent. */
    public static String getSuggestionType(GraphQLNode3 node) {
        return A3O(node, "suggestion_type".hashCode());
    }

    /** The kind of a rich document element, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE when it has none. */
    public final com.facebook.graphql.enums.GraphQLDocumentElementType A4m() {
        return A4P(1721279297, com.facebook.graphql.enums.GraphQLDocumentElementType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final String getId() {
        return A2w(this);
    }

    /** The id of the profile that hosts an event node (its creator, else its owner); null when it has neither. */
    public static String A2c(GraphQLNode3 event) {
        GSTModelShape1S0000000 host = A1R(event, "event_creator".hashCode());
        if (host == null) {
            host = A1R(event, "owner".hashCode());
        }
        return host == null ? null : A2w(host);
    }

    /** The text a text-with-entities node carries; null when it has none. */
    public static String readText(Object model) {
        return A3O(model, "text".hashCode());
    }

    public final GSTModelShape1S0000000 getModelField(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public GSTModelShape1S0000000 getModelValue(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public GSTModelShape1S0000000 getTreeField(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 getIndexedTree(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    /**
     * The tagged object of a minutiae tag model (its "object" field).
     */
    public final GSTModelShape1S0000000 getSecondaryModel() {
        return A4K(-1023368385, GSTModelShape1S0000000.class, 522836058);
    }

    /** The reaction unit component a paginated components edge holds (its "node" field), or null. */
    public final ReactionUnitCommonModel A8f() {
        return A4K(3386882, ReactionUnitCommonModel.class, -990498695);
    }

    /** The event a story node is about (its "event" field), or null. */
    public final GSTModelShape1S0000000 A8e() {
        return A4K(96891546, GSTModelShape1S0000000.class, 1507714326);
    }

    public final GSTModelShape1S0000000 getTreeModel(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 getNestedModel(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 getSubTree(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 getShape1Field(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    /** The uri of an image node ("uri"); null when model is no node or has none. */
    public static String A3K(Object model) {
        return com.facebook.graphservice.tree.TreeJNI.getStringValue(model, "uri".hashCode());
    }

    /** The story attachment a link scrape returns, under its own key. */
    public final com.facebook.graphql.model.GraphQLStoryAttachment getStoryAttachment() {
        return getTree(-1232201713, com.facebook.graphql.model.GraphQLStoryAttachment.class, 23431254);
    }

    public final GSTModelShape1S0000000 getTreeValue(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 modelAt(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 getChild(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 getChildShape(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 getShape(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final GSTModelShape1S0000000 getShapeField(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public GSTModelShape1S0000000 getTreeAt(int index) {
        return getTree(index, GSTModelShape1S0000000.class, 0);
    }

    public final ImmutableList getList(int index) {
        return A8g(index);
    }

    public final ImmutableList getChildList(int index) {
        return A8g(index);
    }

    public final ImmutableList A4M(int index) {
        return A8g(index);
    }

    public final ImmutableList getModelList(int index) {
        return A8g(index);
    }

    public final ImmutableList getTreeList(int index) {
        return A8g(index);
    }

    public final ImmutableList getListField(int index) {
        return A8g(index);
    }

    public final ImmutableList getListProperty(int index) {
        return A8g(index);
    }

    public final ImmutableList getNodeList(int index) {
        return A8g(index);
    }

    public final ImmutableList listAt(int index) {
        return A8g(index);
    }

    public final ImmutableList getModelListField(int index) {
        return A8g(index);
    }

    public final ImmutableList getListValue(int index) {
        return A8g(index);
    }

    public final ImmutableList getEnumListField(int index) {
        return A8g(index);
    }

    public final ImmutableList getIntListField(int index) {
        return A8g(index);
    }

    public final String getIndexedString(int index) {
        return getStringValue(index);
    }

    public final String stringAt(int index) {
        return getStringValue(index);
    }

    /** The text node (text with its entities) at the given index; null when absent. */
    public final GSTMergedModel getText(int index) {
        return getTree(index, GSTMergedModel.class, 0);
    }

    /** The text of a text node, under the key of "text"; null when absent. */
    public String getText() {
        return getString(3556653);
    }

    /** The text of a text node such as a group's info, under the key of "text"; null when absent. */
    public static String getText(GraphQLNode3 node) {
        return TreeJNI.getStringValue(node, 3556653);
    }

    public final String getStringProperty(int index) {
        return getStringValue(index);
    }

    public final String getIdString(int index) {
        return getStringValue(index);
    }

    public final String getStringAt(int index) {
        return getStringValue(index);
    }

    public final String getIndexedField(int index) {
        return getStringValue(index);
    }

    public final String AJK(int index) {
        return getStringValue(index);
    }

    public final boolean getBoolean(int index) {
        return getBooleanValue(index);
    }

    public final boolean getIndexedBoolean(int index) {
        return getBooleanValue(index);
    }

    public final GraphQLLeadGenInfoFieldInputType getInputType() {
        return getEnumField(1386692239, GraphQLLeadGenInfoFieldInputType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final boolean getBooleanField(int index) {
        return getBooleanValue(index);
    }

    public final boolean getBooleanProperty(int index) {
        return getBooleanValue(index);
    }

    public final boolean hasBoolean(int index) {
        return getBooleanValue(index);
    }

    public final int getIntField(int index) {
        return getIntValue(index);
    }

    public final int getInt(int index) {
        return getIntValue(index);
    }

    public final int getIndexedInt(int index) {
        return getIntValue(index);
    }

    public final long getLong(int index) {
        return getTimeValue(index);
    }

    public final long getIndexedLong(int index) {
        return getTimeValue(index);
    }

    public final long getLongValue(int index) {
        return getTimeValue(index);
    }

    public final double getDouble(int index) {
        return getDoubleValue(index);
    }

    public final double A4T(int index) {
        return getDoubleValue(index);
    }

    public final Object getObject(int index) {
        return getField(index);
    }

    public final Object getObjectField(int index) {
        return getField(index);
    }

    public final Object getObjectValue(int index) {
        return getField(index);
    }

    public final Object valueAt(int index) {
        return getField(index);
    }

    public final Object getValue(int index) {
        return getField(index);
    }

    public final Object getScalarValue(int index) {
        return getField(index);
    }

    public final Object getObjectAt(int index) {
        return getField(index);
    }

    public final <T> T A68(int index) {
        Object value = getField(index);
        return (T) value;
    }

    public final <T> T A5z(int index) {
        Object value = getField(index);
        return (T) value;
    }

    public final <T> T A60(int index) {
        Object value = getField(index);
        return (T) value;
    }

    public final <T> T A64(int index) {
        Object value = getField(index);
        return (T) value;
    }

    /**
     * The connection in the named field (a field's key is its name's hash code): its nodes, or
     * its edges' nodes, each read as cls, with the cursors and flags of its page_info. Null when
     * the field holds none.
     */
    public final app.livingroom.BucketsConnection getConnection(String name, Class cls, int typeTag) {
        Object value = getField(name.hashCode());
        if (value == null || value instanceof app.livingroom.BucketsConnection) {
            return (app.livingroom.BucketsConnection) value;
        }
        if (!(value instanceof TreeJNI)) {
            return null;
        }
        TreeJNI connection = (TreeJNI) value;
        ImmutableList nodes = connection.getTreeList("nodes".hashCode(), cls, typeTag);
        if (nodes.isEmpty()) {
            ImmutableList.Builder edgeNodes = ImmutableList.builder();
            for (Object edge : connection.getTreeList("edges".hashCode())) {
                Object node = ((TreeJNI) edge).getTree("node".hashCode(), cls, typeTag);
                if (node != null) {
                    edgeNodes.add(node);
                }
            }
            nodes = edgeNodes.build();
        }
        TreeJNI pageInfo = connection.getTree("page_info".hashCode());
        if (pageInfo == null) {
            return new app.livingroom.BucketsConnection(null, nodes, false, false, true, true, null, null);
        }
        boolean hasNextPage = pageInfo.getBooleanValue("has_next_page".hashCode());
        boolean hasPreviousPage = pageInfo.getBooleanValue("has_previous_page".hashCode());
        return new app.livingroom.BucketsConnection(pageInfo.getStringValue("end_cursor".hashCode()), nodes, hasNextPage,
                hasPreviousPage, !hasNextPage, !hasPreviousPage, pageInfo.getStringValue("start_cursor".hashCode()), null);
    }

    /** The GraphQL type name of a node, such as a member list row's User or Page. */
    public static String A3J(Object node) {
        return TreeJNI.getTypeName(node);
    }

    public final <T> T A69(int index) {
        Object value = getField(index);
        return (T) value;
    }

    public final <T> T A4V(int index) {
        Object value = getField(index);
        return (T) value;
    }

    public final <T> T A8S(int index) {
        Object value = getField(index);
        return (T) value;
    }

    public final <T> T A54(int index) {
        Object value = getField(index);
        return (T) value;
    }

    public final <T> T A5F(int index) {
        Object value = getField(index);
        return (T) value;
    }

    public final <T> T AJI(int index) {
        Object value = getField(index);
        return (T) value;
    }

    public final <T> T AJJ(int index) {
        Object value = getField(index);
        return (T) value;
    }

    /** The subtitle text, under the key of "subtitle"; null when absent. */
    public final GSTModelShape3S0000000 A8V() {
        return getTree(-2060497896, GSTModelShape3S0000000.class, 0);
    }

    /** The photo node, under the key of "photo"; null when absent. */
    public final ReactionPhotoNode A8c() {
        return getTree(106642994, ReactionPhotoNode.class, 0);
    }

    /** The text model at index, read as a text shape; null when absent. */
    public final TextModel getTextAt(int index) {
        TreeJNI text = getTree(index);
        return text == null ? null : text.reinterpret(GSTModelShape3S0000000.class, text.mTypeTag);
    }

    /** An album's API type, under the key of "album_type". */
    public final GraphQLPhotosAlbumAPIType getPhotosAlbumApiType() {
        return getEnumValue(-846170358, GraphQLPhotosAlbumAPIType.DEFAULT_VALUE);
    }

    /** A story card's status (PENDING while its post is not published), under the key GraphQLStoryCardStoryInfo keeps it at. */
    public final com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum A4l() {
        return getEnumValue(276611015, com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** A feed edge's story category, under the key of "category". */
    public final GraphQLFeedStoryCategory A4z() {
        return getEnumValue(50511102, GraphQLFeedStoryCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** A reaction story action's style, under the key of "style". */
    public final com.facebook.graphql.enums.GraphQLReactionStoryActionStyle A5l() {
        return getEnumValue(109780401, com.facebook.graphql.enums.GraphQLReactionStoryActionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** A trivia game player's status (A01 while still in the game), under the key of "status". */
    public final com.facebook.graphql.enums.GraphQLTriviaGamePlayerStatus A5u() {
        return getEnumValue(-892481550, com.facebook.graphql.enums.GraphQLTriviaGamePlayerStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** A trivia game's last publisher event, under the key GQLTypeModelWTreeShape1S0000000.AIg reads it by. */
    public final com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent A5v() {
        return getEnumValue(-1983510802, com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** A living room's style, under the key of "style". */
    public final GraphQLLivingRoomStyle A5O() {
        return getEnumValue(109780401, GraphQLLivingRoomStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** A groups tab unit's kind, under the key of "unit_type". */
    public final com.facebook.graphql.enums.GraphQLGroupsTabUnitType A5G() {
        return getEnumValue("unit_type".hashCode(), com.facebook.graphql.enums.GraphQLGroupsTabUnitType.UNSET);
    }

    /** A notification bucket's type, under the key of "bucket_type". */
    public final com.facebook.graphql.enums.GraphQLNotificationBucketType A5X() {
        return getEnumValue("bucket_type".hashCode(), com.facebook.graphql.enums.GraphQLNotificationBucketType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The viewer's friendship with this profile, under the key of "friendship_status". */
    public final GraphQLFriendshipStatus A50() {
        return getEnumValue(-617021961, GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The content monitoring state of a group's keyword alert, under a key of its own. */
    public final com.facebook.graphql.enums.GraphQLGroupContentMonitoringState A56() {
        return getEnumValue("content_monitoring_state".hashCode(), com.facebook.graphql.enums.GraphQLGroupContentMonitoringState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** viewer_join_state */
    public final GraphQLGroupJoinState A58() {
        return getEnumValue(1534755209, GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** viewer_post_status */
    public final GraphQLGroupPostStatus A59() {
        return getEnumValue(-886749756, GraphQLGroupPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** subscribe_status */
    /** How the viewer follows the profile (regular or see first), under "secondary_subscribe_status". */
    public final GraphQLSecondarySubscribeStatus A5p() {
        return getEnumValue(749850610, GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of a profile's action button. */
    public final com.facebook.graphql.enums.GraphQLProfileActionType A5k() {
        return getEnumValue("profile_action_type".hashCode(), com.facebook.graphql.enums.GraphQLProfileActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLSubscribeStatus A5t() {
        return getEnumValue(-1518188409, GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The profile's gender, under the key of "gender". */
    public final GraphQLGender A51() {
        return getEnumValue(-1249512767, GraphQLGender.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** A movie seat's type, under the key of "seat_type". */
    public final GraphQLMovieSeatType A5U() {
        return getEnumValue(1832154420, GraphQLMovieSeatType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** A negative feedback action's type, under the key of "negative_feedback_action_type". */
    public final com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType A5V() {
        return getEnumValue(-501377101, com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final <T> T getTextModel(int index) {
        Object value = getField(index);
        return (T) value;
    }

    /** The boosting status a post promotion node reports, by name; null when it has none. */
    public final String A4e() {
        return getStringValue("boosting_status".hashCode());
    }

    /** The kind of audience a boosted post audience node is, under the key of "audience_option". */
    public final com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption A4f() {
        return getEnumValue("audience_option".hashCode(), com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of a boost's detail link, under the key of "link_type". */
    public final com.facebook.graphql.enums.GraphQLBoostedComponentLinkType A4d() {
        return getEnumValue("link_type".hashCode(), com.facebook.graphql.enums.GraphQLBoostedComponentLinkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The product a boosted component node is. */
    public final GraphQLBoostedComponentProduct A4c() {
        return getEnumValue("product".hashCode(), GraphQLBoostedComponentProduct.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The type of a page's call-to-action, under the key of "cta_type". */
    /** How a place's open hours are to be shown, under the key of "open_hours_display_decision". */
    public final com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum A5d() {
        return getEnumValue("open_hours_display_decision".hashCode(), com.facebook.graphql.enums.GraphQLPageOpenHoursDisplayDecisionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLPageCallToActionType A5b() {
        return getEnumValue("cta_type".hashCode(), GraphQLPageCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of a call-to-action config field, under the key of "field_type". */
    public final GraphQLPageCtaConfigFieldType A5c() {
        return getEnumValue("field_type".hashCode(), GraphQLPageCtaConfigFieldType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of a call-to-action node. */
    public final GraphQLCallToActionType A4g() {
        return getEnumValue("type".hashCode(), GraphQLCallToActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The style an inline style range applies. */
    public final GraphQLInlineStyle A5H() {
        return getEnumValue("style".hashCode(), GraphQLInlineStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Which survey button a MLEX feedback button node is, under the key of "button_key". */
    public final GraphQLMLEXFeedbackSurveyButtonKey A5S() {
        return getEnumValue("button_key".hashCode(), GraphQLMLEXFeedbackSurveyButtonKey.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The kind of a group member request filter, under the key of "filter_type". */
    public final GraphQLGroupUsersRequestsFilterType A5E() {
        return getEnumValue("filter_type".hashCode(), GraphQLGroupUsersRequestsFilterType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public final GraphQLGroupUsersRequestsFilterType getFilterType() {
        return A5E();
    }

    /** How a group member request filter offers its values, under the key of "implementation_type". */
    public final GraphQLGroupUsersRequestsFilterImplementationType getImplementationType() {
        return getEnumValue("implementation_type".hashCode(), GraphQLGroupUsersRequestsFilterImplementationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The source an alert's model names, read under a key of its own. */
    public static String A3F(app.livingroom.PrivacyOptionSource model) {
        return A3O(model, "source".hashCode());
    }

    /** The node at index of a node of one of the two given types, read as the shape with the tag; null for any other type. */
    public static GSTModelShape1S0000000 A1i(app.livingroom.PrivacyOptionSource model, int typeA, int typeB, int index, int typeTag) {
        return A4J(model, typeA) || A4J(model, typeB) ? A2Q(model, index, typeTag) : null;
    }

    /** The reshare warning a mutation's result carries at index, or null. */
    public final GSTModelShape1S0000000 getReshareWarning(int index) {
        return getModel(index);
    }

    /** The boosting status of a boosted component, as the server names it; null when absent. */
    public final String getProductType() {
        return A4R("boosting_status".hashCode());
    }

    /** The model read again through the factory's tree builder, as a model of the shape. */
    public static GSTModelShape1S0000000 getModelWithService(GSTModelShape1S0000000 model, GraphQLServiceFactory factory, int shape) {
        return A18(model, factory, shape).getShape1Result(shape);
    }

    /** A media node as this shape; null when it is absent or of another shape. */
    public static GSTModelShape1S0000000 toMediaNode(GraphQLModel node) {
        return node instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) node : null;
    }

    /** Whether a boosted component's budget is spent per day or over its whole run. */
    public final com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType A4a() {
        return getEnumValue("budget_type".hashCode(), com.facebook.graphql.enums.GraphQLBoostedComponentBudgetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The client action of a notification option, or null for none. */
    public static Object A26(Object option) {
        return A2O(option, "client_action".hashCode());
    }

    /** What a notification option's client action does; null when there is no action. */
    public static com.facebook.graphql.enums.GraphQLNotifOptionClientActionType A0t(Object clientAction, int typeTag) {
        return clientAction instanceof app.livingroom.GraphQLModel ? ((app.livingroom.GraphQLModel) clientAction).getEnum("client_action_type".hashCode(), com.facebook.graphql.enums.GraphQLNotifOptionClientActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
    }

    /** The display node of a notification option, whose text field shows it. */
    public static GSTModelShape1S0000000 A1H(Object option) {
        Object display = A2O(option, "option_display".hashCode());
        return display instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) display : null;
    }

    /** The server action a notification option sends when chosen. */
    public static String A3C(Object option) {
        return A3O(option, "server_action".hashCode());
    }

    /** The tracking string a notification option is logged with. */
    public static String A2q(Object option) {
        return A3O(option, "tracking".hashCode());
    }

    /** The id of an option row set. */
    public static String A2r(Object optionRowSet) {
        return A3O(optionRowSet, "id".hashCode());
    }

    /** The confirmation title a client action asks with first, or null for none. */
    public static app.livingroom.TextModel A14(Object clientAction, int typeTag) {
        Object title = A2O(clientAction, "confirmation_title".hashCode());
        return title instanceof app.livingroom.TextModel ? (app.livingroom.TextModel) title : null;
    }

    /** The confirmation message a client action asks with first, or null for none. */
    public static app.livingroom.TextModel A13(Object clientAction, int typeTag) {
        Object message = A2O(clientAction, "confirmation_message".hashCode());
        return message instanceof app.livingroom.TextModel ? (app.livingroom.TextModel) message : null;
    }

    /** The id of what a client action opens (a group's feed), or null. */
    public static String A3P(Object clientAction, int typeTag) {
        return A3O(clientAction, "target_id".hashCode());
    }

    /** The option states a client action changes; empty for none. */
    public static ImmutableList A21(Object clientAction, int typeTag) {
        return A20(clientAction, "option_states".hashCode());
    }

    /** Whether model is a node of the type with the given tag; tag 0 takes any node. */
    private static boolean isNodeOf(Object model, int typeTag) {
        return model instanceof GSTModelShape1S0000000 && (typeTag == 0 || A4J(model, typeTag));
    }

    /** The viewer's friendship status (friendship_status) with a node of the given type; null for any other. */
    public static GraphQLFriendshipStatus readFriendshipStatus(GSTModelShape1S0000000 model, int typeTag) {
        return isNodeOf(model, typeTag) ? model.getFriendshipStatus() : null;
    }

    /** The viewer's subscribe status (subscribe_status) of a node of the given type; null for any other. */
    public static GraphQLSubscribeStatus readSubscribeStatus(GSTModelShape1S0000000 model, int typeTag) {
        return isNodeOf(model, typeTag) ? model.getSubscribeStatus() : null;
    }

    /** The viewer's secondary subscribe status (secondary_subscribe_status) of a node of the given type; null for any other. */
    public static GraphQLSecondarySubscribeStatus readSecondarySubscribeStatus(GSTModelShape1S0000000 model, int typeTag) {
        return isNodeOf(model, typeTag) ? model.getEnumValue("secondary_subscribe_status".hashCode(), GraphQLSecondarySubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
    }

    /** The text node at key, such as a profile's name; null when absent. */
    public static com.facebook.graphql.model.GraphQLTextWithEntities readTextField(GSTModelShape1S0000000 model, int key) {
        return model == null ? null : model.getTree(key, com.facebook.graphql.model.GraphQLTextWithEntities.class, 0);
    }

    /** The boolean at key of a node of the given type; false for any other. */
    public static boolean readNestedBoolean(GSTModelShape1S0000000 model, int typeTag, int key) {
        return isNodeOf(model, typeTag) && model.getBoolean(key);
    }

    /** The child model at key of a node of the given type; null for any other. */
    public static GSTModelShape1S0000000 readNestedModel(GSTModelShape1S0000000 model, int typeTag, int key) {
        return isNodeOf(model, typeTag) ? model.getChildModel(key) : null;
    }

    /** The tree at key of a node of the given type; null for any other. */
    public static Object readNestedTreeField(GSTModelShape1S0000000 model, int typeTag, int key) {
        return isNodeOf(model, typeTag) ? model.getTreeField(key) : null;
    }

    /** The viewer's subscribe status (subscribe_status) with this profile. */
    public final GraphQLSubscribeStatus getSubscribeStatus() {
        return getEnumValue("subscribe_status".hashCode(), GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
