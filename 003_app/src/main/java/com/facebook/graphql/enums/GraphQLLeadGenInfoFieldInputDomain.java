/*
 * Input domains of a lead form field; UNSET is another name for the first value.
 */
package com.facebook.graphql.enums;

public enum GraphQLLeadGenInfoFieldInputDomain {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    EMAIL,
    NATIONAL_NUMBER,
    PHONE;

    public static final GraphQLLeadGenInfoFieldInputDomain UNSET = UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
}
