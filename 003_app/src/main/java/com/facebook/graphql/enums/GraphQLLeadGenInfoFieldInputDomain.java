package com.facebook.graphql.enums;

public enum GraphQLLeadGenInfoFieldInputDomain {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EMAIL,
    NATIONAL_NUMBER,
    PHONE;

    public static final GraphQLLeadGenInfoFieldInputDomain UNSET = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    // The short names the generated models use, numbered in the order of the names sorted.
    public static final GraphQLLeadGenInfoFieldInputDomain A03 = EMAIL;
    public static final GraphQLLeadGenInfoFieldInputDomain A0B = NATIONAL_NUMBER;
    public static final GraphQLLeadGenInfoFieldInputDomain A0D = PHONE;
}
