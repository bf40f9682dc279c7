package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PrivacyBaseState.
 */
public enum GraphQLPrivacyBaseState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SELF,
    FRIENDS;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLPrivacyBaseState fromString(String name) {
        for (GraphQLPrivacyBaseState value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
