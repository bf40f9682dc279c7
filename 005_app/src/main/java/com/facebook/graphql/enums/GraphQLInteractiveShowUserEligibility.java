package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum InteractiveShowUserEligibility: whether the viewer may play along with an interactive show.
 */
public enum GraphQLInteractiveShowUserEligibility {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    OK,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLInteractiveShowUserEligibility fromString(String name) {
        for (GraphQLInteractiveShowUserEligibility value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
