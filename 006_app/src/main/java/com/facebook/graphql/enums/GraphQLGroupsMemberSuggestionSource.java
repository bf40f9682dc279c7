package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum GroupsMemberSuggestionSource that this client reads.
 */
public enum GraphQLGroupsMemberSuggestionSource {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNSET
}
