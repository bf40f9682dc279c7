package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum AttachedStoryRenderStyle that this client reads.
 */
public enum GraphQLAttachedStoryRenderStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DEFAULT_VALUE
}
