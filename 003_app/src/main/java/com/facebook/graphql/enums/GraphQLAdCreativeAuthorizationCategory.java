package com.facebook.graphql.enums;

/**
 * Whether an ad needs an authorization, as ads about politics do.
 */
public enum GraphQLAdCreativeAuthorizationCategory {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NONE,
    POLITICAL
}
