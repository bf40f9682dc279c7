package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum DisplayTimeBlockAppealButtonAction that this client reads.
 */
public enum GraphQLDisplayTimeBlockAppealButtonAction {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
