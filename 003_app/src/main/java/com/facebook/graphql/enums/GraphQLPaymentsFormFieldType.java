package com.facebook.graphql.enums;

/**
 * The kind of input a payments form field is.
 */
public enum GraphQLPaymentsFormFieldType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    TEXT,
    SELECT
}
