package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupAdminActivityFilterType.
 */
public enum GraphQLGroupAdminActivityFilterType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ACTIVITY_ACTOR,
    ACTIVITY_SUBJECT,
    ACTIVITY_TYPE_CATEGORY,
    DATE_RANGE,
    WITH_NOTE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupAdminActivityFilterType fromString(String name) {
        for (GraphQLGroupAdminActivityFilterType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
