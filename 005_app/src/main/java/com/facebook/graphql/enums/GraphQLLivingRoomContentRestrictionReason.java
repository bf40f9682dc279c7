package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LivingRoomContentRestrictionReason: why a watch party may not show a video.
 */
public enum GraphQLLivingRoomContentRestrictionReason {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLivingRoomContentRestrictionReason fromString(String name) {
        for (GraphQLLivingRoomContentRestrictionReason value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
