/*
 * Actions an event of a boosted component records, after the unset default.
 */
package com.facebook.graphql.enums;

public enum GraphQLBoostedComponentEventActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CANCEL,
    CHANGE,
    CLICK,
    ENTER,
    EXIT,
    SAVE;
}
