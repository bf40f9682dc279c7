package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageCtaConfigFieldType that this client reads.
 */
public enum GraphQLPageCtaConfigFieldType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    GROUP
}
