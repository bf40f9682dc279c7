package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PagePresenceTabContentType that this client reads.
 */
public enum GraphQLPagePresenceTabContentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CONTENT_LIST_VIEW_SURFACE,
    REACTION_SURFACE
}
