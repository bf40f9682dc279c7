package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ContextualProfileVersion.
 */
public enum GraphQLContextualProfileVersion {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLContextualProfileVersion fromString(String name) {
        for (GraphQLContextualProfileVersion value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
