package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum a feed response's result status carries; its files read it only
 * by ordinal.
 */
public enum GraphQLFeedResultStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01,
    A02,
    A03
}
