package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PrivacyTagExpansionState.
 */
public enum GraphQLPrivacyTagExpansionState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EXPANDED,
    NOT_EXPANDED;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPrivacyTagExpansionState fromString(String name) {
        for (GraphQLPrivacyTagExpansionState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
