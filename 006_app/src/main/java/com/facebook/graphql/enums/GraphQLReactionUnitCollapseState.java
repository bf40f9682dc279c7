package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum ReactionUnitCollapseState that this client reads.
 */
public enum GraphQLReactionUnitCollapseState {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    COLLAPSED,
    NOT_COLLAPSIBLE
}
