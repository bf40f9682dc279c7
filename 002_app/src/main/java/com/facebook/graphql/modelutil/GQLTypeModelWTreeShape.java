package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLCommentApprovalsAppealState;

/**
 * A tree-backed model of one of many record shapes, under the name its callers use; it is read and
 * copied as GQLTypeModelWTreeShape1S0000000 is.
 */
public class GQLTypeModelWTreeShape extends GQLTypeModelWTreeShape1S0000000 {
    public GQLTypeModelWTreeShape(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** Where the author's appeal of a hidden comment stands. */
    public final GraphQLCommentApprovalsAppealState getAppealState() {
        return (GraphQLCommentApprovalsAppealState) getEnum(-1013363231, GraphQLCommentApprovalsAppealState.class, -1013363231, GraphQLCommentApprovalsAppealState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
