package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum MessengerContactCreationSource.
 */
public enum GraphQLMessengerContactCreationSource {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A08;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLMessengerContactCreationSource fromString(String name) {
        for (GraphQLMessengerContactCreationSource value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
