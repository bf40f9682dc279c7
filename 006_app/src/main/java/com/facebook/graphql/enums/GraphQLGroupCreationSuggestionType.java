package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupCreationSuggestionType that this client reads.
 */
public enum GraphQLGroupCreationSuggestionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NO_IMAGE,
    UNRECOGNIZED
}
