package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EventSeenState: whether the viewer has seen an event.
 */
public enum GraphQLEventSeenState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SEEN,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLEventSeenState fromString(String name) {
        for (GraphQLEventSeenState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
