package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CommunityModerationEventCommentAction.
 */
public enum GraphQLCommunityModerationEventCommentAction {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    REMOVE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLCommunityModerationEventCommentAction fromString(String name) {
        for (GraphQLCommunityModerationEventCommentAction value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
