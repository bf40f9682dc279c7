package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ServicesQPCFlow.
 */
public enum GraphQLServicesQPCFlow {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    OPT_OUT,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLServicesQPCFlow fromString(String name) {
        for (GraphQLServicesQPCFlow value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
