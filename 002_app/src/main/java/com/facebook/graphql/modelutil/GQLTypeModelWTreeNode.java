package com.facebook.graphql.modelutil;

/**
 * A tree-backed model of one of many record shapes, under the name its callers use; it is read and
 * copied as GQLTypeModelWTreeShape1S0000000 is.
 */
public class GQLTypeModelWTreeNode extends GQLTypeModelWTreeShape1S0000000 {
    public GQLTypeModelWTreeNode(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
