package com.facebook.graphql.enums;

public enum GraphQLGraphSearchResultRole {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CENTRAL,
    COMMERCE_COMBINED,
    ENTITY_APPS,
    ENTITY_BLENDED,
    ENTITY_EVENTS,
    ENTITY_GROUPS,
    ENTITY_PAGES,
    ENTITY_PLACES,
    ENTITY_USER,
    FEED_VIDEOS,
    NEWS_MODULE,
    RELATED_SHARES_WITH_POSTS,
    SPELLER,
    SPELLER_ESCAPE,
    SPELLER_QUERY,
    TIMELINE_HEADER,
    TIMELINE_HEADER_CARD,
    TOP_FILTERS;

    // The short names the generated models use, numbered in the order of the names sorted.
    public static final GraphQLGraphSearchResultRole A3o = SPELLER_ESCAPE;
    public static final GraphQLGraphSearchResultRole A3q = SPELLER_QUERY;
    public static final GraphQLGraphSearchResultRole A4B = SPELLER;
    public static final GraphQLGraphSearchResultRole A4d = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    public static final GraphQLGraphSearchResultRole A4v = TOP_FILTERS;
}
