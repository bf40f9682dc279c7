package com.facebook.graphservice.modelutil;

import app.livingroom.GraphQLModel;

import com.google.common.collect.ImmutableList;

/** A GraphQL tree model whose child nodes are read as trees of the same kind, by field key. */
public class GSTModelTree extends GraphQLModel {
    public GSTModelTree(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public GSTModelTree getModelField(int key) {
        return getTree(key, GSTModelTree.class, 0);
    }

    public GSTModelTree getImage(int key) {
        return getTree(key, GSTModelTree.class, 0);
    }

    public Object getObjectField(int key) {
        return getField(key);
    }

    public int getIntField(int key) {
        return getIntValue(key);
    }

    public ImmutableList getListField(int key) {
        return getTreeList(key, GSTModelTree.class, 0);
    }

    public ImmutableList getChildList(int key) {
        return getTreeList(key, GSTModelTree.class, 0);
    }
}
