package com.facebook.graphql.enums;

/**
 * Whether a boost's budget is spent per day or over its whole run.
 */
public enum GraphQLBoostedComponentBudgetType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    DAILY_BUDGET,
    LIFETIME_BUDGET
}
