package com.facebook.graphql.enums;

/**
 * The values of the GraphQL enum TicketTierSaleStatus that this client reads; the tiers that can no
 * longer be bought come first.
 */
public enum GraphQLTicketTierSaleStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    SOLD_OUT,
    POST_SALE,
    ON_SALE,
    PRE_SALE
}
