package com.facebook.graphservice.modelutil;

import app.livingroom.GraphQLModel;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/** A GraphQL tree model read by field position; its child nodes are read as models of the same kind. */
public class GraphTreeModel extends GSTModelShapeTree {
    public GraphTreeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public GraphTreeModel getModelAt(int key) {
        return getTree(key, GraphTreeModel.class, 0);
    }

    public ImmutableList getListAt(int key) {
        return getTreeList(key, GraphTreeModel.class, 0);
    }

    public String getStringAt(int key) {
        return getStringValue(key);
    }

    public int getIntAt(int key) {
        return getIntValue(key);
    }

    public long getLongAt(int key) {
        return getTimeValue(key);
    }

    public boolean getBooleanAt(int key) {
        return getBooleanValue(key);
    }

    /** The node that model holds under key, read as a model of this kind; null when either is missing. */
    public static GraphTreeModel getNestedModel(Object model, int key, int index, int typeTag) {
        GraphTreeModel child = child(model, key, typeTag);
        return child == null ? null : child.getModelAt(index);
    }

    public static String getNestedString(Object model, int key, int index, int typeTag) {
        GraphTreeModel child = child(model, key, typeTag);
        return child == null ? null : child.getStringAt(index);
    }

    private static GraphTreeModel child(Object model, int key, int typeTag) {
        return model instanceof TreeJNI ? ((TreeJNI) model).getTree(key, GraphTreeModel.class, typeTag) : null;
    }
}
