package com.facebook.graphql.enums;

/** The values of the GraphQL enum MegaphoneLocation: where a megaphone is shown. */
public enum GraphQLMegaphoneLocation {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NEWS_FEED
}
