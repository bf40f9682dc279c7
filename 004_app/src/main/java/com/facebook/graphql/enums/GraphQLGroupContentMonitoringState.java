package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupContentMonitoringState.
 */
public enum GraphQLGroupContentMonitoringState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALERT,
    NONE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupContentMonitoringState fromString(String name) {
        for (GraphQLGroupContentMonitoringState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
