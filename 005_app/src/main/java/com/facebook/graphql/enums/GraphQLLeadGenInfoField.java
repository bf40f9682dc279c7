package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LeadGenInfoField: a piece of contact information a lead form asks for.
 */
public enum GraphQLLeadGenInfoField {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01,
    A05,
    UNSET,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLeadGenInfoField fromString(String name) {
        for (GraphQLLeadGenInfoField value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
