package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PagesSurfaceTemplateType that this client reads.
 */
public enum GraphQLPagesSurfaceTemplateType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A01
}
