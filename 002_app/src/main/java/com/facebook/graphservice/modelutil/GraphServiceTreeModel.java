package com.facebook.graphservice.modelutil;

import app.livingroom.GraphQLModel;
import app.livingroom.GraphQLNode3;
import app.livingroom.TextModel;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/** A GraphQL tree model whose child nodes are read by field key as models of the same kind. */
public class GraphServiceTreeModel extends GraphQLModel implements GraphQLNode3 {
    // The key of a text node's string, as text with entities keeps it.
    private static final int TEXT_KEY = "text".hashCode();

    public GraphServiceTreeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The model's id (id); null when it has none. */
    public static String idOf(GraphQLModel model) {
        return model == null ? null : model.getString("id".hashCode());
    }

    /** The model's name (name); null when it has none. */
    public static String nameOf(GraphQLModel model) {
        return model == null ? null : model.getString("name".hashCode());
    }

    /** The model's profile picture (profile_picture); null when it has none. */
    public static GraphServiceTreeModel profilePictureOf(GraphQLModel model) {
        return model == null ? null : model.getTree("profile_picture".hashCode(), GraphServiceTreeModel.class, 0);
    }

    /** The address of an image model (uri); null when it has none. */
    public static String uriOf(GraphQLModel model) {
        return model == null ? null : model.getString("uri".hashCode());
    }

    public GraphServiceTreeModel getModelField(int key) {
        return getTree(key, GraphServiceTreeModel.class, 0);
    }

    public GraphServiceTreeModel getTreeAt(int key) {
        return getModelField(key);
    }

    /** The nodes under key as models of this kind; empty when there are none. */
    public ImmutableList getListAt(int key) {
        return getTreeList(key, GraphServiceTreeModel.class, 0);
    }

    /** The text node under key, or null when there is none. */
    public TextModel getTextModel(int key) {
        Object value = getField(key);
        if (value instanceof TextModel) {
            return (TextModel) value;
        }
        TreeJNI node = getTree(key);
        return node == null ? null : () -> node.getStringValue(TEXT_KEY);
    }

    /** The client action this model carries (its client_info); null when absent. */
    public app.livingroom.ClientInfoModel getNode() {
        return getTree("client_info".hashCode(), app.livingroom.ClientInfoModel.class, 0);
    }
}
