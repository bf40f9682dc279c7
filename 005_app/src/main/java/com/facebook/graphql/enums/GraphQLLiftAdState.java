package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum LiftAdState: which side of an ad lift study the viewer is in.
 */
public enum GraphQLLiftAdState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EXPOSED,
    HOLDOUT,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLLiftAdState fromString(String name) {
        for (GraphQLLiftAdState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
