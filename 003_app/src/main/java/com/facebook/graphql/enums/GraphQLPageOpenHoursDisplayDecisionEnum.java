package com.facebook.graphql.enums;

public enum GraphQLPageOpenHoursDisplayDecisionEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALWAYS_OPEN,
    NO_HOURS,
    PERMANENTLY_CLOSED,
    SHOW_AVAILABLE,
    SHOW_UNDEFINED,
    UNRECOGNIZED;

    // The short name the generated models use for the unset value.
    public static final GraphQLPageOpenHoursDisplayDecisionEnum A05 = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
