/*
 * How a page's open hours display; UNRECOGNIZED is distinct from the first, unset value.
 */
package com.facebook.graphql.enums;

public enum GraphQLPageOpenHoursDisplayDecisionEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    ALWAYS_OPEN,
    NO_HOURS,
    PERMANENTLY_CLOSED,
    SHOW_AVAILABLE,
    SHOW_UNDEFINED,
    UNRECOGNIZED;
}
