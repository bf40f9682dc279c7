package com.facebook.graphql.enums;

/**
 * How a payments form validation rule checks a value against its rule value.
 */
public enum GraphQLPaymentsFormValidationRuleType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    REGEX,
    MIN_LENGTH,
    MAX_LENGTH
}
