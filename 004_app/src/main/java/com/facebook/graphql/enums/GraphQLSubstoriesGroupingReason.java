package com.facebook.graphql.enums;

/** The values the GraphQL schema gives this enum. */
public enum GraphQLSubstoriesGroupingReason {
    UNSET,
    A04,
    DEFAULT_VALUE,
    FALLBACK_VALUE,
    FUN_FACT_PROMPT
}
