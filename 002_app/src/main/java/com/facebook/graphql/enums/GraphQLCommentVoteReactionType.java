package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CommentVoteReactionType.
 */
public enum GraphQLCommentVoteReactionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A02,
    UPVOTE,
    DOWNVOTE,
    A03,
    NONE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCommentVoteReactionType fromString(String name) {
        for (GraphQLCommentVoteReactionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
