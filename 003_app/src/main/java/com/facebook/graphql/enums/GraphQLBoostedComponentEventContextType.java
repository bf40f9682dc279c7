package com.facebook.graphql.enums;

public enum GraphQLBoostedComponentEventContextType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    AD_ACCOUNT,
    AUDIENCE,
    BUDGET,
    DURATION,
    FLOW,
    PAYMENT;

    // The short name the generated models use: A05 is the fifth type after the unset value.
    public static final GraphQLBoostedComponentEventContextType A05 = FLOW;
}
