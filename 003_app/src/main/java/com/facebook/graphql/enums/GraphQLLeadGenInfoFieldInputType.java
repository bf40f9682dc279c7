/*
 * Input widgets a lead form field can use, after the unset default.
 */
package com.facebook.graphql.enums;

public enum GraphQLLeadGenInfoFieldInputType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CONDITIONAL_ANSWER,
    CUSTOM,
    DATE_TIME_PICKER,
    INLINE_SELECT,
    SELECT,
    STORE_LOOKUP,
    STORE_LOOKUP_WITH_TYPEAHEAD,
    TEXT
}
