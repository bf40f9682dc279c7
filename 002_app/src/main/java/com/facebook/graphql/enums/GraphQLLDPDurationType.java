package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LDPDurationType.
 */
public enum GraphQLLDPDurationType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A04,
    NO_DURATION;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLDPDurationType fromString(String name) {
        for (GraphQLLDPDurationType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
