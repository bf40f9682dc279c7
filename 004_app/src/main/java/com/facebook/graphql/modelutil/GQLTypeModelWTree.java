package com.facebook.graphql.modelutil;

import com.google.common.collect.ImmutableList;

/**
 * A tree-backed model of one of many record shapes, under the name its callers use; it is read and
 * copied as GQLTypeModelWTreeShape1S0000000 is.
 */
public class GQLTypeModelWTree extends GQLTypeModelWTreeShape1S0000000 {
    public GQLTypeModelWTree(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final ImmutableList getTreeList(int index) {
        return getEdges(index);
    }

    public final ImmutableList getModelList(int index) {
        return getEdges(index);
    }
}
