package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageCallToActionType that this client reads.
 */
public enum GraphQLPageCallToActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    VISIT_GROUP
}
