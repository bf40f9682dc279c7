package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventPrivacyType.
 */
public enum GraphQLEventPrivacyType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A05;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEventPrivacyType fromString(String name) {
        for (GraphQLEventPrivacyType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
