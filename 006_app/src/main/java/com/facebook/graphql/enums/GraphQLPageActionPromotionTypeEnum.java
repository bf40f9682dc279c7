package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum PageActionPromotionTypeEnum that this client reads.
 */
public enum GraphQLPageActionPromotionTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    PROMOTE
}
