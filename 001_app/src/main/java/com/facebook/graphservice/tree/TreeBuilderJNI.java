package com.facebook.graphservice.tree;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a GraphQL tree node: fields set by name, then the node read as a model class.
 */
public interface TreeBuilderJNI {
    void setTree(String name, Object tree);

    void setBoolean(String name, boolean value);

    void setString(String name, String value);

    void setInt(String name, int value);

    void setStringList(String name, ImmutableList list);

    void setTreeList(String name, ImmutableList list);

    void putField(int key, Object value);

    Object getResult(Class cls, int typeTag);

    /** A new list of the trees of list with tree after them; list itself is left as it was. */
    default List getTreeListByAddingTreeToList(Object tree, List list) {
        List trees = new ArrayList(list);
        trees.add(tree);
        return trees;
    }

    default void A0E(Object value, int index) {
        putField(index, value);
    }

    default void A0H(boolean value, int index) {
        putField(index, value);
    }
}
