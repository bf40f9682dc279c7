package com.facebook.graphql.modelutil;

/**
 * A tree-backed model of one of many record shapes, under the name its callers use; it is read and
 * copied as GQLTypeModelWTreeShape1S0000000 is.
 */
public class GQLTypeModelWTreeNode extends GQLTypeModelWTreeShape1S0000000 {
    public GQLTypeModelWTreeNode(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The kind of the boosted post's attachment (a photo, ...); under a key of its own, unrecognised until set. */
    public final com.facebook.graphql.enums.GraphQLPostAttachmentType getAttachmentType() {
        return (com.facebook.graphql.enums.GraphQLPostAttachmentType) getEnum("attachment_type".hashCode(), com.facebook.graphql.enums.GraphQLPostAttachmentType.class, 0,
                com.facebook.graphql.enums.GraphQLPostAttachmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** The page node under key; null when there is none. */
    public final GQLTypeModelWTreeNode getPage(int key) {
        return getTree(key, GQLTypeModelWTreeNode.class, 0);
    }
}
