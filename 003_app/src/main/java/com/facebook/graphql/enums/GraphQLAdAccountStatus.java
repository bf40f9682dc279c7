/*
 * Ad account statuses this client knows: the unset default and UNSETTLED.
 */
package com.facebook.graphql.enums;

public enum GraphQLAdAccountStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNSETTLED
}
