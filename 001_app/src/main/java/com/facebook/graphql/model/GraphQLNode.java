package com.facebook.graphql.model;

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

    /** The node's id (the same field as getStringField16). */
    public final String ASI() {
        return getStringField16();
    }

    /** The product item a commerce node stands for (its product_item, slot 23). */
    public final GQLTypeModelWTreeShape1S0000000 getShapeField23() {
        return (GQLTypeModelWTreeShape1S0000000) getTree(1014244451, GQLTypeModelWTreeShape1S0000000.class, 0, 23);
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
}
