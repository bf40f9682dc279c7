package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LivingRoomVideoEvent: something that happens to the video of a watch party.
 */
public enum GraphQLLivingRoomVideoEvent {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SESSION_END,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLivingRoomVideoEvent fromString(String name) {
        for (GraphQLLivingRoomVideoEvent value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
