package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum DirectMessageThreadStatusEnum.
 */
public enum GraphQLDirectMessageThreadStatusEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    PUBLISHED,
    PENDING;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLDirectMessageThreadStatusEnum fromString(String name) {
        for (GraphQLDirectMessageThreadStatusEnum value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
