package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum Asset3DCategory.
 */
public enum GraphQLAsset3DCategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A02;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLAsset3DCategory fromString(String name) {
        for (GraphQLAsset3DCategory value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
