package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.google.common.collect.ImmutableList;

import app.livingroom.BufferBuilder;
import app.livingroom.EnumFieldSetter;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.TypedModel;

import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.tree.TreeBuilderJNI;

/**
 * A GraphQL node of any type, read through the tree models that hold it.
 */
public final class GraphQLNode extends BaseModelWithTree implements TypedModel {
    public static final int TYPE_TAG = 1815767364;

    public GraphQLNode(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    @Override
    public final BaseModelWithTree copyModel2() {
        TreeBuilderJNI builder = (TreeBuilderJNI) GraphQLServiceHolder.getFactory().newTreeBuilder("Node", EnumFieldSetter.class, TYPE_TAG, (Tree) (Object) this);
        return (BaseModelWithTree) builder.getResult(GraphQLNode.class, TYPE_TAG);
    }

    /** The node's id, field 16 of a node. */
    public final String getStringField16() {
        return getString(3355, 16);
    }

    /** The node's url (slot 1410). */
    public final String getStringField1410() {
        return getString(116079, 1410);
    }

    /** The id of the place list a recommendations node stands for (its place_list_id). */
    public final String getPlaceListId() {
        return getString("place_list_id".hashCode(), 402);
    }

    /** The groups a suggestion unit offers the viewer to join (groups_you_should_join); null while unset. */
    /** The node's type details, such as a movie's, with their text (type_model). */
    public final GQLTypeModelWTreeShape1S0000000 getTypeModel() {
        return (GQLTypeModelWTreeShape1S0000000) getTree("type_model".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
    }

    /** How the node's media set is laid out, with the count of its media (42) (media_set_style_info). */
    public final GQLTypeModelWTreeShape1S0000000 AOJ() {
        return (GQLTypeModelWTreeShape1S0000000) getTree("media_set_style_info".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
    }

    /** The line of context the node's attachments show after their own (context_sentence). */
    public final GraphQLTextWithEntities ALt() {
        return (GraphQLTextWithEntities) getTree("context_sentence".hashCode(), GraphQLTextWithEntities.class, 0, 0);
    }

    /** What the node's place recommendations say, with the places recommended (place_recommendation_info). */
    public final GQLTypeModelWTreeShape1S0000000 AOy() {
        return (GQLTypeModelWTreeShape1S0000000) getTree("place_recommendation_info".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
    }

    /** The poll's question, with its options (question). */
    public final GQLTypeModelWTreeShape1S0000000 AOd() {
        return (GQLTypeModelWTreeShape1S0000000) getTree("question".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
    }

    public final GQLTypeModelWTreeShape1S0000000 AMo() {
        return (GQLTypeModelWTreeShape1S0000000) getTree("groups_you_should_join".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
    }

    /** The people a suggestion unit offers the viewer to add (people_you_may_know); null while unset. */
    public final GQLTypeModelWTreeShape1S0000000 AMr() {
        return (GQLTypeModelWTreeShape1S0000000) getTree("people_you_may_know".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
    }

    /** The node's id (the same field as getStringField16). */
    public final String ASI() {
        return getStringField16();
    }

    /** The media of an album node, whose count is the album's size (its media, slot 18). */
    public final GQLTypeModelWTreeShape1S0000000 getShapeField18() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(103772132, GQLTypeModelWTreeShape1S0000000.class, 0, 18);
    }

    /** The product item a commerce node stands for (its product_item, slot 23). */
    public final GQLTypeModelWTreeShape1S0000000 getShapeField23() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(1014244451, GQLTypeModelWTreeShape1S0000000.class, 0, 23);
    }

    /** The per-page cards of a place node, each with the comments left on that page (its page_cards). */
    public final GQLTypeModelWTreeShape1S0000000 getShapeField14() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(1614497203, GQLTypeModelWTreeShape1S0000000.class, 0, 14);
    }

    /** The viewer's friendship with a user node (its friendship_status). */
    public final GraphQLFriendshipStatus getFriendshipStatus() {
        return (GraphQLFriendshipStatus) getEnum(-617021961, GraphQLFriendshipStatus.class, 0, GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The photos of a node such as a sale item (its photos). */
    public final ImmutableList getPhotos() {
        return getTreeListByClass(-1047650789, GraphQLPhoto.class, -1069722697, 0);
    }

    /** The profile a group node stands for, as the join calls read it (its profile). */
    public final GraphQLProfile ALb() {
        return (GraphQLProfile) getTree("profile".hashCode(), GraphQLProfile.class, -857105319, 0);
    }

    /** Whether the viewer has saved the node (its viewer_saved_state). */
    public final GraphQLSavedState AKG() {
        return (GraphQLSavedState) getEnum(-1161602516, GraphQLSavedState.class, 0, GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The text a quoted-share node quotes (its text). */
    public final GraphQLTextWithEntities getTextK() {
        return (GraphQLTextWithEntities) getTree(3556653, GraphQLTextWithEntities.class, -618821372, 24);
    }

    /** The story a node shares (its story). */
    public final GraphQLStory getStory() {
        return (GraphQLStory) getTree(109770997, GraphQLStory.class, -541423194, 25);
    }

    public final int flatten(BufferBuilder builder) {
        // The code holds none of this type's fields at a known slot, so the object is empty.
        builder.startObject(0);
        return builder.endObject();
    }

    /** The actor who wrote the node. */
    public final GraphQLActor getAuthor() {
        return (GraphQLActor) getTree(-1406328437, GraphQLActor.class, 63093205, 401);
    }

    /** The data an ad's link clicks are logged with (tracking), under a key of its own; null until set. */
    public final GQLTypeModelWTreeShape1S0000000 ANz() {
        return (GQLTypeModelWTreeShape1S0000000) getTree("tracking".hashCode(), GQLTypeModelWTreeShape1S0000000.class, 0, 0);
    }
}
