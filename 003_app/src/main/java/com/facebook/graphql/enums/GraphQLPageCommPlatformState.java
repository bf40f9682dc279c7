package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageCommPlatformState.
 */
public enum GraphQLPageCommPlatformState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPageCommPlatformState fromString(String name) {
        for (GraphQLPageCommPlatformState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
