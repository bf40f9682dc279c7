package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LiveInteractiveAlertDisplayLocationType.
 */
public enum GraphQLLiveInteractiveAlertDisplayLocationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A02,
    A01,
    END,
    MIDDLE,
    TOP,
    ABOVE_UFI;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLiveInteractiveAlertDisplayLocationType fromString(String name) {
        for (GraphQLLiveInteractiveAlertDisplayLocationType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
