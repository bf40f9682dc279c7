package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ServicesCalendarSyncType: which outside calendar a page's
 * appointments are kept in step with.
 */
public enum GraphQLServicesCalendarSyncType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    GOOGLE;

    /** The default of a value read from a model, under the name the model writers use. */

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLServicesCalendarSyncType fromString(String name) {
        for (GraphQLServicesCalendarSyncType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
