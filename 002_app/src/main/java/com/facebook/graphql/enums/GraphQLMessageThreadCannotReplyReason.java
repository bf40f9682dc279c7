package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MessageThreadCannotReplyReason.
 */
public enum GraphQLMessageThreadCannotReplyReason {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    BLOCKED,
    VIEWER_NOT_SUBSCRIBED;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLMessageThreadCannotReplyReason fromString(String name) {
        for (GraphQLMessageThreadCannotReplyReason value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
