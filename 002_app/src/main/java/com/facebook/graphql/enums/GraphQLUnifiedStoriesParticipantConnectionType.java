package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum UnifiedStoriesParticipantConnectionType.
 */
public enum GraphQLUnifiedStoriesParticipantConnectionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNKNOWN;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLUnifiedStoriesParticipantConnectionType fromString(String name) {
        for (GraphQLUnifiedStoriesParticipantConnectionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
