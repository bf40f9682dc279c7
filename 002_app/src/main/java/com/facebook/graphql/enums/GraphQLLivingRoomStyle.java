package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LivingRoomStyle.
 */
public enum GraphQLLivingRoomStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LOL,
    CHANNEL,
    LINKED_CONTENT,
    A03,
    DEFAULT_VALUE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLivingRoomStyle fromString(String name) {
        for (GraphQLLivingRoomStyle value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
