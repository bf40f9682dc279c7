package com.facebook.graphql.enums;

public enum GraphQLBoostedComponentEventActionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    CANCEL,
    CHANGE,
    CLICK,
    ENTER,
    EXIT,
    SAVE;

    // The short name the generated models use: A05 is the fifth type after the unset value.
    public static final GraphQLBoostedComponentEventActionType A05 = EXIT;
}
