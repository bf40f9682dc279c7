package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CommentApprovalsAppealState.
 */
public enum GraphQLCommentApprovalsAppealState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PENDING,
    A01,
    A02;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCommentApprovalsAppealState fromString(String name) {
        for (GraphQLCommentApprovalsAppealState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
