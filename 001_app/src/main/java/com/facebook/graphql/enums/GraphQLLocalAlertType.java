package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LocalAlertType.
 */
public enum GraphQLLocalAlertType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLocalAlertType fromString(String name) {
        for (GraphQLLocalAlertType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
