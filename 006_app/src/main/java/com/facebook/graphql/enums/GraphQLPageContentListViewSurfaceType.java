package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageContentListViewSurfaceType that this client reads.
 */
public enum GraphQLPageContentListViewSurfaceType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A00,
    ADMIN_HOME,
    EVENTS_TAB,
    TIMELINE
}
