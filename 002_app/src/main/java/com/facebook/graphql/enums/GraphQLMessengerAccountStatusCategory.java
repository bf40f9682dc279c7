package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MessengerAccountStatusCategory.
 */
public enum GraphQLMessengerAccountStatusCategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLMessengerAccountStatusCategory fromString(String name) {
        for (GraphQLMessengerAccountStatusCategory value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
