/*
 * Contexts for check-in place results; NORMAL is the only named one.
 */
package com.facebook.graphql.enums;

public enum GraphQLCheckinPlaceResultsContext {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    NORMAL
}
