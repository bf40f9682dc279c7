package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum BizAppUpdateItemName that this client reads.
 */
public enum GraphQLBizAppUpdateItemName {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
