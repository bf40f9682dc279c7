package com.facebook.graphql.modelutil;

import com.facebook.graphql.enums.GraphQLCommentApprovalsAppealState;
import com.facebook.graphql.enums.GraphQLFeedResultStatus;

/**
 * A tree-backed model of one of many record shapes, under the name its callers use; it is read and
 * copied as GQLTypeModelWTreeShape1S0000000 is.
 */
public class GQLTypeModelWTreeShape extends GQLTypeModelWTreeShape1S0000000 {
    public GQLTypeModelWTreeShape(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The string under key; null when absent. */
    public final String getString(int key) {
        return AJK(key);
    }

    /** The node under key, read as this shape; null when absent. */
    public final GQLTypeModelWTreeShape getLinkedModel(int key) {
        return getTree(key, GQLTypeModelWTreeShape.class, 0);
    }

    /** The result type of a feed response's result status, under a key of its own. */
    public final GraphQLFeedResultStatus getResultType() {
        return (GraphQLFeedResultStatus) getEnum("result_type".hashCode(), GraphQLFeedResultStatus.class, "result_type".hashCode(), GraphQLFeedResultStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    /** Where the author's appeal of a hidden comment stands. */
    public final GraphQLCommentApprovalsAppealState getAppealState() {
        return (GraphQLCommentApprovalsAppealState) getEnum(-1013363231, GraphQLCommentApprovalsAppealState.class, -1013363231, GraphQLCommentApprovalsAppealState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
