package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum CallToActionTypes that this client reads.
 */
public enum GraphQLCallToActionTypes {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A0c
}
