package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupUsersRequestsSuggestionType.
 */
public enum GraphQLGroupUsersRequestsSuggestionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NOT_SUGGESTED,
    SUGGESTED,
    ;

    /** The value named name, or UNSET_OR_UNRECOGNIZED_ENUM_VALUE for a name this client does not know. */
    public static GraphQLGroupUsersRequestsSuggestionType fromString(String name) {
        for (GraphQLGroupUsersRequestsSuggestionType value : values()) {
            if (value.name().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }

}
