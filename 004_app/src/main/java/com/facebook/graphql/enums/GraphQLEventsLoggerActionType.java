package com.facebook.graphql.enums;

/** The action type that an events-logger record names. */
public enum GraphQLEventsLoggerActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    UNRECOGNIZED,
    A05,
    A1J,
    A2d,
    CLICK,
    COHOSTS_SELECTED,
    COHOST_PICKER_OPENED,
    IMPRESSION,
    VIEW
}
