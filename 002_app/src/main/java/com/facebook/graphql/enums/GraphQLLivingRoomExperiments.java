package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LivingRoomExperiments.
 */
public enum GraphQLLivingRoomExperiments {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    QUICK_COMMENTS,
    REPLAY,
    SEEK_OFFSET,
    DEFAULT_VALUE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLivingRoomExperiments fromString(String name) {
        for (GraphQLLivingRoomExperiments value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
