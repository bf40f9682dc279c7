package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GemstoneInterestTabNullStates.
 */
public enum GraphQLGemstoneInterestTabNullStates {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NEW_USER_WITH_INBOUND_LIKES,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGemstoneInterestTabNullStates fromString(String name) {
        for (GraphQLGemstoneInterestTabNullStates value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
