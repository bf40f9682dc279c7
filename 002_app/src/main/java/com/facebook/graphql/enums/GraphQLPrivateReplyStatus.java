package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PrivateReplyStatus.
 */
public enum GraphQLPrivateReplyStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A02;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPrivateReplyStatus fromString(String name) {
        for (GraphQLPrivateReplyStatus value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
