package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LivingRoomEntrySource: where a viewer joined a watch party from.
 */
public enum GraphQLLivingRoomEntrySource {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01,
    CVC_BOTTOM_SHEET,
    FULLSCREEN_HOST,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLivingRoomEntrySource fromString(String name) {
        for (GraphQLLivingRoomEntrySource value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
