package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum EditPostMediaCapability that this client reads.
 */
public enum GraphQLEditPostMediaCapability {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
