package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageContentListViewSurfaceType that this client reads.
 */
public enum GraphQLPageContentListViewSurfaceType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    A00,
    ADMIN_HOME,
    EVENTS_TAB,
    TIMELINE;

    /** The value of the name in any case; UNSET_OR_UNRECOGNIZED_ENUM_VALUE for an unknown or null name. */
    public static GraphQLPageContentListViewSurfaceType A00(String name) {
        if (name != null) {
            for (GraphQLPageContentListViewSurfaceType value : values()) {
                if (value.name().equalsIgnoreCase(name)) {
                    return value;
                }
            }
        }
        return UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
}
