package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LeadGenContextProviderType: what fills the context page of a lead form.
 */
public enum GraphQLLeadGenContextProviderType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLeadGenContextProviderType fromString(String name) {
        for (GraphQLLeadGenContextProviderType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
