package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum Gender.
 */
public enum GraphQLGender {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A05;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGender fromString(String name) {
        for (GraphQLGender value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
