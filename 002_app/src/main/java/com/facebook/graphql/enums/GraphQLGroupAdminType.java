package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupAdminType.
 */
public enum GraphQLGroupAdminType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ADMIN,
    MODERATOR,
    NONE,
    NOT_ADMIN,
    UNSET,
    A04,
    UNRECOGNIZED;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupAdminType fromString(String name) {
        for (GraphQLGroupAdminType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
