package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum UserEducationProductConcept.
 */
public enum GraphQLUserEducationProductConcept {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    REACTION,
    SAM,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLUserEducationProductConcept fromString(String name) {
        for (GraphQLUserEducationProductConcept value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
