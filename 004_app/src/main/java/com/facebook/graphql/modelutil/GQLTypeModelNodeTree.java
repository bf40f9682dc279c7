package com.facebook.graphql.modelutil;

import com.google.common.collect.ImmutableList;

/** A tree-backed node of a layout, whose child nodes are read as GQLTypeModelTree. */
public class GQLTypeModelNodeTree extends GQLTypeModelTree {
    public GQLTypeModelNodeTree(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The child nodes under key; empty when absent. */
    @SuppressWarnings("unchecked")
    public final ImmutableList<GQLTypeModelTree> getNestedModels(int key) {
        return getTreeList(key, GQLTypeModelTree.class, 0);
    }
}
